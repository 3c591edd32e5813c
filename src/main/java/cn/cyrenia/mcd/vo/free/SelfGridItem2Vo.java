package cn.cyrenia.mcd.vo.free;

/**
 * 九宫格中的一项
 */
public class SelfGridItem2Vo {
	/**
	 * One grid cell holds a picture, a label, a cell background color and the link fields, all as
	 * raw strings.
	 */
	private String data_pic;
	private String data_text;
	private String stytle_itemBgColor;
	private String nFlag;
	private String nPageId;
	private String nPageType;
	private String nPageModuleType;

	public String getData_pic() {
		return data_pic;
	}

	public String getData_text() {
		return data_text;
	}

	public String getStytle_itemBgColor() {
		return stytle_itemBgColor;
	}

	public String getnFlag() {
		return nFlag;
	}

	public String getnPageId() {
		return nPageId;
	}

	public String getnPageType() {
		return nPageType;
	}

	public String getnPageModuleType() {
		return nPageModuleType;
	}
}
