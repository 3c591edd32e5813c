// Stand-in for the WeChat SDK's WXTextObject, written for this project: a text message body.
package com.tencent.mm.sdk.openapi;

public class WXTextObject implements WXMediaMessage.IMediaObject {
	public String text;
}
