package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evdavio.core.view.shimmer.views.BVShimmer;

import androidx.viewbinding.ViewBinding;

public final class ShimmerContentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final BVShimmer shimmerView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * shimmerView precedes contentLayout here, while the fields list them the other way round.
   * titleText and subtitleText are both TextViews, so their order matters.
   */
  public ShimmerContentBinding(@NonNull FrameLayout rootView, @NonNull BVShimmer shimmerView,
      @NonNull LinearLayout contentLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.shimmerView = shimmerView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
