package app.binding6;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/**
 * ViewBinding with a {@link LinearLayout} root and a {@link Button}.
 */
public final class ButtonBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button actionButton;

  /**
   * Stores both views as given. No click listener is set here, so callers attach their own to
   * actionButton.
   */
  public ButtonBarBinding(@NonNull LinearLayout root, @NonNull Button actionButton) {
    this.root = root;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }


  /** Binds layout_event_row (the race course button @id/action_button). */
  @NonNull
  public static ButtonBarBinding bind(@NonNull View view) {
    return new ButtonBarBinding((LinearLayout) view, view.findViewById(R.id.action_button));
  }
}
