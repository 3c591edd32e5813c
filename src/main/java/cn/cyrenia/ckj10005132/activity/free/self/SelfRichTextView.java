package cn.cyrenia.ckj10005132.activity.free.self;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.ScrollView;

import cn.cyrenia.mcd.vo.free.SelfDefineItemVo;

/**
 * 富文本控件：data_text为html，滚动同多行文本
 *
 */
public class SelfRichTextView extends SelfMultLineTextView {

	public SelfRichTextView(Context context, SelfDefineItemVo vo, ScrollView parentScroll) {
		super(context, vo, parentScroll);
	}

	@Override
	public void init() {
		super.init();
		// super.init runs first, so this replaces its plain text with parsed HTML; null text
		// becomes empty.
		this.setText(Html.fromHtml(vo.getData_text() == null ? "" : vo.getData_text()));
		//链接可点击，同时可滚动
		this.setMovementMethod(LinkMovementMethod.getInstance());
	}
}
