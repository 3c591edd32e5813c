package cn.cyrenia.mcd.vo.navigation;

import cn.cyrenia.mcd.vo.base.BasePageItemVo;

/**
 * 顶部导航栏（带返回、主页按钮）
 */
public class NavigationHistoryVo extends BasePageItemVo {
	/**
	 * Background, title, left button and right button each form their own group of settings, and
	 * all values are raw strings.
	 */
	private String style_bgType;
	private String style_bgPic;
	private String style_bgColor;
	private String style_bgAlpha;
	private String style_text1Size;
	private String style_text1Color;
	private String style_text1Blod;
	/**
	 * Each button has its own type, picture, text, text style, flag and target page id.
	 */
	private String style_leftBtnType;
	private String style_leftBtnPic;
	private String data_leftBtnText;
	private String style_leftBtnTextSize;
	private String style_leftBtnTextColor;
	private String style_leftBtnTextBold;
	private String style_nLeftFlag;
	private String nLeftPageId;
	private String style_rightBtnType;
	private String style_rightBtnPic;
	private String data_rightBtnText;
	private String style_rightBtnTextSize;
	private String style_rightBtnTextColor;
	private String style_rightBtnTextBold;
	private String nRightFlag;
	private String nRightPageId;
	// 底部菜单(foot_ID.json)：左右滑动箭头图片、箭头宽(像素)、一屏显示的标签数
	private String style_slipLeftPic;
	private String style_slipLeftLightPic;
	private String style_slipRightPic;
	private String style_slipRightLightPic;
	/**
	 * Width and count are strings and need parsing before they are used in layout.
	 */
	private String style_slipWidth;
	private String style_showNum;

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

	public String getStyle_text1Size() {
		return style_text1Size;
	}

	public String getStyle_text1Color() {
		return style_text1Color;
	}

	public String getStyle_text1Blod() {
		return style_text1Blod;
	}

	public String getStyle_leftBtnType() {
		return style_leftBtnType;
	}

	public String getStyle_leftBtnPic() {
		return style_leftBtnPic;
	}

	public String getData_leftBtnText() {
		return data_leftBtnText;
	}

	public String getStyle_leftBtnTextSize() {
		return style_leftBtnTextSize;
	}

	public String getStyle_leftBtnTextColor() {
		return style_leftBtnTextColor;
	}

	public String getStyle_leftBtnTextBold() {
		return style_leftBtnTextBold;
	}

	public String getStyle_nLeftFlag() {
		return style_nLeftFlag;
	}

	public String getnLeftPageId() {
		return nLeftPageId;
	}

	public String getStyle_rightBtnType() {
		return style_rightBtnType;
	}

	public String getStyle_rightBtnPic() {
		return style_rightBtnPic;
	}

	public String getData_rightBtnText() {
		return data_rightBtnText;
	}

	public String getStyle_rightBtnTextSize() {
		return style_rightBtnTextSize;
	}

	public String getStyle_rightBtnTextColor() {
		return style_rightBtnTextColor;
	}

	public String getStyle_rightBtnTextBold() {
		return style_rightBtnTextBold;
	}

	public String getnRightFlag() {
		return nRightFlag;
	}

	public String getnRightPageId() {
		return nRightPageId;
	}

	public String getStyle_slipLeftPic() {
		return style_slipLeftPic;
	}

	public String getStyle_slipLeftLightPic() {
		return style_slipLeftLightPic;
	}

	public String getStyle_slipRightPic() {
		return style_slipRightPic;
	}

	public String getStyle_slipRightLightPic() {
		return style_slipRightLightPic;
	}

	public String getStyle_slipWidth() {
		return style_slipWidth;
	}

	public String getStyle_showNum() {
		return style_showNum;
	}
}
