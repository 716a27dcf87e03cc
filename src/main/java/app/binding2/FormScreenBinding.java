package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.evdavio.commons.presentation.views.custom.HowDoesItWorkView;
import com.evdavio.components.horizontalScrollable.HorizontalScroller;
import com.evdavio.core.view.input.CustomSpinnerWithTitleView;
import com.evdavio.core.view.shimmer.views.BVShimmer;
import com.evdavio.feature.obrevo.ui.views.custom.NoErrorBackgroundTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

/**
 * Form binding with inputs, buttons, shimmer and progress views. getRoot returns the FrameLayout.
 */
public final class FormScreenBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final HowDoesItWorkView howItWorksView;

  @NonNull
  public final NoErrorBackgroundTextInputLayout inputLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final BVShimmer loadingShimmer;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final CustomSpinnerWithTitleView spinnerField;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final HorizontalScroller scroller;

  /**
   * Many parameters share a type: two Buttons, three dividers typed as View, and several
   * TextViews. Argument order follows this list, not the field order, and swapped views of one
   * type compile without error.
   */
  public FormScreenBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull Button submitButton, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull CustomSpinnerWithTitleView spinnerField, @NonNull AppCompatTextView descriptionText,
      @NonNull LinearLayout optionsLayout, @NonNull HowDoesItWorkView howItWorksView,
      @NonNull HorizontalScroller scroller, @NonNull BVShimmer loadingShimmer,
      @NonNull TextView footerText, @NonNull Button secondaryButton,
      @NonNull NoErrorBackgroundTextInputLayout inputLayout,
      @NonNull TextInputEditText inputField, @NonNull View dividerOne, @NonNull View dividerTwo,
      @NonNull View dividerThree, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.spinnerField = spinnerField;
    this.descriptionText = descriptionText;
    this.optionsLayout = optionsLayout;
    this.howItWorksView = howItWorksView;
    this.scroller = scroller;
    this.loadingShimmer = loadingShimmer;
    this.footerText = footerText;
    this.secondaryButton = secondaryButton;
    this.inputLayout = inputLayout;
    this.inputField = inputField;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
