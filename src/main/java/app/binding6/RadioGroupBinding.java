/*
 * Binds a RadioGroup and two of its RadioButtons, found by the home and first_radio ids. getRoot
 * returns the group itself.
 */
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

  @NonNull
  public final RadioButton home;

  @NonNull
  public final RadioButton firstRadio;

  public RadioGroupBinding(@NonNull RadioGroup root, @NonNull RadioButton home,
      @NonNull RadioButton firstRadio) {
    this.root = root;
    this.home = home;
    this.firstRadio = firstRadio;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static RadioGroupBinding bind(@NonNull View view) {
    // The root must be a RadioGroup, or the cast throws ClassCastException. Both buttons are
    // searched for anywhere below it, and each result is cast to RadioButton.
    return new RadioGroupBinding((RadioGroup) view, view.findViewById(R.id.home),
        view.findViewById(R.id.first_radio));
  }

}
