/*
 * Binds a FrameLayout root and the TextView found inside it under the pella_dex_component_title
 * id. getRoot returns the frame, not the text.
 */
package app.binding6;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding with a {@link FrameLayout} root and a {@link TextView}.
 */
public final class FrameTextBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView pellaDexComponentTitle;

  public FrameTextBinding(@NonNull FrameLayout root, @NonNull TextView pellaDexComponentTitle) {
    this.root = root;
    this.pellaDexComponentTitle = pellaDexComponentTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FrameTextBinding bind(@NonNull View view) {
    // findViewById's generic result is cast to TextView for the constructor, so a view of another
    // type carrying this id throws ClassCastException.
    return new FrameTextBinding((FrameLayout) view, view.findViewById(R.id.pella_dex_component_title));
  }

}
