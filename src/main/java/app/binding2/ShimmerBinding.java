/*
 * Wraps a single ShimmerFrameLayout as a binding with no child references; getRoot returns it, and
 * PageBinding holds one as shimmerLayout.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  public ShimmerBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
