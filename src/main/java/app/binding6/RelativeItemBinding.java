/*
 * Binds a RelativeLayout row with a plain view, a label and an icon. bind looks each child up by
 * id, and getRoot returns the row.
 */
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

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView pelladexTrashIcon;

  public RelativeItemBinding(@NonNull RelativeLayout root, @NonNull View dividerView,
      @NonNull TextView labelText, @NonNull ImageView pelladexTrashIcon) {
    this.root = root;
    this.dividerView = dividerView;
    this.labelText = labelText;
    this.pelladexTrashIcon = pelladexTrashIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static RelativeItemBinding bind(@NonNull View view) {
    // dividerView is typed as a plain View, so any view type under divider_view is accepted. The
    // label and the icon are cast to TextView and ImageView, and a mismatch throws
    // ClassCastException. The root must be a RelativeLayout.
    return new RelativeItemBinding((RelativeLayout) view, view.findViewById(R.id.divider_view),
        view.findViewById(R.id.label_text), view.findViewById(R.id.pelladex_trash_icon));
  }

}
