/*
 * Collects the views of a form: a ConstraintLayout root with a RadioGroup, a save Button, five
 * TextViews and a nested EditTextBinding. The EditText is reached as defaultInput.snlLimitsAmount,
 * since the nested binding keeps its own root and fields. PageBinding holds one of these as
 * stakeAndLossLimitInput, giving a three-level chain from page to form to text entry.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class RadioFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button snlLimitsSaveButton;

  @NonNull
  public final EditTextBinding defaultInput;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView snlLimitsEditorSetTo;

  @NonNull
  public final TextView snlLimitsEditorHintSmall;

  @NonNull
  public final TextView tvTooltip;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final RadioGroup snlLimitsPeriods;

  /**
   * Five TextViews appear among the parameters: tvError, tvCurrency, snlLimitsEditorHintSmall, snlLimitsEditorSetTo and
   * tvTooltip. Only position tells them apart, so callers must keep this order.
   */
  public RadioFormBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvError,
      @NonNull EditTextBinding defaultInput, @NonNull TextView tvCurrency,
      @NonNull TextView snlLimitsEditorHintSmall, @NonNull TextView snlLimitsEditorSetTo,
      @NonNull RadioGroup snlLimitsPeriods, @NonNull TextView tvTooltip, @NonNull Button snlLimitsSaveButton) {
    this.rootView = rootView;
    this.tvError = tvError;
    this.defaultInput = defaultInput;
    this.tvCurrency = tvCurrency;
    this.snlLimitsEditorHintSmall = snlLimitsEditorHintSmall;
    this.snlLimitsEditorSetTo = snlLimitsEditorSetTo;
    this.snlLimitsPeriods = snlLimitsPeriods;
    this.tvTooltip = tvTooltip;
    this.snlLimitsSaveButton = snlLimitsSaveButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns this form's ConstraintLayout; the nested EditTextBinding root is a separate view
    // inside it.
    return rootView;
  }
}
