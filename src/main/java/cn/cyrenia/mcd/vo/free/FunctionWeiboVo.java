package cn.cyrenia.mcd.vo.free;

/**
 * 分享功能的数据
 */
public class FunctionWeiboVo {
	/**
	 * Only getters exist here, and every value is kept as a raw string.
	 */
	private String data_text;
	private String data_url;
	private String data_pic;

	public String getData_text() {
		return data_text;
	}

	public String getData_url() {
		return data_url;
	}

	public String getData_pic() {
		return data_pic;
	}
}
