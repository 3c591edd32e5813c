package cn.cyrenia.mcd.vo.free;

import cn.cyrenia.mcd.vo.base.BasePageItemVo;

/**
 * 网页模块的数据
 */
public class SelfWebItemVo extends BasePageItemVo {
	/**
	 * Only the address is carried here, and loading it is left to the reader.
	 */
	private String data_url;

	public String getData_url() {
		return data_url;
	}
}
