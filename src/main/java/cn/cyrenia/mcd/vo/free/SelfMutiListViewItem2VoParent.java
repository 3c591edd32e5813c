package cn.cyrenia.mcd.vo.free;

import java.util.ArrayList;

/**
 * 分组列表中的一组
 */
public class SelfMutiListViewItem2VoParent {
	private String data_text;
	/**
	 * Unlike the item classes, this one has setters, so it is built in code. Both fields are null
	 * until set.
	 */
	private ArrayList<SelfMutiListViewItem2Vo> childItemList;

	public String getData_text() {
		return data_text;
	}

	public void setData_text(String data_text) {
		this.data_text = data_text;
	}

	public ArrayList<SelfMutiListViewItem2Vo> getChildItemList() {
		return childItemList;
	}

	public void setChildItemList(ArrayList<SelfMutiListViewItem2Vo> childItemList) {
		this.childItemList = childItemList;
	}
}
