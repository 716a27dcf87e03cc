/*
 * Groups a LinearLayout root with two buttons and a title and subtitle text, each handed in by the
 * caller through the constructor; getRoot returns the LinearLayout.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class ButtonsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Both buttons share a type, as do both texts, so only position separates them: first before
   * second, and title before subtitle.
   */
  public ButtonsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton firstButton,
      @NonNull AppCompatButton secondButton, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
