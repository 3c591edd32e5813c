package cn.cyrenia.mcd.vo.free;

import cn.cyrenia.mcd.vo.base.BasePageItemVo;

/**
 * 画廊模块的数据
 */
public class SelfGalleryItemVo extends BasePageItemVo {
	/**
	 * Background type, picture, color and alpha are separate strings, and the reader decides which
	 * one applies.
	 */
	private String style_bgType;
	private String style_bgPic;
	private String style_bgColor;
	private String style_bgAlpha;
	/**
	 * The autoplay flag and the play duration are both unparsed strings.
	 */
	private String style_autoPlayFlag;
	private String style_playDuration;
	private String nPageType;
	private String nPageModuleType;

	public String getStyle_bgType() {
		return style_bgType;
	}

	public String getStyle_bgPic() {
		return style_bgPic;
	}

	public String getStyle_bgColor() {
		return style_bgColor;
	}

	public String getStyle_bgAlpha() {
		return style_bgAlpha;
	}

	public String getStyle_autoPlayFlag() {
		return style_autoPlayFlag;
	}

	public String getStyle_playDuration() {
		return style_playDuration;
	}

	public String getnPageType() {
		return nPageType;
	}

	public String getnPageModuleType() {
		return nPageModuleType;
	}
}
