package cn.cyrenia.ckj10005132;

import cn.cyrenia.ckj10005132.network.NetUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 初始化文件(clientBase.json)不存在时从服务器下载到资源目录
 */
public final class ClientBaseDownloader extends Thread
{

    public ClientBaseDownloader(Main main)
    {
        super();
        this.activity = main;
    }

    /**
     * This runs off the UI thread because it fetches over the network. It overwrites any existing
     * clientBase.json. Nothing is written when the download returns null or external storage is
     * not mounted. IO errors are only logged.
     */
    @Override
    public final void run()
    {
        byte[] data = NetUtil.getFile(CLIENT_BASE_URL);
        File dir = HQCHApplication.getInstance().getResourceDir();
        if (data != null && dir != null)
        {
            try
            {
                FileOutputStream out = new FileOutputStream(new File(dir, "clientBase.json"));
                out.write(data);
                out.close();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
    }

    public static final String CLIENT_BASE_URL = "http://www.appbuilder.example/files/clientBase.json";

    final Main activity;
}
