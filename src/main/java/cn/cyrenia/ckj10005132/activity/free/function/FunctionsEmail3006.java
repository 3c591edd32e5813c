package cn.cyrenia.ckj10005132.activity.free.function;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.cyrenia.ckj10005132.HQCHApplication;
import cn.cyrenia.mcd.util.file.SDFileUtils;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.vo.free.FunctionSmsTelAppstoreVo;

/**
 * 调出系统写邮件界面的类
 * @ClassName: FunctionsEmail3006 
 */
public class FunctionsEmail3006 {
    
    private Context context;
    private String json;
    private FunctionSmsTelAppstoreVo funcItem;
    
    public FunctionsEmail3006(Context context, String json)
    {
        this.context = context;
        this.json = json;
    }
    
    /**
     * 读取功能文件，打开写邮件界面并填好收件人、主题和正文
     */
    public void startFunctions(){
        try {
            // A null resource directory becomes the text "null" in this path, so it is the file
            // read that fails, not this line.
            String filePath = HQCHApplication.instance.getResourceDir() + "/" + json;
            String funcsVOstr = SDFileUtils.readFileSD(filePath);
            // If the parse fails, funcItem is null. The next line then throws, and the catch only
            // logs it, so nothing opens.
            funcItem = (FunctionSmsTelAppstoreVo)JsonParserUtil.parseJson2Vo(funcsVOstr, FunctionSmsTelAppstoreVo.class);
            Uri uri = Uri.parse("mailto:" + funcItem.getData_email());
            // ACTION_SENDTO with a mailto URI limits the handlers to email apps.
            Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
            intent.putExtra(Intent.EXTRA_SUBJECT, funcItem.getData_title());
            intent.putExtra(Intent.EXTRA_TEXT, funcItem.getData_content());
            context.startActivity(intent);
        } catch (Exception e) {
            // Failures are only logged. Unlike FunctionsSms, no dialog is shown.
            e.printStackTrace();
        }
    }

}
