/*
 * Gives typed access to a label row: a LinearLayout root holding a label text, an icon and a value
 * text. Both inflate overloads build the label_icon layout and then call bind, which finds the
 * three children by id and passes them to the constructor, so either path yields the same binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

public final class LabelIconBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView valueText;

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

  @NonNull
  public static LabelIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the parent only supplies layout params; attaching
    // happens below, and attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.label_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelIconBinding bind(@NonNull View view) {
    return new LabelIconBinding((LinearLayout) view,
        view.findViewById(R.id.label_text),
        view.findViewById(R.id.icon_image),
        view.findViewById(R.id.value_text));
  }
}
