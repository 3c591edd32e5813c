package cn.cyrenia.mcd.vo.free;

import cn.cyrenia.mcd.vo.base.BasePageItemVo;

/**
 * 按钮、图片、文字、音视频等模块的数据
 */
public class SelfDefineItemVo extends BasePageItemVo {
	/**
	 * Every field is a string with no setter, so colors, sizes, alignment and flags reach callers
	 * unparsed and must be converted where they are used.
	 */
	private String data_text;
	private String data_pic;
	private String data_videoFile;
	private String data_musicFile;
	private String style_bgType;
	private String style_bgPic;
	private String style_bgColor;
	private String style_textSize;
	private String style_textColor;
	private String style_textBold;
	private String style_textAlign;
	private String style_eventType;
	private String style_bigPic;
	/**
	 * The same nPageId, nPageType and nPageModuleType trio appears in the item classes, so a
	 * change here should stay consistent with them.
	 */
	private String nPageId;
	private String nPageType;
	private String nPageModuleType;

	public String getData_text() {
		return data_text;
	}

	public String getData_pic() {
		return data_pic;
	}

	public String getData_videoFile() {
		return data_videoFile;
	}

	public String getData_musicFile() {
		return data_musicFile;
	}

	public String getStyle_bgType() {
		return style_bgType;
	}

	public String getStyle_bgPic() {
		return style_bgPic;
	}

	public String getStyle_bgColor() {
		return style_bgColor;
	}

	public String getStyle_textSize() {
		return style_textSize;
	}

	public String getStyle_textColor() {
		return style_textColor;
	}

	public String getStyle_textBold() {
		return style_textBold;
	}

	public String getStyle_textAlign() {
		return style_textAlign;
	}

	public String getStyle_eventType() {
		return style_eventType;
	}

	public String getStyle_bigPic() {
		return style_bigPic;
	}

	public String getnPageId() {
		return nPageId;
	}

	public String getnPageType() {
		return nPageType;
	}

	public String getnPageModuleType() {
		return nPageModuleType;
	}
}
