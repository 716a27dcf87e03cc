package app.binding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding with a {@link RelativeLayout} root, a plain view, a label and an icon.
 */
public final class RelativeItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Typed only as View, so it offers no widget-specific methods without a cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView iconView;

  public RelativeItemBinding(@NonNull RelativeLayout root, @NonNull View dividerView,
      @NonNull TextView labelText, @NonNull ImageView iconView) {
    this.root = root;
    this.dividerView = dividerView;
    this.labelText = labelText;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

}
