/*
 * Holds the root LinearLayout, action button and message text of a timeout success view, and
 * getRoot returns that LinearLayout.
 */
package com.evdavio.feature.obrevo.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class FragmentTimeoutSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final AppCompatTextView messageText;

  /**
   * The arguments come in a different order from the fields: the button first, then the root, then
   * the text. Only the types keep a swapped button and root from compiling.
   */
  public FragmentTimeoutSuccessBinding(@NonNull Button actionButton, @NonNull LinearLayout rootView,
      @NonNull AppCompatTextView messageText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
