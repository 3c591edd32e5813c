package cn.cyrenia.mcd.vo.navigation;

/**
 * 底部导航栏中的一个标签
 */
public class NavigationTabItemVo {
	private String data_pic;
	private String data_text;
	/**
	 * The style_selected fields hold the selected-state look, separate from data_pic and
	 * data_text.
	 */
	private String style_selectedPic;
	private String style_selectedBgColor;
	private String nPageId;
	private String nPageType;

	public String getData_pic() {
		return data_pic;
	}

	public String getData_text() {
		return data_text;
	}

	public String getStyle_selectedPic() {
		return style_selectedPic;
	}

	public String getStyle_selectedBgColor() {
		return style_selectedBgColor;
	}

	public String getnPageId() {
		return nPageId;
	}

	public String getnPageType() {
		return nPageType;
	}
}
