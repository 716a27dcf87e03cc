package app.binding2;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBinding;

/**
 * The ComposeView sits under a ScrollView root, which getRoot returns.
 */
public final class ScrollComposeBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ComposeView composeView;

  public ScrollComposeBinding(@NonNull ScrollView rootView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
