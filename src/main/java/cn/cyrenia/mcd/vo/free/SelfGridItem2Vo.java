package cn.cyrenia.mcd.vo.free;

/**
 * 九宫格中的一项
 */
public class SelfGridItem2Vo {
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

	public void setData_pic(String data_pic) {
		this.data_pic = data_pic;
	}

	public String getData_text() {
		return data_text;
	}

	public void setData_text(String data_text) {
		this.data_text = data_text;
	}

	public String getStytle_itemBgColor() {
		return stytle_itemBgColor;
	}

	public void setStytle_itemBgColor(String stytle_itemBgColor) {
		this.stytle_itemBgColor = stytle_itemBgColor;
	}

	public String getnFlag() {
		return nFlag;
	}

	public void setnFlag(String nFlag) {
		this.nFlag = nFlag;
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

	public String getnPageModuleType() {
		return nPageModuleType;
	}

	public void setnPageModuleType(String nPageModuleType) {
		this.nPageModuleType = nPageModuleType;
	}
}
