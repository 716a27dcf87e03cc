package com.evdavio.feature.obrevo.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Typed references for a dialog with a title, a message and two buttons.
 */
public final class FragmentTimeoutConfirmationBinding implements ViewBinding {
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
   * Both buttons and both text views share types, so swapped arguments compile; this order (the one
   * ConfirmationDialogBindingInflater passes: cancel, confirm, message, title) decides which is which.
   */
  public FragmentTimeoutConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton negativeButton, @NonNull AppCompatButton positiveButton,
      @NonNull AppCompatTextView messageText, @NonNull AppCompatTextView titleText) {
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
