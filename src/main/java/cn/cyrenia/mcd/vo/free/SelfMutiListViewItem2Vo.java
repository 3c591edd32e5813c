package cn.cyrenia.mcd.vo.free;

/**
 * 分组列表中的一个子项
 */
public class SelfMutiListViewItem2Vo {
	private String nPageId;
	private String nPageType;
	private String nPageModuleType;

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
