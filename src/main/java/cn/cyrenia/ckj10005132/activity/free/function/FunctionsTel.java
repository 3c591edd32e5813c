package cn.cyrenia.ckj10005132.activity.free.function;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.cyrenia.ckj10005132.HQCHApplication;
import cn.cyrenia.mcd.util.file.SDFileUtils;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.vo.free.FunctionSmsTelAppstoreVo;

/**
 * 调出系统拨号界面的类
 * @ClassName: FunctionsTel 
 */
public class FunctionsTel {
    
    private Context context;
    private String json;
    private FunctionSmsTelAppstoreVo funcItem;
    
    public FunctionsTel(Context context, String json)
    {
        this.context = context;
        this.json = json;
    }
    
    /**
     * 读取功能文件，打开拨号界面并填好号码
     */
    public void startFunctions(){
        try {
            // A null resource directory becomes the text "null" in this path, so it is the file
            // read that fails, not this line.
            String filePath = HQCHApplication.instance.getResourceDir() + "/" + json;
            String funcsVOstr = SDFileUtils.readFileSD(filePath);
            funcItem = (FunctionSmsTelAppstoreVo)JsonParserUtil.parseJson2Vo(funcsVOstr, FunctionSmsTelAppstoreVo.class);
            Uri uri = Uri.parse("tel:" + funcItem.getData_phone());
            // ACTION_DIAL only opens the dialer with the number filled in. It does not place the
            // call.
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            context.startActivity(intent);
        } catch (Exception e) {
            // Failures are only logged, so the user sees nothing.
            e.printStackTrace();
        }
    }

}
