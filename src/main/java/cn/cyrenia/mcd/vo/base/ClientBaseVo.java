package cn.cyrenia.mcd.vo.base;

/**
 * 客户端初始化信息（clientBase.json）
 */
public class ClientBaseVo {
	private String id;
	/**
	 * Field names must match the JSON keys exactly, including the lowercase n in nPageId. Renaming
	 * a field breaks parsing.
	 */
	private String nPageId;
	private String fullScreenFlag;
	private String bgType;
	private String bgPic;
	private String bgColor;
	private String startPageWatermark;
	private String disclaimerDeclare;
	private String shareContent;
	private String shareUrl;
	private String isVip;

	public String getId() {
		return id;
	}

	public String getnPageId() {
		return nPageId;
	}

	public String getFullScreenFlag() {
		return fullScreenFlag;
	}

	public String getBgType() {
		return bgType;
	}

	public String getBgPic() {
		return bgPic;
	}

	public String getBgColor() {
		return bgColor;
	}

	public String getStartPageWatermark() {
		return startPageWatermark;
	}

	public String getDisclaimerDeclare() {
		return disclaimerDeclare;
	}

	public String getShareContent() {
		return shareContent;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public String getIsVip() {
		return isVip;
	}
}
