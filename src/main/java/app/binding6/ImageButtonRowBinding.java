/*
 * Binds a RelativeLayout row holding a label between two image buttons. bind finds the three
 * children by id, the constructor stores them, and getRoot returns the row.
 */
package app.binding6;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding with a {@link RelativeLayout} root, a text label and two image buttons.
 */
public final class ImageButtonRowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageButton leftButton;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageButton rightButton;

  public ImageButtonRowBinding(@NonNull RelativeLayout root, @NonNull ImageButton leftButton,
      @NonNull TextView labelText, @NonNull ImageButton rightButton) {
    this.root = root;
    this.leftButton = leftButton;
    this.labelText = labelText;
    this.rightButton = rightButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ImageButtonRowBinding bind(@NonNull View view) {
    // The three lookups are passed in constructor order: left button, label, right button. Each
    // generic findViewById result is cast to its parameter's type, so a view of another type under
    // one of these ids throws ClassCastException.
    return new ImageButtonRowBinding((RelativeLayout) view, view.findViewById(R.id.left_button),
        view.findViewById(R.id.label_text), view.findViewById(R.id.right_button));
  }

}
