package app.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.binding6.ProgressListBinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding with a CoordinatorLayout root that nests two child bindings and a FrameLayout. getRoot
 * returns only the coordinator, never a nested root.
 */
public final class CoordinatorViewBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ProgressListBinding contentBinding;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ComposeViewBinding innerBinding;

  public CoordinatorViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressListBinding contentBinding, @NonNull FrameLayout frameLayout,
      @NonNull ComposeViewBinding innerBinding) {
    this.rootView = rootView;
    this.contentBinding = contentBinding;
    this.frameLayout = frameLayout;
    this.innerBinding = innerBinding;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
