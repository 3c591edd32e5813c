package cn.cyrenia.mcd.vo.base;

/**
 * 页面模块的公共位置信息（sys_x/y/w/h 与模块类型）
 */
public class BasePageItemVo {
	private int sys_x;
	private int sys_y;
	private int sys_w;
	private int sys_h;
	private int sys_moduleType;

	public int getSys_x() {
		return sys_x;
	}

	public void setSys_x(int sys_x) {
		this.sys_x = sys_x;
	}

	public int getSys_y() {
		return sys_y;
	}

	public void setSys_y(int sys_y) {
		this.sys_y = sys_y;
	}

	public int getSys_w() {
		return sys_w;
	}

	public void setSys_w(int sys_w) {
		this.sys_w = sys_w;
	}

	public int getSys_h() {
		return sys_h;
	}

	public void setSys_h(int sys_h) {
		this.sys_h = sys_h;
	}

	public int getSys_moduleType() {
		return sys_moduleType;
	}

	public void setSys_moduleType(int sys_moduleType) {
		this.sys_moduleType = sys_moduleType;
	}
}
