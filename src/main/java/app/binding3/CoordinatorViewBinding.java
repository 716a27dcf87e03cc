/*
 * View binding whose root is a CoordinatorLayout. It holds a FrameLayout and two nested bindings:
 * a ProgressListBinding and a ComposeViewBinding. The constructor only assigns fields, so the
 * caller must pass views that are already inflated and found.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.binding6.ProgressListBinding;

import androidx.viewbinding.ViewBinding;

public final class CoordinatorViewBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ProgressListBinding pelladexElroVik;

  @NonNull
  public final FrameLayout bottomView;

  /**
   * The nested binding keeps its own RelativeLayout root, separate from rootView here.
   */
  @NonNull
  public final ComposeViewBinding innerBinding;

  public CoordinatorViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressListBinding pelladexElroVik, @NonNull FrameLayout bottomView,
      @NonNull ComposeViewBinding innerBinding) {
    this.rootView = rootView;
    this.pelladexElroVik = pelladexElroVik;
    this.bottomView = bottomView;
    this.innerBinding = innerBinding;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
