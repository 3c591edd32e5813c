/*
 * Shows the item's text on a single line, with its configured size, colour, weight, alignment and
 * background.
 */
package cn.cyrenia.ckj10005132.activity.free.self;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import cn.cyrenia.ckj10005132.activity.ISelfView;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.free.SelfDefineItemVo;

/**
 * 单行textview控件
 *
 */
public class SelfSignLineTextView extends TextView implements ISelfView {

	private Context context;
	private SelfDefineItemVo vo;

	public SelfSignLineTextView(Context context, SelfDefineItemVo vo) {
		super(context);
		this.vo = vo;
		this.context = context;
		// The configured background is applied after init, over the transparent background colour
		// that init sets.
		init();
		FunctionPublic.setBackground(this, vo.getStyle_bgType(), vo.getStyle_bgPic(), vo.getStyle_bgColor());
	}

	@Override
	public void init() {
		//主标题text
		FunctionPublic.setTextStyle(this, vo.getStyle_textSize(), vo.getStyle_textColor(), vo.getStyle_textBold());
		this.setBackgroundColor(Color.TRANSPARENT);
		this.setText(vo.getData_text());
		//文字位置(0:左,1:中,2:右)
		switch (FunctionPublic.str2int(vo.getStyle_textAlign())) {
		// Align codes other than 0, 1 or 2 leave the TextView's default gravity unchanged.
		case 0: // 左
			this.setGravity(Gravity.LEFT);
			break;

		case 1: // 中
			this.setGravity(Gravity.CENTER);
			break;

		case 2: // 右
			this.setGravity(Gravity.RIGHT);
			break;
		}

		// Text longer than one line is not shown past the first line; it does not wrap onto more
		// lines.
		this.setMaxLines(1);

	}

	@Override
	public void onDestroy() {

	}

	@Override
	public void onPause() {

	}

	@Override
	public void onResume() {

	}

	@Override
	public boolean isOnMethod() {
		return false;
	}
}
