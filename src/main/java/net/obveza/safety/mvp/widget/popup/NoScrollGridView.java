/*
 * Keeps a GridView from scrolling by swallowing every move event, while down, up and other actions
 * still reach the normal dispatch, so taps on items keep working.
 */
package net.obveza.safety.mvp.widget.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

/**
 * 一个可嵌套在ScrollView的GridView
 */
public class NoScrollGridView extends GridView {

  public NoScrollGridView(Context context) {
    this(context ,null);
  }

  public NoScrollGridView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public NoScrollGridView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * 重写该方法，当MotionEvent为MotionEvent.ACTION_MOVE，
   * 表示手指按住GridView滑动时，将该事件消费掉，不再向上送
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {

    if (ev.getAction() == MotionEvent.ACTION_MOVE) {

      // Returning true without calling super reports the move as handled, so the grid's own scroll
      // logic never sees the drag.
      return true;
    }

    return super.dispatchTouchEvent(ev);
  }
}
