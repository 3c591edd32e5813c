package cn.cyrenia.mcd.vo.navigation;

import cn.cyrenia.mcd.vo.base.BasePageItemVo;

/**
 * 顶部导航栏（带返回、主页按钮）
 */
public class NavigationHistoryVo extends BasePageItemVo {
	private String style_bgType;
	private String style_bgPic;
	private String style_bgColor;
	private String style_bgAlpha;
	private String style_text1Size;
	private String style_text1Color;
	private String style_text1Blod;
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
	private String style_slipWidth;
	private String style_showNum;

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

	public String getStyle_text1Blod() {
		return style_text1Blod;
	}

	public void setStyle_text1Blod(String style_text1Blod) {
		this.style_text1Blod = style_text1Blod;
	}

	public String getStyle_leftBtnType() {
		return style_leftBtnType;
	}

	public void setStyle_leftBtnType(String style_leftBtnType) {
		this.style_leftBtnType = style_leftBtnType;
	}

	public String getStyle_leftBtnPic() {
		return style_leftBtnPic;
	}

	public void setStyle_leftBtnPic(String style_leftBtnPic) {
		this.style_leftBtnPic = style_leftBtnPic;
	}

	public String getData_leftBtnText() {
		return data_leftBtnText;
	}

	public void setData_leftBtnText(String data_leftBtnText) {
		this.data_leftBtnText = data_leftBtnText;
	}

	public String getStyle_leftBtnTextSize() {
		return style_leftBtnTextSize;
	}

	public void setStyle_leftBtnTextSize(String style_leftBtnTextSize) {
		this.style_leftBtnTextSize = style_leftBtnTextSize;
	}

	public String getStyle_leftBtnTextColor() {
		return style_leftBtnTextColor;
	}

	public void setStyle_leftBtnTextColor(String style_leftBtnTextColor) {
		this.style_leftBtnTextColor = style_leftBtnTextColor;
	}

	public String getStyle_leftBtnTextBold() {
		return style_leftBtnTextBold;
	}

	public void setStyle_leftBtnTextBold(String style_leftBtnTextBold) {
		this.style_leftBtnTextBold = style_leftBtnTextBold;
	}

	public String getStyle_nLeftFlag() {
		return style_nLeftFlag;
	}

	public void setStyle_nLeftFlag(String style_nLeftFlag) {
		this.style_nLeftFlag = style_nLeftFlag;
	}

	public String getnLeftPageId() {
		return nLeftPageId;
	}

	public void setnLeftPageId(String nLeftPageId) {
		this.nLeftPageId = nLeftPageId;
	}

	public String getStyle_rightBtnType() {
		return style_rightBtnType;
	}

	public void setStyle_rightBtnType(String style_rightBtnType) {
		this.style_rightBtnType = style_rightBtnType;
	}

	public String getStyle_rightBtnPic() {
		return style_rightBtnPic;
	}

	public void setStyle_rightBtnPic(String style_rightBtnPic) {
		this.style_rightBtnPic = style_rightBtnPic;
	}

	public String getData_rightBtnText() {
		return data_rightBtnText;
	}

	public void setData_rightBtnText(String data_rightBtnText) {
		this.data_rightBtnText = data_rightBtnText;
	}

	public String getStyle_rightBtnTextSize() {
		return style_rightBtnTextSize;
	}

	public void setStyle_rightBtnTextSize(String style_rightBtnTextSize) {
		this.style_rightBtnTextSize = style_rightBtnTextSize;
	}

	public String getStyle_rightBtnTextColor() {
		return style_rightBtnTextColor;
	}

	public void setStyle_rightBtnTextColor(String style_rightBtnTextColor) {
		this.style_rightBtnTextColor = style_rightBtnTextColor;
	}

	public String getStyle_rightBtnTextBold() {
		return style_rightBtnTextBold;
	}

	public void setStyle_rightBtnTextBold(String style_rightBtnTextBold) {
		this.style_rightBtnTextBold = style_rightBtnTextBold;
	}

	public String getnRightFlag() {
		return nRightFlag;
	}

	public void setnRightFlag(String nRightFlag) {
		this.nRightFlag = nRightFlag;
	}

	public String getnRightPageId() {
		return nRightPageId;
	}

	public void setnRightPageId(String nRightPageId) {
		this.nRightPageId = nRightPageId;
	}

	public String getStyle_slipLeftPic() {
		return style_slipLeftPic;
	}

	public void setStyle_slipLeftPic(String style_slipLeftPic) {
		this.style_slipLeftPic = style_slipLeftPic;
	}

	public String getStyle_slipLeftLightPic() {
		return style_slipLeftLightPic;
	}

	public void setStyle_slipLeftLightPic(String style_slipLeftLightPic) {
		this.style_slipLeftLightPic = style_slipLeftLightPic;
	}

	public String getStyle_slipRightPic() {
		return style_slipRightPic;
	}

	public void setStyle_slipRightPic(String style_slipRightPic) {
		this.style_slipRightPic = style_slipRightPic;
	}

	public String getStyle_slipRightLightPic() {
		return style_slipRightLightPic;
	}

	public void setStyle_slipRightLightPic(String style_slipRightLightPic) {
		this.style_slipRightLightPic = style_slipRightLightPic;
	}

	public String getStyle_slipWidth() {
		return style_slipWidth;
	}

	public void setStyle_slipWidth(String style_slipWidth) {
		this.style_slipWidth = style_slipWidth;
	}

	public String getStyle_showNum() {
		return style_showNum;
	}

	public void setStyle_showNum(String style_showNum) {
		this.style_showNum = style_showNum;
	}
}
