// Stand-in for DianJin's OfferBanner, written for this project: a plain banner in the configured
// background colour with one line of text in the name colour (no ads are fetched).
package com.nd.dianjin;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.nd.dianjin.resource.BannerConfig;

public class OfferBanner extends FrameLayout {
	public enum OfferBannerStyle {
		ORANGE
	}

	public enum AnimationType {
		ANIMATION_PUSHUP
	}

	public OfferBanner(Context context, int interval, AnimationType animationType, BannerConfig config, int flag) {
		super(context);
		setBackgroundColor(config.getBackgroundColor());
		TextView name = new TextView(context);
		name.setText("DianJin ad");
		name.setSingleLine(true);
		name.setTextColor(config.getNameColor());
		name.setGravity(Gravity.CENTER_VERTICAL);
		name.setPadding(10, 0, 10, 0);
		addView(name, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}
}
