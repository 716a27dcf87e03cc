/*
 * Keeps an IndicatorView in step with a ViewPager2 by storing each selected page index as the
 * view's active indicator.
 */
package ixrerex.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.ixrerex.defaultui.view.IndicatorView;

public final class IndicatorPageListener extends ViewPager2.OnPageChangeCallback {
  public final IndicatorView indicatorView;

  public IndicatorPageListener(IndicatorView indicatorView) {
    this.indicatorView = indicatorView;
  }

  @Override
  public final void onPageSelected(int i) {
    this.indicatorView.indicatorActive = i;
    // Requests a redraw so that the new index is shown.
    this.indicatorView.invalidate();
  }
}
