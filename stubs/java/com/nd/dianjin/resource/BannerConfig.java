// Stand-in for DianJin's BannerConfig, written for this project: the colours of an OfferBanner (the
// stand-in's banner shows no detail line and has one style).
package com.nd.dianjin.resource;

import com.nd.dianjin.OfferBanner;

public class BannerConfig {
	private int backgroundColor;
	private int nameColor;

	public void setBackgroundColor(int color) {
		backgroundColor = color;
	}

	public void setNameColor(int color) {
		nameColor = color;
	}

	public void setDetailColor(int color) {
	}

	public void setBannerStyle(OfferBanner.OfferBannerStyle style) {
	}

	public int getBackgroundColor() {
		return backgroundColor;
	}

	public int getNameColor() {
		return nameColor;
	}
}
