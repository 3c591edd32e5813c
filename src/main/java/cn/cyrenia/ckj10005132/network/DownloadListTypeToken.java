package cn.cyrenia.ckj10005132.network;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Gives Gson the type of the download list (file addresses), and keeps a reference to the
 * updater that created it.
 */
public final class DownloadListTypeToken extends TypeToken<ArrayList<String>>
{

    /**
     * Subclassing TypeToken records ArrayList<String> as the generic type Gson deserializes into.
     */
    public DownloadListTypeToken(FileUpdater fileUpdater)
    {
        super();
        this.caller = fileUpdater;
    }

    final FileUpdater caller;
}
