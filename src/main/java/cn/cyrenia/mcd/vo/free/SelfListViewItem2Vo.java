package cn.cyrenia.mcd.vo.free;

/**
 * 列表模块中的一项
 */
public class SelfListViewItem2Vo {
	/**
	 * One row holds a picture and two text lines, with the same link fields as the grid items.
	 */
	private String data_pic;
	private String data_text;
	private String data_text2;
	private String nPageId;
	private String nPageType;
	private String nPageModuleType;

	public String getData_pic() {
		return data_pic;
	}

	public String getData_text() {
		return data_text;
	}

	public String getData_text2() {
		return data_text2;
	}

	public String getnPageId() {
		return nPageId;
	}

	public String getnPageType() {
		return nPageType;
	}

	public String getnPageModuleType() {
		return nPageModuleType;
	}
}
