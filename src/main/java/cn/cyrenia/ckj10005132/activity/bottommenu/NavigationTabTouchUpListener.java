/*
 * On finger-up, queues message 1 on the owning tab bar's image handler 200 ms later, which
 * triggers the arrow-image refresh. Other actions pass through, and the touch is never consumed.
 */
package cn.cyrenia.ckj10005132.activity.bottommenu;

import android.view.MotionEvent;
import android.view.View;

/**
 * 手指抬起后延迟刷新左右滑动箭头
 */
public final class NavigationTabTouchUpListener implements View.OnTouchListener
{
	public NavigationTabTouchUpListener(NavigationTab2 caller) {
		this.caller=caller;
	}
	
	final NavigationTab2 caller;
	
	@Override
	public final boolean onTouch(View v, MotionEvent event)
	{
		switch (event.getAction())
		{
			case MotionEvent.ACTION_UP :
			{
				NavigationTab2.getImageHandler(caller).sendMessageDelayed(NavigationTab2.getImageHandler(caller).obtainMessage(1), 200);
			}

			default :
				break;
		}

		return false;
	}
}
