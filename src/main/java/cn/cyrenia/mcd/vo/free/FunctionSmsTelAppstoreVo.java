package cn.cyrenia.mcd.vo.free;

/**
 * 短信、电话、应用商店功能的数据
 */
public class FunctionSmsTelAppstoreVo {
	private String data_addr_android;

	public String getData_addr_android() {
		return data_addr_android;
	}

	public void setData_addr_android(String data_addr_android) {
		this.data_addr_android = data_addr_android;
	}
}
