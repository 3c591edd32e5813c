/*
 * Starts a device function described by the JSON file fun_<actId>.json, picked by the numeric form
 * of typeCode. Codes 3001, 3002, 3003 and 3006 hand the file name to helper objects that run the
 * function; 3004 and 3005 read the file from the resource directory here and launch an activity.
 * Any other code does nothing.
 */
package cn.cyrenia.ckj10005132.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.cyrenia.ckj10005132.HQCHApplication;
import cn.cyrenia.ckj10005132.activity.free.function.FunctionAppstore;
import cn.cyrenia.ckj10005132.activity.free.function.FunctionBaiduMapActivity;
import cn.cyrenia.ckj10005132.activity.free.function.FunctionsEmail3006;
import cn.cyrenia.ckj10005132.activity.free.function.FunctionsSms;
import cn.cyrenia.ckj10005132.activity.free.function.FunctionsTel;
import cn.cyrenia.ckj10005132.activity.more.ShareAct;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.file.SDFileUtils;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.vo.free.FunctionMapVo;
import cn.cyrenia.mcd.vo.free.FunctionWeiboVo;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class FunctionFactory {
	private FunctionFactory()
	{
		
	}
	
	public static void startFunction(String actId,String typeCode,Context context)
	{
		
		// Only the name is built here; the helpers, or the reads below, resolve it against the
		// resource directory.
		String fileName = "fun_" + actId + ".json";
		int type = FunctionPublic.str2int(typeCode);
		switch (type) {
		case 3001:
			new FunctionsSms(context, fileName).startFunctions();
			break;
		case 3002:
			new FunctionsTel(context, fileName).startFunctions();
			break;
		case 3003:
			new FunctionAppstore(fileName).startFunctions();
			break;
		case 3004:
			
			// The function file is read from the resource directory.
			File dir = HQCHApplication.instance.getResourceDir();
			// The JSON text is read from the resource directory joined with the file name.
			String str = SDFileUtils.readFileSD(dir + File.separator
					+ fileName);
			Type lToken = new FunctionMapVoListToken().getType(); 
			// The map items, taken from the "item" key, reach the map activity through a static
			// field assigned before startActivity rather than through intent extras.
			FunctionBaiduMapActivity.itemVoList = (ArrayList<FunctionMapVo>) JsonParserUtil.parseJson2List(str,lToken,"item");
			
			Intent it1 = new Intent();
			it1.setClass(context, FunctionBaiduMapActivity.class);
			context.startActivity(it1);
			break;
		case 3005:
			String str2 = SDFileUtils.readFileSD(HQCHApplication.instance.getResourceDir() + File.separator + fileName);
			FunctionWeiboVo vo = (FunctionWeiboVo) JsonParserUtil.parseJson2Vo(str2, FunctionWeiboVo.class);
			Intent intent = new Intent(context, ShareAct.class);
			Bundle bundle = new Bundle();
			// Text and URL are joined with no separator; the image path travels as a separate
			// extra.
			bundle.putString("content", vo.getData_text()+vo.getData_url());
			bundle.putString("imgpath", vo.getData_pic());
			intent.putExtras(bundle);
			context.startActivity(intent);
			break;
		case 3006://email
			new FunctionsEmail3006(context, fileName).startFunctions();
			break;
		default:
			break;
		}
	}
}
