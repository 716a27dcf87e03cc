/*
 * Wraps a text-entry layout made of a ConstraintLayout root, an EditText, an inner
 * ConstraintLayout and a TextView, all handed to the constructor. RadioFormBinding keeps one of
 * these as defaultInput, so the EditText is reached through that nesting.
 */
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
  public final EditText snlLimitsAmount;

  @NonNull
  public final ConstraintLayout clInnerTextField;

  @NonNull
  public final TextView tvInput;

  /**
   * rootView and clInnerTextField are both ConstraintLayout. Only the first argument becomes the root
   * returned by getRoot.
   */
  public EditTextBinding(@NonNull ConstraintLayout rootView, @NonNull EditText snlLimitsAmount,
      @NonNull ConstraintLayout clInnerTextField, @NonNull TextView tvInput) {
    this.rootView = rootView;
    this.snlLimitsAmount = snlLimitsAmount;
    this.clInnerTextField = clInnerTextField;
    this.tvInput = tvInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the outer layout passed first, never clInnerTextField.
    return rootView;
  }
}
