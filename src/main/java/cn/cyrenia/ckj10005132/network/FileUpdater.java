/*
 * Asks a SOAP service whether the app has new resource files, a new version, ad settings or a
 * changed registration state, then applies the answer. doInBackground builds a JSON request from
 * stored timestamps, version, phone number and log data, and wraps the raw reply in downList.
 * doStuffWithResult parses that reply and runs the helper steps in a fixed order. The manualCheck
 * flag decides whether the base-class progress and failure handling run and whether failure and
 * "nothing new" messages appear; automatic checks skip those messages.
 */
package cn.cyrenia.ckj10005132.network;

import android.app.Activity;
import android.widget.Toast;

import cn.cyrenia.ckj10005132.HQCHApplication;
import cn.cyrenia.ckj10005132.R;
import cn.cyrenia.ckj10005132.network.webservice.SaveLogRequest;
import cn.cyrenia.ckj10005132.network.webservice.SoapRequest;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.vo.base.ClientBaseVo;
import cn.cyrenia.mcd.widget.PhoneDialog.Builder;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * 检测文件是否更新
 *
 */
public class FileUpdater extends LoadingDialog<Void, ArrayList<String>>
{

	/**
	 * Holds the raw reply after the request, then is replaced by the parsed download list in
	 * updateFile; exposed through getDownList.
	 */
	private ArrayList<String> downList;// 下载列表
	private String filesTimeFlag;// 文件更新时间
	/**
	 * Sent unchanged as the request's type field.
	 */
	private int type;
	/**
	 * True when the user started the check; it gates toasts, the "no update" dialog and the
	 * base-class progress and failure handling.
	 */
	private boolean manualCheck;// 是否是手动检测

	public FileUpdater(Activity context, boolean manualCheck, int type)
	{

		super(context,context.getString(R.string.checkUpdateTitle), context.getString(R.string.checkingUpdate), context.getString(R.string.checkUpdateFail));
		this.manualCheck=manualCheck;
		this.type=type;
	}

	@Override
	public void onPreExecute()
	{
		// Automatic checks skip the base preparation step entirely.
		if(manualCheck)
			super.onPreExecute();
	}

	@Override
	protected void onProgressUpdate(Exception... values)
	{
		// Progress reports, which carry exceptions, reach the base class only for manual checks.
		if(manualCheck)
		 super.onProgressUpdate(values);
	}

	@Override
	public ArrayList<String> doInBackground(Void... params)
	{
		// Automatic checks wait 2000 ms before contacting the server; an interrupt is printed and
		// the check goes on without the rest of the delay.
		if(!manualCheck)
		{
			try
			{
				Thread.sleep(2000);
			}
			catch (InterruptedException e)
			{
				e.printStackTrace();
			}
		}
		
		File root = HQCHApplication.getInstance().getResourceDir();

		return checkFilesUpdate(root);
	}

	@Override
	protected void showFailMsg()
	{
		if(manualCheck)
			super.showFailMsg();
	}

	/**
	 * 检测文件是否更新
	 * 
	 */
	protected ArrayList<String> checkFilesUpdate(File root)
	{
		SoapRequest request = new SoapRequest();
		StringBuffer sb = new StringBuffer();
		ArrayList<String> checkResult = null;

		// The body is built by plain concatenation with no escaping, so inserted values must not
		// contain quote characters.
		sb.append("{ \"updateTime\":\"" + HQCHApplication.mHelper.getRecentTimeStamp()+"\",");
		sb.append(" \"osname\":\"1\",");
		sb.append(" \"osversion\":\"" + HQCHApplication.VERSION_CODE + "\",");
		sb.append(" \"number\":\"" + HQCHApplication.PHONE_NUMBER + "\",");
		sb.append(" \"isReg\":\"" + HQCHApplication.mHelper.getLogFlag() + "\",");
		sb.append(" \"flag\":\"0\",");
		// useTime is inserted without quotes, so getLogFile must yield text that is already a
		// valid JSON value.
		sb.append(" \"useTime\":" + SaveLogRequest.getLogFile() + ",");
		sb.append(" \"marketType\":\"1\",");
		sb.append(" \"type\":\"" + type + "\"");
		sb.append("}");

		ArrayList<String> paramNams = new ArrayList<String>();
		ArrayList<String> values = new ArrayList<String>();
		paramNams.add("json");
		values.add(sb.toString());

		// Calls the check operation with one parameter named json that carries the whole body.
		String result = request.Ksoap2ForSoap("check", paramNams, values, "http://ws.soapservice.example",
				"http://www.appbuilder.example/software.ws");

		// "404" is the only reply treated as a request error here, and it turns into a null
		// result.
		if ("404".equals(result))
		{
// 请求返回错误
			checkResult = null;
		}
		else
		{
			// Any other reply, even "000", is wrapped as the single element so that
			// doStuffWithResult decides what it means.
			downList = new ArrayList<String>();
			downList.add(result);
			checkResult = downList;
		}

		 return checkResult;
	}

	/**
	 * 处理更新结果
	 */
	@Override
	public void doStuffWithResult(ArrayList<String> result)
	{
		
		// Null, "404" and "000" all count as failure, and only manual checks tell the user; for
		// example a "000" reply skips parsing and, when manual, shows the retry toast.
		if (result == null || "404".equals(result.get(0)) || "000".equals(result.get(0)))
		{// 更新失败
			if (manualCheck)
				HQCHApplication.instance.initToast(" 更新失败,请重试 ", Toast.LENGTH_SHORT);
		}
		else
		{// 更新文件成功
			
			// The reply must be a JSON object with legalFlag, updateTime, regFlag, verUpdate and
			// advert; a missing key makes get return null and the chained call throws.
			JsonObject asJsonObject = (JsonObject) new JsonParser().parse(result.get(0));
			String legalFlag = asJsonObject.get("legalFlag").getAsString();
			HQCHApplication.lastUpdateTimeFlag = asJsonObject.get("updateTime").getAsString();// 更新文件更新时间同步到最近一次

			String regFlag = asJsonObject.get("regFlag").getAsString();

			isLegalFlag(legalFlag);// 客户端是否属于合法版本

			updateRegFlag(regFlag);// 客户端注册标示
			updateVersion(asJsonObject);// 更新当前版本
			// The usage log was sent in the useTime field, so it is deleted once the reply has
			// been accepted.
			SaveLogRequest.delLogFile();
			showAD(asJsonObject);// 展示广告
			updateFile(asJsonObject);// 更新文件
			
			//init copyright
			initBaseMessage(asJsonObject);
			
		}

	}
	
	
	private void initBaseMessage(JsonObject obj){
		JsonObject asJsonObject = obj.getAsJsonObject("copyright");
		
		ClientBaseVo baseKeyObj = (ClientBaseVo) JsonParserUtil.JsonElement2Obj(asJsonObject, ClientBaseVo.class);
		if(baseKeyObj!=null){
			HQCHApplication.mHelper.updateShowWaterMarker(baseKeyObj.getStartPageWatermark());
			HQCHApplication.mHelper.updateIsShowDeclare(baseKeyObj.getDisclaimerDeclare());
			HQCHApplication.mHelper.updateWeiboShareContent(baseKeyObj.getShareContent()+" "+baseKeyObj.getShareUrl());
			HQCHApplication.mHelper.updateIsVip(baseKeyObj.getIsVip());
		}
	}

	/**
	 * 检测是否需要更新文件
	 */
	private void updateFile(JsonObject asJsonObject)
	{
		Gson gson = new Gson();
		// A missing url key gives null here, and Gson turns a null element into a null list, which
		// the empty check below handles.
		JsonArray asJsonArray = (JsonArray) asJsonObject.get("url");
		// java 反射
		Type listType = new DownloadListTypeToken(this).getType();
		// At this point the list still holds the raw reply; it is cleared and then replaced by the
		// parsed download entries.
		downList.clear();
		downList = gson.fromJson(asJsonArray, listType); // 下载列表

		try
		{
			// An empty list is reported only to manual checkers, while a non-empty one always
			// offers update now or later.
			if (downList == null || downList.size() == 0)
			{// 下载列表中无数据
				if (manualCheck)
					new Builder(mActivity).setTitle(mActivity
									.getString(R.string.checkUpdateTitle))
							.setMessage(mActivity.getString(R.string.noUpdateFile))
							.setPositiveButton(R.string.confirm, new FileUpdateNoticeListener(this)).show();
			}
			else
			{// 有文件下载
				// 显示下载提醒
				new Builder(mActivity)
						.setTitle(mActivity.getString(R.string.checkUpdateTitle))
						.setMessage(mActivity.getString(R.string.hasUpdateFile))
						.setPositiveButton(R.string.updateNow, new FileUpdateConfirmListener(this))
						.setNegativeButton(R.string.updateLater, new FileUpdateCancelListener(this)).show();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * 更新当前版本
	 */
	private void updateVersion(JsonObject asJsonObject)
	{
		// verFlag "1" starts an UpdateManager with flag "0", whose notice offers both the update
		// and the later buttons.
		JsonObject verJsonObject = asJsonObject.getAsJsonObject("verUpdate");
		String flag = verJsonObject.get("verFlag").getAsString();
		if ("1".equals(flag))
		{// 需要更新
			String verUrl = verJsonObject.get("verUrl").getAsString();
			UpdateManager manager = new UpdateManager(verUrl, "0");
			manager.checkUpdate();
		}
	}

	/**
	 * 判断注册标示
	 * 
	 * @param regFlag 注册标示
	 */
	private void updateRegFlag(String regFlag)
	{
		// Only "1" changes the stored state; any other value leaves it as it is.
		if("1".equals(regFlag))
		{
			HQCHApplication.mHelper.updateLogFlag();
		}
	}

	/**
	 * 是否显示广告
	 */
	private void showAD(JsonObject asJsonObject)
	{
		JsonObject adJsonObject = asJsonObject.getAsJsonObject("advert");
		String flag = adJsonObject.get("isShow").getAsString();
		// ID and key are stored before the isShow test, so they are updated even when ads are
		// hidden.
		HQCHApplication.ADVERTISEMENT_ID = FunctionPublic.str2int(adJsonObject.get("developId").getAsString());
		HQCHApplication.ADVERTISEMENT_KEY = adJsonObject.get("terracePassWord").getAsString();
		if ("1".equals(flag))
		{// 展示广告
			// When isShow is "1" but the ID is 0, the banner is left in whatever state it had.
			if (HQCHApplication.ADVERTISEMENT_ID != 0)
			{
				HQCHApplication.mainActivity.setBannerVisible();
				HQCHApplication.mainActivity.initAd();
			}
		}
		else
		{// 不展示
			HQCHApplication.mainActivity.setBannerGone();
		}
	}

	/**
	 * 客户端合法性检测
	 * 
	 * @param legalFlag
	 *            0：不合法（禁止使用）
	 */
	private void isLegalFlag(String legalFlag)
	{
		// Only "0" marks the client illegal; the warning is not cancelable, and checkIllegal runs
		// right after show.
		if ("0".equals(legalFlag))
		{
			new Builder(mActivity).setTitle("警告").setCancelable(false).setMessage("对不起,客户端内容非法,即将关闭")
					.setPositiveButton(R.string.confirm, new IllegalFlagConfirmListener(this))
					.show();
			PublicUtil.checkIllegal();
		}
	}

	/**
	 * Static accessors for callers that hold a FileUpdater.
	 */
	public static Activity getActivity(FileUpdater updater)
	{
		return updater.mActivity;
	}

	public static ArrayList<String> getDownList(FileUpdater updater)
	{
		return updater.downList;
	}
}
