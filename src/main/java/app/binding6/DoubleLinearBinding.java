package app.binding6;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding with a {@link LinearLayout} root and a second {@link LinearLayout}.
 */
public final class DoubleLinearBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Same type as root. Nothing here requires a separate instance, so it may be root itself.
   */
  @NonNull
  public final LinearLayout contentLayout;

  public DoubleLinearBinding(@NonNull LinearLayout root, @NonNull LinearLayout contentLayout) {
    this.root = root;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /** The row layouts it binds are one LinearLayout, which holds the content itself. */
  @NonNull
  public static DoubleLinearBinding bind(@NonNull View rootView) {
    LinearLayout root = (LinearLayout) rootView;
    return new DoubleLinearBinding(root, root);
  }
}
