package cn.cyrenia.ckj10005132.activity.free.self;

import android.content.Context;
import android.os.Handler;
import android.widget.ImageView;

import cn.cyrenia.ckj10005132.activity.ISelfView;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.free.SelfAnimaItem2Vo;
import cn.cyrenia.mcd.vo.free.SelfAnimaItemVo;

import java.util.ArrayList;

/**
 * 动画模块：按间隔时间依次循环显示各帧图片
 *
 */
public class SelfAnimaView extends ImageView implements ISelfView {
	private Context context;
	private SelfAnimaItemVo vo;
	private FreePageVo pageVo;
	private ArrayList<SelfAnimaItem2Vo> itemArr;
	private int currentIndex = 0;//当前显示的帧
	private Handler handler = new Handler();

	public SelfAnimaView(Context context, FreePageVo pageVo, SelfAnimaItemVo vo, ArrayList<SelfAnimaItem2Vo> itemArr) {
		super(context);
		this.context = context;
		this.pageVo = pageVo;
		this.vo = vo;
		this.itemArr = itemArr;
		init();
	}

	@Override
	public void init() {
		if (itemArr == null || itemArr.size() == 0) {
			return;
		}
		FunctionPublic.setBackground(itemArr.get(0).getData_pic(), this);
		start();
	}

	//显示下一帧
	private Runnable nextFrame = new Runnable() {

		@Override
		public void run() {
			// Each run posts itself again, so one posted callback keeps the frames cycling until
			// it is removed.
			currentIndex = (currentIndex + 1) % itemArr.size();
			FunctionPublic.setBackground(itemArr.get(currentIndex).getData_pic(), SelfAnimaView.this);
			handler.postDelayed(this, FunctionPublic.str2int(vo.getStyle_playDuration()));
		}
	};

	private void start() {
		// Removing first stops repeated calls, such as onResume, from queuing a second chain that
		// would double the frame rate.
		handler.removeCallbacks(nextFrame);
		// 只有一帧或间隔无效时不播放
		if (itemArr != null && itemArr.size() > 1 && FunctionPublic.str2int(vo.getStyle_playDuration()) > 0) {
			handler.postDelayed(nextFrame, FunctionPublic.str2int(vo.getStyle_playDuration()));
		}
	}

	@Override
	public void onDestroy() {
		// The frame chain reposts itself forever, so it has to be removed here to stop.
		handler.removeCallbacks(nextFrame);
	}

	@Override
	public void onPause() {
		handler.removeCallbacks(nextFrame);
	}

	@Override
	public void onResume() {
		start();
	}

	@Override
	public boolean isOnMethod() {
		return true;
	}

}
