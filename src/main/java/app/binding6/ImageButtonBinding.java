/*
 * Wraps a RelativeLayout and the ImageButton found inside it. bind performs the one lookup, and
 * getRoot returns the RelativeLayout.
 */
package app.binding6;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/**
 * ViewBinding with a {@link RelativeLayout} root and an {@link ImageButton}.
 */
public final class ImageButtonBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageButton closeButton;

  public ImageButtonBinding(@NonNull RelativeLayout root, @NonNull ImageButton closeButton) {
    this.root = root;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }


  /** Binds layout_loading_row (the info button @id/close_button). */
  @NonNull
  public static ImageButtonBinding bind(@NonNull View view) {
    // The root must be a RelativeLayout, or the cast throws ClassCastException. The button is
    // searched for in the root and all of its descendants, and its generic result is cast to
    // ImageButton.
    return new ImageButtonBinding((RelativeLayout) view, view.findViewById(R.id.close_button));
  }
}
