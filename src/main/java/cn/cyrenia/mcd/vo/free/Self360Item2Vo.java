package cn.cyrenia.mcd.vo.free;

/**
 * 360度展示中的一张图片
 */
public class Self360Item2Vo {
	/**
	 * One image per instance, held as an unparsed string with no setter.
	 */
	private String data_pic;

	public String getData_pic() {
		return data_pic;
	}
}
