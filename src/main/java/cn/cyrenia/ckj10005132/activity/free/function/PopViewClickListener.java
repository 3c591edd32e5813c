/*
 * Handles a click on a map pop-up by opening the matching itemVoList entry through FunctionsMap.
 */
package cn.cyrenia.ckj10005132.activity.free.function;

import android.view.View;

public class PopViewClickListener
  implements View.OnClickListener
{
  final BaiduMarkerOverlay overlay;
  final int position;

  public PopViewClickListener(BaiduMarkerOverlay overlay, int position)
  {
    this.overlay = overlay;
    this.position = position;
  }

  @Override
  public void onClick(View view)
  {
    // position must be a valid index into itemVoList, otherwise get throws
    // IndexOutOfBoundsException.
    new FunctionsMap(FunctionBaiduMapActivity.itemVoList.get(this.position)).startFunctions();
  }
}
