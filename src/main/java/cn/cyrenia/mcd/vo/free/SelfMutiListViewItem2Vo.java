package cn.cyrenia.mcd.vo.free;

import java.util.ArrayList;

/**
 * 分组列表中的一个子项
 */
public class SelfMutiListViewItem2Vo {
	private String data_text;
	private String data_text2;
	/**
	 * The element type is this same class, so entries can nest. The field is null when no children
	 * were filled in.
	 */
	private ArrayList<SelfMutiListViewItem2Vo> item;// 组内子项
	private String nPageId;
	private String nPageType;
	private String nPageModuleType;

	public String getData_text() {
		return data_text;
	}

	public String getData_text2() {
		return data_text2;
	}

	public ArrayList<SelfMutiListViewItem2Vo> getItem() {
		return item;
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
