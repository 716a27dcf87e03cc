package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class LabelIconBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView valueText;

  /**
   * labelText and valueText share a type, so passing them in the wrong order is not caught by the
   * compiler. iconImage sits between them.
   */
  public LabelIconBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView labelText,
      @NonNull AppCompatImageView iconImage, @NonNull AppCompatTextView valueText) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.iconImage = iconImage;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
