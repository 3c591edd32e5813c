package cn.cyrenia.mcd.util.jsonparse;

import cn.cyrenia.mcd.util.file.SDFileUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * json解析工具，解析失败时返回null
 */
public class JsonParserUtil {

	public static Object parseJson2Vo(String json, Class<?> clazz) {
		try {
			return new Gson().fromJson(json, clazz);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static Object parseJson2Vo(InputStream in, Class<?> clazz) {
		// A failed read passes null on, and Gson returns null for null input.
		return parseJson2Vo(SDFileUtils.readStream(in), clazz);
	}

	public static Object JsonElement2Obj(JsonElement json, Class<?> clazz) {
		try {
			return new Gson().fromJson(json, clazz);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 模块的子项列表("item")
	 */
	public static <T> ArrayList<T> parseJsonElement2List(JsonElement json, Type type) {
		try {
			JsonElement items = json.getAsJsonObject().get("item");
			// A module without "item" yields null, not an empty list.
			if (items == null) {
				return null;
			}
			return new Gson().fromJson(items, type);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * json字符串中key对应的列表
	 */
	public static ArrayList<?> parseJson2List(String json, Type type, String key) {
		try {
			JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
			// A missing key gives null. Non-object JSON throws and is caught.
			return new Gson().fromJson(obj.get(key), type);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
