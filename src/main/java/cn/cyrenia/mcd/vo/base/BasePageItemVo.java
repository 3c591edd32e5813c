package cn.cyrenia.mcd.vo.base;

/**
 * 页面模块的公共位置信息（sys_x/y/w/h 与模块类型）
 */
public class BasePageItemVo {
	/**
	 * Without setters, these fields can only be filled by reflection, such as Gson's.
	 */
	private int sys_x;
	private int sys_y;
	private int sys_w;
	private int sys_h;
	private int sys_moduleType;

	public int getSys_x() {
		return sys_x;
	}

	public int getSys_y() {
		return sys_y;
	}

	public int getSys_w() {
		return sys_w;
	}

	public int getSys_h() {
		return sys_h;
	}

	public int getSys_moduleType() {
		return sys_moduleType;
	}
}
