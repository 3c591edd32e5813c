package cn.cyrenia.ckj10005132.network.webservice;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.cyrenia.ckj10005132.HQCHApplication;
import cn.cyrenia.mcd.util.file.SDFileUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 使用日志: 每次使用的开始/结束时间存在客户端目录的useLog.json(JSON数组)中,
 * 随检测更新("useTime")或saveUseLog发送给服务器, 发送成功后删除
 */
public class SaveLogRequest
{
	private static final String LOG_FILE = "useLog.json";
	// 本次使用的开始时间(本类首次使用时)
	private static final long startTime = System.currentTimeMillis();

	private static File logFile()
	{
		// Null when there is no resource directory. Every caller then skips the log silently.
		if (HQCHApplication.getInstance().getResourceDir() == null)
			return null;// 没有SDCard
		// The log sits in the client root directory, not in the resource directory.
		return new File(HQCHApplication.mDirGenerator.getyygyPath() + LOG_FILE);
	}

	/**
	 * 记录本次使用(开始时间到现在)
	 */
	public static synchronized void updateLogFile()
	{
		File file = logFile();
		if (file == null)
			return;
		// Starts empty, so a corrupt or non-array file is replaced by a fresh array instead of
		// aborting the write.
		JsonArray logs = new JsonArray();
		try
		{
			logs = (JsonArray) new JsonParser().parse(getLogFile());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		JsonObject log = new JsonObject();
		log.addProperty("startTime", format.format(new Date(startTime)));
		// Each call appends a new entry from class load until now. Repeated calls in one run add
		// entries with the same start time.
		log.addProperty("endTime", format.format(new Date()));
		logs.add(log);
		try
		{
			// The whole array is rewritten on every call.
			FileOutputStream out = new FileOutputStream(file);
			out.write(logs.toString().getBytes("UTF-8"));
			out.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * 使用日志(JSON数组), 没有时为"[]"
	 */
	public static synchronized String getLogFile()
	{
		File file = logFile();
		String logs = file != null && file.exists() ? SDFileUtils.readFileSD(file) : null;
		// A missing or blank file reads as "[]" so callers can embed the result directly as JSON.
		return logs == null || logs.trim().length() == 0 ? "[]" : logs;
	}

	public static synchronized void delLogFile()
	{
		File file = logFile();
		if (file != null)
			file.delete();
	}

	/**
	 * 发送使用日志, 成功后删除
	 */
	public void saveUseLog(String type, String log)
	{
		ArrayList<String> paramNams = new ArrayList<String>();
		ArrayList<String> values = new ArrayList<String>();
		paramNams.add("json");
		// log is inserted unquoted as the useTime value, so it must already be valid JSON, such as
		// the getLogFile() array.
		values.add("{\"type\":\"" + type + "\",\"imei\":\"" + HQCHApplication.IMEI + "\",\"useTime\":" + log + "}");

		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg)
			{
				String result = msg.getData().getString("soresult");
				// Any result other than "404" or "000" counts as success and deletes the log. On
				// failure the entries are kept for the next send.
				if (!"404".equals(result) && !"000".equals(result))
					delLogFile();
			}
		};
		new Thread(new SoapRequestThread(1, handler, paramNams, values, "http://ws.soapservice.example",
				"http://www.appbuilder.example/software.ws", "saveUseLog")).start();
	}
}
