package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Nests an EditTextBinding for its input alongside its own views.
 */
public final class RadioFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final EditTextBinding inputBinding;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RadioGroup optionGroup;

  /**
   * Five TextViews appear among the parameters: titleText, labelOne, labelTwo, labelThree and
   * hintText. Only position tells them apart, so callers must keep this order.
   */
  public RadioFormBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull EditTextBinding inputBinding, @NonNull TextView labelOne,
      @NonNull TextView labelTwo, @NonNull TextView labelThree,
      @NonNull RadioGroup optionGroup, @NonNull TextView hintText, @NonNull Button actionButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.inputBinding = inputBinding;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.optionGroup = optionGroup;
    this.hintText = hintText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
