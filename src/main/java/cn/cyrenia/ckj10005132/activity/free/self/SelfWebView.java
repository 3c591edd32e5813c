package cn.cyrenia.ckj10005132.activity.free.self;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ScrollView;

import cn.cyrenia.ckj10005132.activity.ISelfView;
import cn.cyrenia.mcd.vo.free.SelfWebItemVo;

/**
 * 网页模块，加载vo中的网址
 *
 */
public class SelfWebView extends WebView implements ISelfView {
	private SelfWebItemVo vo;
	private ScrollView parentScroll;

	public SelfWebView(Context context, SelfWebItemVo vo, ScrollView parentScroll) {
		super(context);
		this.vo = vo;
		this.parentScroll = parentScroll;
		init();
	}

	@Override
	public void init() {
		getSettings().setJavaScriptEnabled(true);
		//链接在本控件中打开
		setWebViewClient(new WebViewClient());
		//网页滚动时不让父scrollview拦截，抬起后恢复
		setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (parentScroll != null) {
					// Unlike the multi-line text view, the parent is blocked on every touch,
					// whether or not the page can scroll.
					parentScroll.requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP
							&& event.getAction() != MotionEvent.ACTION_CANCEL);
				}
				return false;
			}
		});
		// A null or blank URL loads nothing.
		if (vo.getData_url() != null && !"".equals(vo.getData_url().trim())) {
			loadUrl(vo.getData_url().trim());
		}
	}

	@Override
	public void onDestroy() {
		// After destroy this WebView must not be used again.
		destroy();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public boolean isOnMethod() {
		return true;
	}
}
