package cn.cyrenia.mcd.vo.free;

/**
 * 动画中的一帧
 */
public class SelfAnimaItem2Vo {
	/**
	 * One frame per instance, kept as an unparsed string.
	 */
	private String data_pic;

	public String getData_pic() {
		return data_pic;
	}
}
