package app.binding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a single TableRow, with the row itself as root.
 */
public final class TableRowBinding implements ViewBinding {
  @NonNull
  public final TableRow rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView valueText;

  /**
   * nameText, valueText and statusText are all TextViews and are told apart only by position.
   */
  public TableRowBinding(@NonNull TableRow rootView, @NonNull TextView nameText,
      @NonNull CheckBox statusCheckBox, @NonNull TextView valueText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.valueText = valueText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
