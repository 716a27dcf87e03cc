/*
 * Holds a form built around a table: a LinearLayout root with four buttons, a terms CheckBox with
 * its text, a details FrameLayout with its text, a TableLayout and a footer text. The constructor
 * takes every view directly, and two getters give alternate names to the details container and its
 * text, so either name reaches the same objects.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class TableFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatTextView detailsText;

  @NonNull
  public final FrameLayout detailsContainer;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final AppCompatCheckBox termsCheckBox;

  @NonNull
  public final AppCompatTextView termsText;

  @NonNull
  public final AppCompatButton footerButton;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Types repeat (Button twice, AppCompatButton twice, AppCompatTextView three times), so only
   * position tells closeButton from retryButton, confirmButton from footerButton, and termsText,
   * detailsText and footerText apart.
   */
  public TableFormBinding(@NonNull LinearLayout rootView, @NonNull Button closeButton,
      @NonNull AppCompatButton confirmButton, @NonNull AppCompatCheckBox termsCheckBox,
      @NonNull AppCompatTextView termsText, @NonNull FrameLayout detailsContainer,
      @NonNull AppCompatTextView detailsText, @NonNull Button retryButton,
      @NonNull TableLayout tableLayout, @NonNull AppCompatTextView footerText,
      @NonNull AppCompatButton footerButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.termsCheckBox = termsCheckBox;
    this.termsText = termsText;
    this.detailsContainer = detailsContainer;
    this.detailsText = detailsText;
    this.retryButton = retryButton;
    this.tableLayout = tableLayout;
    this.footerText = footerText;
    this.footerButton = footerButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The no-limit row of the removal form: the details container. */
  @NonNull
  public FrameLayout getSnlLimitsRemovalNoLimitRow() {
    // Returns the very instance held in the public detailsContainer field.
    return detailsContainer;
  }

  /** The label of the no-limit row. */
  @NonNull
  public AppCompatTextView getSnlLimitsRemovalNoLimitLabel() {
    return detailsText;
  }
}
