package cn.cyrenia.mcd.vo.free;

/**
 * 动画中的一帧
 */
public class SelfAnimaItem2Vo {
	private String data_pic;

	public String getData_pic() {
		return data_pic;
	}

	public void setData_pic(String data_pic) {
		this.data_pic = data_pic;
	}
}
