package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Typed references for a dialog with a title, a message and two buttons.
 */
public final class TwoButtonDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton positiveButton;

  @NonNull
  public final AppCompatButton negativeButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView messageText;

  /**
   * Both buttons and both text views share types, so swapped arguments compile; this order alone
   * decides which button is positive.
   */
  public TwoButtonDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton positiveButton, @NonNull AppCompatButton negativeButton,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView messageText) {
    this.rootView = rootView;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
