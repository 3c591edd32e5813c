package cn.cyrenia.mcd.vo.base;

import android.content.Intent;

/**
 * 页面历史记录中的一项
 */
public class ActivityHistoryVo {
	/**
	 * Plain holder. All fields stay null or false until their setters are called.
	 */
	private String id;
	private Intent intent;
	private String pageId;
	private boolean showAd;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Intent getIntent() {
		return intent;
	}

	public void setIntent(Intent intent) {
		this.intent = intent;
	}

	public void setPageId(String pageId) {
		this.pageId = pageId;
	}

	public boolean isShowAd() {
		return showAd;
	}

	public void setShowAd(boolean showAd) {
		this.showAd = showAd;
	}
}
