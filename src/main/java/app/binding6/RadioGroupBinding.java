package app.binding6;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding with a {@link RadioGroup} root and two radio buttons.
 */
public final class RadioGroupBinding implements ViewBinding {
  @NonNull
  public final RadioGroup root;

  /**
   * Checked state lives in the widgets. Query root for the selected ID.
   */
  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final RadioButton secondRadio;

  /**
   * Stores the group and both buttons as given; this class sets no checked state.
   */
  public RadioGroupBinding(@NonNull RadioGroup root, @NonNull RadioButton firstRadio,
      @NonNull RadioButton secondRadio) {
    this.root = root;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

}
