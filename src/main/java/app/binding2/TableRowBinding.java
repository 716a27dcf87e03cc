/*
 * Binds one TableRow holding three TextViews and a CheckBox. The inflate overloads build
 * table_row_limit and call bind, which finds the four children by id. The getters return the
 * TextViews under column names: getDescription, getAmount and getRemaining return textRemaining,
 * textLossType and textObbeVik respectively.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdavio.bettingapp.R;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class TableRowBinding implements ViewBinding {
  @NonNull
  public final TableRow rootView;

  @NonNull
  public final TextView textRemaining;

  @NonNull
  public final TextView textObbeVik;

  @NonNull
  public final TextView textLossType;

  @NonNull
  public final CheckBox checkboxRemoveLimit;

  /**
   * textRemaining, textLossType and textObbeVik are all TextViews and are told apart only by position.
   */
  public TableRowBinding(@NonNull TableRow rootView, @NonNull TextView textRemaining,
      @NonNull CheckBox checkboxRemoveLimit, @NonNull TextView textLossType, @NonNull TextView textObbeVik) {
    this.rootView = rootView;
    this.textRemaining = textRemaining;
    this.textLossType = textLossType;
    this.checkboxRemoveLimit = checkboxRemoveLimit;
    this.textObbeVik = textObbeVik;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

    @NonNull
    public static TableRowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the row gets no TableLayout layout params until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TableRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; the row is added by addView below only when attachToParent is
        // true, and a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.table_row_limit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TableRowBinding bind(@NonNull View view) {
        // The view must be a TableRow; ids are passed in the constructor's order, with
        // checkbox_remove_limit second.
        return new TableRowBinding((TableRow) view,
                view.findViewById(R.id.text_remaining),
                view.findViewById(R.id.checkbox_remove_limit),
                view.findViewById(R.id.text_loss_type),
                view.findViewById(R.id.text_obbe_vik));
    }

  /** The row's description text (the first column). */
  @NonNull
  public TextView getDescription() {
    return textRemaining;
  }

  /** The row's amount text (the second column). */
  @NonNull
  public TextView getAmount() {
    return textLossType;
  }

  /** The row's remaining text (the third column). */
  @NonNull
  public TextView getRemaining() {
    return textObbeVik;
  }
}
