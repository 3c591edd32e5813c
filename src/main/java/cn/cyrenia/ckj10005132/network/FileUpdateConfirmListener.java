package cn.cyrenia.ckj10005132.network;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Toast;

import cn.cyrenia.ckj10005132.HQCHApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 有文件更新时"下载"：后台下载列表中的文件到资源目录，全部成功后记下服务器的更新时间，
 * 并重建Main(重新解析clientBase并创建页面)
 */
public final class FileUpdateConfirmListener implements DialogInterface.OnClickListener, Runnable
{

    public FileUpdateConfirmListener(FileUpdater fileUpdater)
    {
        super();
        this.updater = fileUpdater;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        // Downloads run off the UI thread. The outcome is handed back through runOnUiThread.
        new Thread(this).start();
    }

    @Override
    public final void run()
    {
        ArrayList<String> downList = FileUpdater.getDownList(updater);
        File dir = HQCHApplication.getInstance().getResourceDir();
        // Without a resource directory nothing is downloaded and failure is reported.
        boolean success = dir != null;
        // Stops at the first failed file. Files already written are left in place.
        for (int i = 0; success && i < downList.size(); i++)
        {
            String url = downList.get(i);
            byte[] data = NetUtil.getFile(url);
            if (data == null)
            {
                success = false;
                break;
            }
            try
            {
                // Saved under the last path segment of the URL, e.g. ".../img/a.png" becomes
                // "a.png", replacing any file of that name.
                FileOutputStream out = new FileOutputStream(new File(dir, url.substring(url.lastIndexOf('/') + 1)));
                out.write(data);
                out.close();
            }
            catch (IOException e)
            {
                e.printStackTrace();
                success = false;
            }
        }

        final boolean done = success;
        final Activity activity = FileUpdater.getActivity(updater);
        activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if (done)
                {
                    // The timestamp is stored only after every file succeeded, so a partial update
                    // is offered again.
                    HQCHApplication.mHelper.updateRecentTimeStamp(HQCHApplication.lastUpdateTimeFlag);
                    // Rebuilds the activity so it loads the new files.
                    activity.recreate();
                }
                else
                {
                    HQCHApplication.instance.initToast(" 更新失败,请重试 ", Toast.LENGTH_SHORT);
                }
            }
        });
    }

    final FileUpdater updater;
}
