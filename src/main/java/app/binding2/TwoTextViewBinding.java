/*
 * Binds a layout made of a single TextView, exposing it as both rootView and subtitleText. bind
 * casts the given view and passes it twice, so text set through subtitleText changes the root view
 * as well.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class TwoTextViewBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView subtitleText;

  public TwoTextViewBinding(@NonNull TextView rootView, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTextViewBinding bind(@NonNull View rootView) {
    // The layout is one TextView: it is both the root and subtitleText.
    TextView subtitleText = (TextView) rootView;
    return new TwoTextViewBinding(subtitleText, subtitleText);
  }
}
