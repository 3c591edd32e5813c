package cn.cyrenia.mcd.vo.free;

import cn.cyrenia.mcd.vo.base.BasePageItemVo;

/**
 * 九宫格模块的数据
 */
public class SelfGridItemVo extends BasePageItemVo {
	/**
	 * These background settings match the gallery and list modules field for field.
	 */
	private String style_bgType;
	private String style_bgPic;
	private String style_bgColor;
	private String style_bgAlpha;
	private String style_margin;
	/**
	 * Column count and spacings are strings, so callers must parse them to numbers before laying
	 * out the grid.
	 */
	private String style_columnNum;
	private String style_columnSpace;
	private String style_rowSpace;
	private String style_text1Size;
	private String style_text1Color;
	private String style_text1Bold;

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

	public String getStyle_margin() {
		return style_margin;
	}

	public String getStyle_columnNum() {
		return style_columnNum;
	}

	public String getStyle_columnSpace() {
		return style_columnSpace;
	}

	public String getStyle_rowSpace() {
		return style_rowSpace;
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
}
