package cn.cyrenia.mcd.vo.free;

import cn.cyrenia.mcd.vo.base.BasePageItemVo;

/**
 * 分组列表模块的数据
 */
public class SelfMutiListViewItemVo extends BasePageItemVo {
	private String style_bgType;
	private String style_bgPic;
	private String style_bgColor;
	private String style_bgAlpha;
	private String style_rowHeight;
	private String style_text1Size;
	private String style_text1Color;
	private String style_text1Bold;
	private String style_text2Size;
	private String style_text2Color;
	private String style_text2Bold;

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

	public String getStyle_bgAlpha() {
		return style_bgAlpha;
	}

	public void setStyle_bgAlpha(String style_bgAlpha) {
		this.style_bgAlpha = style_bgAlpha;
	}

	public String getStyle_rowHeight() {
		return style_rowHeight;
	}

	public void setStyle_rowHeight(String style_rowHeight) {
		this.style_rowHeight = style_rowHeight;
	}

	public String getStyle_text1Size() {
		return style_text1Size;
	}

	public void setStyle_text1Size(String style_text1Size) {
		this.style_text1Size = style_text1Size;
	}

	public String getStyle_text1Color() {
		return style_text1Color;
	}

	public void setStyle_text1Color(String style_text1Color) {
		this.style_text1Color = style_text1Color;
	}

	public String getStyle_text1Bold() {
		return style_text1Bold;
	}

	public void setStyle_text1Bold(String style_text1Bold) {
		this.style_text1Bold = style_text1Bold;
	}

	public String getStyle_text2Size() {
		return style_text2Size;
	}

	public void setStyle_text2Size(String style_text2Size) {
		this.style_text2Size = style_text2Size;
	}

	public String getStyle_text2Color() {
		return style_text2Color;
	}

	public void setStyle_text2Color(String style_text2Color) {
		this.style_text2Color = style_text2Color;
	}

	public String getStyle_text2Bold() {
		return style_text2Bold;
	}

	public void setStyle_text2Bold(String style_text2Bold) {
		this.style_text2Bold = style_text2Bold;
	}
}
