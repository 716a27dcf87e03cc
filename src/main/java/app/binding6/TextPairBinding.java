package app.binding6;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding with a {@link TextView} root and a second {@link TextView}.
 */
public final class TextPairBinding implements ViewBinding {
  @NonNull
  public final TextView root;

  @NonNull
  public final TextView secondaryText;

  /**
   * A TextView has no children, so secondaryText is either root itself or a view outside its
   * hierarchy.
   */
  public TextPairBinding(@NonNull TextView root, @NonNull TextView secondaryText) {
    this.root = root;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }


  /** The layout is one TextView, which is both root and secondaryText. */
  @NonNull
  public static TextPairBinding bind(@NonNull View view) {
    return new TextPairBinding((TextView) view, (TextView) view);
  }
}
