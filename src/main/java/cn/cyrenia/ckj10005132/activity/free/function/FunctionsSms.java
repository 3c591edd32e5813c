package cn.cyrenia.ckj10005132.activity.free.function;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.cyrenia.ckj10005132.HQCHApplication;
import cn.cyrenia.ckj10005132.R;
import cn.cyrenia.mcd.util.file.SDFileUtils;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.vo.free.FunctionSmsTelAppstoreVo;
import cn.cyrenia.mcd.widget.PhoneDialog;

/**
 * 调出系统发短信界面的类
 * @ClassName: FunctionsSms 
 */
public class FunctionsSms {
    
    private Context context;
    private String json;
    private FunctionSmsTelAppstoreVo funcItem;
    
    public FunctionsSms(Context context, String json)
    {
        this.context = context;
        this.json = json;
    }
    
    /**
     * 读取功能文件，打开短信界面并填好号码和内容；打不开时提示用户
     */
    public void startFunctions(){
        try {
            // A null resource directory becomes the text "null" in this path, so it is the file
            // read that fails, not this line.
            String filePath = HQCHApplication.instance.getResourceDir() + "/" + json;
            String funcsVOstr = SDFileUtils.readFileSD(filePath);
            funcItem = (FunctionSmsTelAppstoreVo)JsonParserUtil.parseJson2Vo(funcsVOstr, FunctionSmsTelAppstoreVo.class);
            Uri uri = Uri.parse("smsto:" + funcItem.getData_phone());
            Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
            // sms_body is the extra that messaging apps read for the prefilled text.
            intent.putExtra("sms_body", funcItem.getData_content());
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure shows this warning dialog. That includes a missing file, bad JSON, a
            // null parse result, or no app that can handle the intent.
            new PhoneDialog.Builder(context).setTitle(R.string.warmTip)
                    .setMessage(R.string.sms_fail)
                    .setPositiveButton(R.string.ok, new SmsDialogClickListener(this))
                    .show();
        }
    }

}
