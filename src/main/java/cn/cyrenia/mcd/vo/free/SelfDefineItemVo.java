package cn.cyrenia.mcd.vo.free;

import cn.cyrenia.mcd.vo.base.BasePageItemVo;

/**
 * 按钮、图片、文字、音视频等模块的数据
 */
public class SelfDefineItemVo extends BasePageItemVo {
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
	private String nPageId;
	private String nPageType;
	private String nPageModuleType;

	public String getData_text() {
		return data_text;
	}

	public void setData_text(String data_text) {
		this.data_text = data_text;
	}

	public String getData_pic() {
		return data_pic;
	}

	public void setData_pic(String data_pic) {
		this.data_pic = data_pic;
	}

	public String getData_videoFile() {
		return data_videoFile;
	}

	public void setData_videoFile(String data_videoFile) {
		this.data_videoFile = data_videoFile;
	}

	public String getData_musicFile() {
		return data_musicFile;
	}

	public void setData_musicFile(String data_musicFile) {
		this.data_musicFile = data_musicFile;
	}

	public String getStyle_bgType() {
		return style_bgType;
	}

	public void setStyle_bgType(String style_bgType) {
		this.style_bgType = style_bgType;
	}

	public String getStyle_bgPic() {
		return style_bgPic;
	}

	public void setStyle_bgPic(String style_bgPic) {
		this.style_bgPic = style_bgPic;
	}

	public String getStyle_bgColor() {
		return style_bgColor;
	}

	public void setStyle_bgColor(String style_bgColor) {
		this.style_bgColor = style_bgColor;
	}

	public String getStyle_textSize() {
		return style_textSize;
	}

	public void setStyle_textSize(String style_textSize) {
		this.style_textSize = style_textSize;
	}

	public String getStyle_textColor() {
		return style_textColor;
	}

	public void setStyle_textColor(String style_textColor) {
		this.style_textColor = style_textColor;
	}

	public String getStyle_textBold() {
		return style_textBold;
	}

	public void setStyle_textBold(String style_textBold) {
		this.style_textBold = style_textBold;
	}

	public String getStyle_textAlign() {
		return style_textAlign;
	}

	public void setStyle_textAlign(String style_textAlign) {
		this.style_textAlign = style_textAlign;
	}

	public String getStyle_eventType() {
		return style_eventType;
	}

	public void setStyle_eventType(String style_eventType) {
		this.style_eventType = style_eventType;
	}

	public String getStyle_bigPic() {
		return style_bigPic;
	}

	public void setStyle_bigPic(String style_bigPic) {
		this.style_bigPic = style_bigPic;
	}

	public String getnPageId() {
		return nPageId;
	}

	public void setnPageId(String nPageId) {
		this.nPageId = nPageId;
	}

	public String getnPageType() {
		return nPageType;
	}

	public void setnPageType(String nPageType) {
		this.nPageType = nPageType;
	}

	public String getnPageModuleType() {
		return nPageModuleType;
	}

	public void setnPageModuleType(String nPageModuleType) {
		this.nPageModuleType = nPageModuleType;
	}
}
