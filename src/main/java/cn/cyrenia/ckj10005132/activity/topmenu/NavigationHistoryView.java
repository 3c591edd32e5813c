/*
 * Builds a header bar from a NavigationHistoryVo. The bar's height comes from the vo's sys_h, its
 * background and alpha from the vo's style fields, and it holds a centred title plus optional left
 * and right buttons. All building happens in init, which the three-argument constructor calls only
 * after storing context, navItem and showName, because init reads all three. The buttons' click
 * handlers call the main activity's page group directly. The two-argument constructor sets none of
 * these fields and does not call init, so it builds no header content.
 */
package cn.cyrenia.ckj10005132.activity.topmenu;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10005132.HQCHApplication;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.navigation.NavigationHistoryVo;

/**
 * 
 * @ClassName: NavigationHistoryView
 * @Description: 公共头部实现类
 */
public class NavigationHistoryView extends RelativeLayout implements ITopView {

	/**
	 * 头部公共类点击接口
	 */
	private ITopMenuViewClickListener clickListener;
	/**
	 * 显示内容数据
	 */
	NavigationHistoryVo navItem;
	private String showName;// 显示名称

	private Context context;

	/**
	 * Leaves context, navItem and showName unset and builds nothing. Only the three-argument
	 * constructor produces a filled header.
	 */
	public NavigationHistoryView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NavigationHistoryView(Context context, NavigationHistoryVo navItem,
			String showName) {
		super(context);
		this.context = context;
		this.navItem = navItem;
		this.showName = showName;
		// Must come after the three assignments above, since init reads navItem, showName and
		// context.
		init();
		
	}

	/**
	 * 设置头部点击监听
	 * @param clickListener
	 */
	public void setClickListener(ITopMenuViewClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void init() {

		// The design height is scaled to pixels and the cast truncates. For example, sys_h 44 with
		// scaleUnite 1.5 gives 66.
		int canvasHeight = (int) (navItem.getSys_h() * HQCHApplication.scaleUnite);

		
		this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
				canvasHeight));

		
		// 设置背景
		FunctionPublic.setBackground(this,
				navItem.getStyle_bgType() + "",
				navItem.getStyle_bgPic(), navItem.getStyle_bgColor());
		// Style_bgAlpha is a percentage mapped onto 0–255. For example, 60 gives 60*255/100 = 153.
		// Any exception here, such as there being no background drawable, is printed and the alpha
		// is left as it was.
		try {
			this.getBackground().setAlpha(
					FunctionPublic.str2int(navItem.getStyle_bgAlpha()) * 255 / 100);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Keeps 5dp clear at both ends, so buttons aligned to the parent's edges sit 5dp in from
		// the border.
		this.setPadding(HQCHApplication.dip2px(5), 0, HQCHApplication.dip2px(5), 0);
		// The title fills the whole bar and centres its text. The buttons are added after it, so
		// they are drawn on top of it at the edges.
		RelativeLayout.LayoutParams textLayoutParamsRelative = new RelativeLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		TextView tvTitle = new TextView(context);
		tvTitle.setGravity(Gravity.CENTER);
		tvTitle.setText(showName);
		FunctionPublic.setTextStyle(tvTitle, navItem.getStyle_text1Size(),
				navItem.getStyle_text1Color(), navItem.getStyle_text1Blod());
		this.addView(tvTitle, textLayoutParamsRelative);

		// 左功能按钮
		if ("1".equals(navItem.getStyle_leftBtnType())){
			// The left button is built only when leftBtnType is exactly "1"; any other value,
			// including null, gives no left button.
			Button btnLeft = new Button(context);
			btnLeft.setPadding(0, 0, 0, 0);
			btnLeft.setGravity(Gravity.CENTER);
			ButtonColorFilter.setButtonFocusChanged(btnLeft);
	
			// The helper sizes the button's background picture against the bar height and returns
			// its layout params.
			RelativeLayout.LayoutParams paramsLeftBtn = FunctionPublic
					.setViewBackByHieght(btnLeft, navItem.getStyle_leftBtnPic(),
							navItem.getSys_h()+"");
			btnLeft.setText(navItem.getData_leftBtnText());// 左按钮文字
			FunctionPublic.setTextStyle(btnLeft,
					navItem.getStyle_leftBtnTextSize(),
					navItem.getStyle_leftBtnTextColor(),
					navItem.getStyle_leftBtnTextBold());
	
			// With no picture, the button's background becomes transparent, so only its styled
			// text shows over the bar.
			if (navItem.getStyle_leftBtnPic() == null
					|| "".equals(navItem.getStyle_leftBtnPic())) {
				btnLeft.setBackgroundColor(Color.TRANSPARENT);
			}
	
			// A null result from the helper means the button is neither added nor given a click
			// handler.
			if (paramsLeftBtn != null) {
				paramsLeftBtn.addRule(ALIGN_PARENT_LEFT);
				paramsLeftBtn.addRule(CENTER_VERTICAL);
				btnLeft.setOnClickListener(new OnClickListener() {
	
					@Override
					public void onClick(View v) {
						// Flag 0 goes back one page. Flag 1 opens the page nLeftPageId. Any other
						// value makes the click do nothing.
						switch (FunctionPublic.str2int(navItem.getStyle_nLeftFlag())) {
						case 0:// 返回上一页
							HQCHApplication.mainActivity.pageGroup.pageBack();
							break;
						case 1:
							HQCHApplication.mainActivity.pageGroup.goNextPage("0",
									navItem.getnLeftPageId(), true, "", "");
							break;
						default:
							break;
						}
					}
				});
				this.addView(btnLeft, paramsLeftBtn);
			}
		}
		

		// The right button follows the same pattern as the left one, aligned to the right edge
		// with its own style fields.
		if ("1".equals(navItem.getStyle_rightBtnType())){

			Button btnRight = new Button(context);
			btnRight.setPadding(0, 0, 0, 0);
			btnRight.setGravity(Gravity.CENTER);
			ButtonColorFilter.setButtonFocusChanged(btnRight);
	
			RelativeLayout.LayoutParams paramsRightBtn = FunctionPublic
					.setViewBackByHieght(btnRight,
							navItem.getStyle_rightBtnPic(), navItem.getSys_h()+"");
			btnRight.setText(navItem.getData_rightBtnText());// 右按钮文字
			FunctionPublic.setTextStyle(btnRight,
					navItem.getStyle_rightBtnTextSize(),
					navItem.getStyle_rightBtnTextColor(),
					navItem.getStyle_rightBtnTextBold());
	
			if (navItem.getStyle_rightBtnPic() == null
					|| "".equals(navItem.getStyle_rightBtnPic())) {
				btnRight.setBackgroundColor(Color.TRANSPARENT);
			}
	
			if (paramsRightBtn != null) {
				paramsRightBtn.addRule(ALIGN_PARENT_RIGHT);
				paramsRightBtn.addRule(CENTER_VERTICAL);
				btnRight.setOnClickListener(new OnClickListener() {
	
					@Override
					public void onClick(View v) {
						// Reads getnRightFlag rather than a style_ getter. Flag 0 returns to the
						// home page, 1 opens nRightPageId, and any other value does nothing.
						switch (FunctionPublic.str2int(navItem.getnRightFlag())) {
						case 0:// 回首页
							HQCHApplication.mainActivity.pageGroup.pageBackHome();
							break;
						case 1:// 跳转页面
							HQCHApplication.mainActivity.pageGroup.goNextPage("0",
									navItem.getnRightPageId(), true, "", "");
							break;
						default:
							break;
						}
					}
				});
				this.addView(btnRight, paramsRightBtn);

			}
			
		}
		
	}

}
