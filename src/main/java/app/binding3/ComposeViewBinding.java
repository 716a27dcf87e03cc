/*
 * View binding for a layout whose root is a RelativeLayout holding a single ComposeView. Both
 * views are set once in the constructor, and getRoot returns the RelativeLayout.
 */
package app.binding3;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBinding;

public final class ComposeViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ComposeView mainTabsCompose;

  public ComposeViewBinding(@NonNull RelativeLayout rootView, @NonNull ComposeView mainTabsCompose) {
    this.rootView = rootView;
    this.mainTabsCompose = mainTabsCompose;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
