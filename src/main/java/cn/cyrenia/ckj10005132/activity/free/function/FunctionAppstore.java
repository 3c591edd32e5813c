/*
 * Reads a JSON descriptor file from the application's resource directory, parses it into a
 * FunctionSmsTelAppstoreVo, and opens its Android address with an ACTION_VIEW intent from the main
 * activity. The constructor only stores the file name, and all of the work happens in
 * startFunctions. Any failure, such as a missing file, a parse error or a null address, is printed
 * and then swallowed.
 */
package cn.cyrenia.ckj10005132.activity.free.function;

import android.content.Intent;
import android.net.Uri;

import cn.cyrenia.ckj10005132.HQCHApplication;
import cn.cyrenia.mcd.util.file.SDFileUtils;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.vo.free.FunctionSmsTelAppstoreVo;

/**
 * 调出appstore的类
 * @ClassName: FunctionAppstore 
 */
public class FunctionAppstore {
    
    private String json;
    private FunctionSmsTelAppstoreVo funcItem;
    
    public FunctionAppstore(String json)
    {
        this.json = json;
    }
    
    public void startFunctions(){
        try {
            String filePath = HQCHApplication.instance.getResourceDir() + "/" + json;
            String funcsVOstr = SDFileUtils.readFileSD(filePath);
            funcItem = (FunctionSmsTelAppstoreVo)JsonParserUtil.parseJson2Vo(funcsVOstr, FunctionSmsTelAppstoreVo.class);
            // Only http, https and market addresses are launched, and any other scheme is silently
            // ignored.
            if(funcItem.getData_addr_android().startsWith("http://") || funcItem.getData_addr_android().startsWith("https://")
                    || funcItem.getData_addr_android().startsWith("market://"))
            {
                Uri uri = Uri.parse(funcItem.getData_addr_android());  
                Intent intent = new Intent(Intent.ACTION_VIEW, uri); 
                HQCHApplication.mainActivity.startActivity(intent);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    

}
