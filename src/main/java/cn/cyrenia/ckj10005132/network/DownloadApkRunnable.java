package cn.cyrenia.ckj10005132.network;

import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 下载新版本到保存文件，报告进度(百分比)，取消(interceptFlag)时停止
 */
public final class DownloadApkRunnable implements Runnable
{

    public DownloadApkRunnable(UpdateManager updateManager)
    {
        super();
        this.manager = updateManager;
    }

    @Override
    public final void run()
    {
        // The whole file is fetched into memory before anything is written. Null means the
        // download failed.
        byte[] data = NetUtil.getFile(UpdateManager.getApkUrl(manager));
        if (data == null || UpdateManager.isIntercepted(manager))
            return;// 下载失败或已取消

        Handler handler = UpdateManager.getHandler(manager);
        try
        {
            File dir = new File(UpdateManager.getSavePath(manager));
            if (!dir.exists())
                dir.mkdirs();
            // Replaces any earlier file at the save path.
            FileOutputStream out = new FileOutputStream(UpdateManager.getSaveFileName(manager));
            int count = 0;
            // Writing in 1 KB chunks lets cancellation be checked and progress be reported between
            // chunks.
            while (count < data.length && !UpdateManager.isIntercepted(manager))
            {
                int len = Math.min(1024, data.length - count);
                out.write(data, count, len);
                count += len;
                // Long arithmetic keeps count*100 from overflowing on large files, e.g. 25,000,000
                // × 100 exceeds Integer.MAX_VALUE. 512 of 2048 bytes gives 25.
                UpdateManager.setProgress(manager, (int) (count * 100L / data.length));
                handler.sendEmptyMessage(UpdateManager.getDownloadIng(manager));
            }
            out.close();
            // A cancelled download leaves a partial file but never sends DownloadOver, so
            // installation does not start.
            if (!UpdateManager.isIntercepted(manager))
            {// 下载完成
                handler.sendEmptyMessage(UpdateManager.getDownloadOver(manager));
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    final UpdateManager manager;
}
