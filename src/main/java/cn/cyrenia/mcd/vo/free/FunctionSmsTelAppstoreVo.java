package cn.cyrenia.mcd.vo.free;

/**
 * 短信、电话、应用商店、邮件功能的数据
 */
public class FunctionSmsTelAppstoreVo {
	/**
	 * One shape serves four functions. Each uses only the fields it needs, and the rest stay null.
	 */
	private String data_addr_android;
	private String data_phone;
	private String data_content;
	private String data_email;
	private String data_title;

	public String getData_addr_android() {
		return data_addr_android;
	}

	public String getData_phone() {
		return data_phone;
	}

	public String getData_content() {
		return data_content;
	}

	public String getData_email() {
		return data_email;
	}

	public String getData_title() {
		return data_title;
	}
}
