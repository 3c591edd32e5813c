package cn.cyrenia.mcd.vo.free;

/**
 * 地图功能中的一个标注点
 */
public class FunctionMapVo {
	/**
	 * Coordinates are kept as the strings that were sent.
	 */
	private String latitude;
	private String longitude;
	private String text;

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getText() {
		return text;
	}
}
