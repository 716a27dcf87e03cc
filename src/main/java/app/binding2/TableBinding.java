/*
 * Holds a table section: a ConstraintLayout root with a title text, an action Button, a
 * TableLayout and a footer text, all supplied to the constructor. Single rows are bound separately
 * by TableRowBinding.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TextView titleText;

  /**
   * titleText and footerText share a type, so the title must come first.
   */
  public TableBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull Button actionButton, @NonNull TableLayout tableLayout,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.tableLayout = tableLayout;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
