package cn.cyrenia.mcd.vo.base;

/**
 * 自由页面的页面信息
 */
public class FreePageVo {
	/**
	 * Field names are the JSON keys, so the capital ID in sys_pageID must match the data.
	 */
	private String sys_pageID;
	private String data_pageName;
	private String style_tFlag;
	private String style_tNavID;
	private String style_bFlag;
	private String style_bNavID;
	private String style_bgType;
	private String style_bgPic;
	private String style_bgColor;
	/**
	 * The only field with a setter. It is never read within this class.
	 */
	private int caculateHeight;

	public String getSys_pageID() {
		return sys_pageID;
	}

	public String getData_pageName() {
		return data_pageName;
	}

	public String getStyle_tFlag() {
		return style_tFlag;
	}

	public String getStyle_tNavID() {
		return style_tNavID;
	}

	public String getStyle_bFlag() {
		return style_bFlag;
	}

	public String getStyle_bNavID() {
		return style_bNavID;
	}

	public String getStyle_bgType() {
		return style_bgType;
	}

	public String getStyle_bgPic() {
		return style_bgPic;
	}

	public String getStyle_bgColor() {
		return style_bgColor;
	}

	public void setCaculateHeight(int caculateHeight) {
		this.caculateHeight = caculateHeight;
	}
}
