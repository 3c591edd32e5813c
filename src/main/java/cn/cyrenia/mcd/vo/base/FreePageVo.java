package cn.cyrenia.mcd.vo.base;

/**
 * 自由页面的页面信息
 */
public class FreePageVo {
	private String sys_pageID;
	private String data_pageName;
	private String style_tFlag;
	private String style_tNavID;
	private String style_bFlag;
	private String style_bNavID;
	private String style_bgType;
	private String style_bgPic;
	private String style_bgColor;
	private int caculateHeight;

	public String getSys_pageID() {
		return sys_pageID;
	}

	public void setSys_pageID(String sys_pageID) {
		this.sys_pageID = sys_pageID;
	}

	public String getData_pageName() {
		return data_pageName;
	}

	public void setData_pageName(String data_pageName) {
		this.data_pageName = data_pageName;
	}

	public String getStyle_tFlag() {
		return style_tFlag;
	}

	public void setStyle_tFlag(String style_tFlag) {
		this.style_tFlag = style_tFlag;
	}

	public String getStyle_tNavID() {
		return style_tNavID;
	}

	public void setStyle_tNavID(String style_tNavID) {
		this.style_tNavID = style_tNavID;
	}

	public String getStyle_bFlag() {
		return style_bFlag;
	}

	public void setStyle_bFlag(String style_bFlag) {
		this.style_bFlag = style_bFlag;
	}

	public String getStyle_bNavID() {
		return style_bNavID;
	}

	public void setStyle_bNavID(String style_bNavID) {
		this.style_bNavID = style_bNavID;
	}

	public String getStyle_bgType() {
		return style_bgType;
	}

	public void setStyle_bgType(String style_bgType) {
		this.style_bgType = style_bgType;
	}

	public String getStyle_bgPic() {
		return style_bgPic;
	}

	public void setStyle_bgPic(String style_bgPic) {
		this.style_bgPic = style_bgPic;
	}

	public String getStyle_bgColor() {
		return style_bgColor;
	}

	public void setStyle_bgColor(String style_bgColor) {
		this.style_bgColor = style_bgColor;
	}

	public int getCaculateHeight() {
		return caculateHeight;
	}

	public void setCaculateHeight(int caculateHeight) {
		this.caculateHeight = caculateHeight;
	}
}
