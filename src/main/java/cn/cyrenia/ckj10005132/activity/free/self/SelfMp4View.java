/*
 * Shows a button styled from the item's background settings. A click starts the video player
 * activity with the item's video location, or shows a toast when no location is set.
 */
package cn.cyrenia.ckj10005132.activity.free.self;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import cn.cyrenia.ckj10005132.HQCHApplication;
import cn.cyrenia.ckj10005132.activity.ISelfView;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.free.SelfDefineItemVo;

/**
 * 视频播放按钮 
 *
 */
public class SelfMp4View extends Button implements ISelfView {
	Context context;
	SelfDefineItemVo vo;
	
	public SelfMp4View(Context context,SelfDefineItemVo vo) {
		super(context);
		this.vo = vo;
		this.context = context;
		init();
	}
	
	@Override
	public void init(){
		// The type is passed as the literal "2", not the item's own background type.
		FunctionPublic.setBackground(SelfMp4View.this, "2", vo.getStyle_bgPic(),vo.getStyle_bgColor());
				
		ButtonColorFilter.setButtonFocusChanged(SelfMp4View.this);
		
		setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A null, empty or whitespace-only video name shows a short toast and starts
				// nothing.
				if (vo.getData_videoFile() != null && !"".equals(vo.getData_videoFile().trim())) {
	 				Intent intent = new Intent();
	 				if(vo.getData_videoFile().startsWith("http://")){//前缀"http://"表示在线视频，直接播放
	 					intent.putExtra("videourl", vo.getData_videoFile());		
	 				}else{//否则为本地视频
	 					intent.putExtra("videourl", FunctionPublic.generateFilePath(vo.getData_videoFile()));
	 				}		
						intent.setClass(context, Mp4PlayerActivity.class);
						context.startActivity(intent);
	 			}else {
		 			HQCHApplication.getInstance().initToast("播放地址为空", Toast.LENGTH_SHORT);
	 			}
			}
		});
		
	}
	
	@Override
	public void onDestroy() {
		context  = null;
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
