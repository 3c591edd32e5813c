package cn.cyrenia.ckj10005132.activity.free.self;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import cn.cyrenia.ckj10005132.HQCHApplication;
import cn.cyrenia.ckj10005132.activity.ISelfView;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.free.SelfDefineItemVo;

/**
 * 按钮控件，点击跳转到页面或功能
 *
 */
public class SelfButtonView extends Button implements ISelfView {
	private SelfDefineItemVo vo;
	private FreePageVo pageVo;

	/**
	 * vo and pageVo are both required, because init reads vo at once and the click reads pageVo
	 * later.
	 */
	public SelfButtonView(Context context, SelfDefineItemVo vo, FreePageVo pageVo) {
		super(context);
		this.vo = vo;
		this.pageVo = pageVo;
		init();
	}

	@Override
	public void init() {
		//背景图片或颜色
		FunctionPublic.setBackground(this, vo.getStyle_bgType(), vo.getStyle_bgPic(), vo.getStyle_bgColor());
		FunctionPublic.setTextStyle(this, vo.getStyle_textSize(), vo.getStyle_textColor(), vo.getStyle_textBold());
		this.setText(vo.getData_text());
		//文字位置(0:左,1:中,2:右)
		switch (FunctionPublic.str2int(vo.getStyle_textAlign())) {
		case 0: // 左
			this.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			break;

		case 1: // 中
			this.setGravity(Gravity.CENTER);
			break;

		case 2: // 右
			this.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
			break;
		}

		//按下变暗
		ButtonColorFilter.setButtonFocusChanged(this);

		setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				//跳转到页面(nPageType为"1"时为功能)
				HQCHApplication.mainActivity.pageGroup.goNextPage(pageVo.getSys_pageID(),
						vo.getnPageId(), true, vo.getnPageType(), vo.getnPageModuleType());
			}
		});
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
