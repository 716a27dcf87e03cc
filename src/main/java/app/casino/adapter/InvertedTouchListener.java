/*
 * Touch listener whose answer is fixed at construction: onTouch returns true, so the event counts
 * as handled, unless inverted is set.
 */
package app.casino.adapter;

import android.view.MotionEvent;
import android.view.View;

import com.evdavio.components.horizontalScrollable.HorizontalScroller;

public final class InvertedTouchListener implements View.OnTouchListener {
  /**
   * When true, touches are reported as not handled.
   */
  public final boolean inverted;

  public InvertedTouchListener(boolean inverted) {
    this.inverted = inverted;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    // Reading the field makes sure HorizontalScroller is initialized.
    int position = HorizontalScroller.DEFAULT_POSITION;
    return !inverted;
  }
}
