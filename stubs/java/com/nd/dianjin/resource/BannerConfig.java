// Stand-in for DianJin's BannerConfig, written for this project: the colours and style of an
// OfferBanner.
package com.nd.dianjin.resource;

import com.nd.dianjin.OfferBanner;

public class BannerConfig {
	private int backgroundColor;
	private int nameColor;
	private int detailColor;
	private OfferBanner.OfferBannerStyle bannerStyle;

	public void setBackgroundColor(int color) {
		backgroundColor = color;
	}

	public void setNameColor(int color) {
		nameColor = color;
	}

	public void setDetailColor(int color) {
		detailColor = color;
	}

	public void setBannerStyle(OfferBanner.OfferBannerStyle style) {
		bannerStyle = style;
	}

	public int getBackgroundColor() {
		return backgroundColor;
	}

	public int getNameColor() {
		return nameColor;
	}

	public int getDetailColor() {
		return detailColor;
	}

	public OfferBanner.OfferBannerStyle getBannerStyle() {
		return bannerStyle;
	}
}
