package cn.cyrenia.mcd.vo.navigation;

/**
 * 底部导航栏中的一个标签
 */
public class NavigationTabItemVo {
	private String data_pic;
	private String data_text;
	private String style_selectedPic;
	private String style_selectedBgColor;
	private String nPageId;
	private String nPageType;

	public String getData_pic() {
		return data_pic;
	}

	public void setData_pic(String data_pic) {
		this.data_pic = data_pic;
	}

	public String getData_text() {
		return data_text;
	}

	public void setData_text(String data_text) {
		this.data_text = data_text;
	}

	public String getStyle_selectedPic() {
		return style_selectedPic;
	}

	public void setStyle_selectedPic(String style_selectedPic) {
		this.style_selectedPic = style_selectedPic;
	}

	public String getStyle_selectedBgColor() {
		return style_selectedBgColor;
	}

	public void setStyle_selectedBgColor(String style_selectedBgColor) {
		this.style_selectedBgColor = style_selectedBgColor;
	}

	public String getnPageId() {
		return nPageId;
	}

	public void setnPageId(String nPageId) {
		this.nPageId = nPageId;
	}

	public String getnPageType() {
		return nPageType;
	}

	public void setnPageType(String nPageType) {
		this.nPageType = nPageType;
	}
}
