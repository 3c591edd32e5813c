package cn.cyrenia.mcd.vo.free;

import cn.cyrenia.mcd.vo.base.BasePageItemVo;

/**
 * 动画模块的数据
 */
public class SelfAnimaItemVo extends BasePageItemVo {
	/**
	 * Kept as text, so the reader must parse it before using it as a duration.
	 */
	private String style_playDuration;

	public String getStyle_playDuration() {
		return style_playDuration;
	}
}
