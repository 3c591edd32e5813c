package cn.cyrenia.mcd.vo.free;

import cn.cyrenia.mcd.vo.base.BasePageItemVo;

/**
 * 列表模块的数据
 */
public class SelfListViewItemVo extends BasePageItemVo {
	/**
	 * SelfMutiListViewItemVo extends this class and adds nothing, so any field added here also
	 * applies to grouped lists.
	 */
	private String style_bgType;
	private String style_bgPic;
	private String style_bgColor;
	private String style_bgAlpha;
	private String style_rowHeight;
	/**
	 * There are two separate text style sets, one for each text line.
	 */
	private String style_text1Size;
	private String style_text1Color;
	private String style_text1Bold;
	private String style_text2Size;
	private String style_text2Color;
	private String style_text2Bold;

	public String getStyle_bgType() {
		return style_bgType;
	}

	public String getStyle_bgPic() {
		return style_bgPic;
	}

	public String getStyle_bgColor() {
		return style_bgColor;
	}

	public String getStyle_bgAlpha() {
		return style_bgAlpha;
	}

	public String getStyle_rowHeight() {
		return style_rowHeight;
	}

	public String getStyle_text1Size() {
		return style_text1Size;
	}

	public String getStyle_text1Color() {
		return style_text1Color;
	}

	public String getStyle_text1Bold() {
		return style_text1Bold;
	}

	public String getStyle_text2Size() {
		return style_text2Size;
	}

	public String getStyle_text2Color() {
		return style_text2Color;
	}

	public String getStyle_text2Bold() {
		return style_text2Bold;
	}
}
