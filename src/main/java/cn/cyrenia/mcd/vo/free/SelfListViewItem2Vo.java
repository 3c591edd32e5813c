package cn.cyrenia.mcd.vo.free;

/**
 * 列表模块中的一项
 */
public class SelfListViewItem2Vo {
	private String data_pic;
	private String data_text;
	private String data_text2;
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

	public String getData_text2() {
		return data_text2;
	}

	public void setData_text2(String data_text2) {
		this.data_text2 = data_text2;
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
