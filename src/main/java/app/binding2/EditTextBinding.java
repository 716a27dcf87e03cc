package app.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class EditTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final TextView labelText;

  /**
   * rootView and innerLayout are both ConstraintLayout. Only the first argument becomes the root
   * returned by getRoot.
   */
  public EditTextBinding(@NonNull ConstraintLayout rootView, @NonNull EditText inputField,
      @NonNull ConstraintLayout innerLayout, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.inputField = inputField;
    this.innerLayout = innerLayout;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
