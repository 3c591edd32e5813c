package cn.cyrenia.mcd.vo.free;

import cn.cyrenia.mcd.vo.base.BasePageItemVo;

/**
 * 720度全景模块的数据
 */
public class Self720ItemVo extends BasePageItemVo {
	/**
	 * The only field beyond the base page data, read-only through its getter.
	 */
	private String data_pic;

	public String getData_pic() {
		return data_pic;
	}
}
