package cn.cyrenia.mcd.vo.free;

/**
 * 画廊中的一张图片
 */
public class SelfGalleryItem2Vo {
	/**
	 * Values stay raw strings, and with no setters the instance is read-only here.
	 */
	private String data_pic;
	private String data_text;
	private String nFlag;
	private String nPageId;

	public String getData_pic() {
		return data_pic;
	}

	public String getData_text() {
		return data_text;
	}

	public String getnFlag() {
		return nFlag;
	}

	public String getnPageId() {
		return nPageId;
	}
}
