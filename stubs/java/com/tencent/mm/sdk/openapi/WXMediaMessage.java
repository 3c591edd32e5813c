// Stand-in for the WeChat SDK's WXMediaMessage, written for this project: a shared message.
package com.tencent.mm.sdk.openapi;

public class WXMediaMessage {
	/** what a message carries: text, an image... */
	public interface IMediaObject {
	}

	public String description;
	public byte[] thumbData;
	public IMediaObject mediaObject;
}
