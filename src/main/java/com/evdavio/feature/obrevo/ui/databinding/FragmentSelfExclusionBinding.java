/*
 * Binds the self-exclusion fragment: a FrameLayout root with a shimmer, a content container, a
 * period scroller, a cause chooser, a password input, buttons, titles, dividers and a progress
 * bar. inflate builds the tree and hands its root to bind. bind casts the root, looks up eighteen
 * children by id and passes them to the constructor. The fields are declared in a different order
 * from the constructor parameters, so bind's argument list must follow the constructor, not the
 * field list.
 */
package com.evdavio.feature.obrevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdavio.bettingapp.R;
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

public final class FragmentSelfExclusionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * secondaryButton and submitButton are both Button, so swapping their constructor positions
   * compiles but binds each field to the other's view.
   */
  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final LinearLayout accountClosureCard;

  /**
   * The three dividers are plain Views, matched to divider_one, divider_two and divider_three only
   * by their position in the constructor call.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerTwo;

  /**
   * selfExcludeTitle, titleText and accountClosureTitle are all TextView, and causeTitle's
   * AppCompatTextView is a TextView too. Argument position alone keeps these four apart.
   */
  @NonNull
  public final TextView selfExcludeTitle;

  @NonNull
  public final AppCompatTextView causeTitle;

  @NonNull
  public final HowDoesItWorkView howItWorksView;

  @NonNull
  public final NoErrorBackgroundTextInputLayout selfExclusionInputLayoutPassword;

  @NonNull
  public final ProgressBar spinnerProgress;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final BVShimmer progress;

  /**
   * content and accountClosureCard share the LinearLayout type, so the compiler cannot catch them
   * being exchanged.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextInputEditText selfExclusionPassword;

  @NonNull
  public final CustomSpinnerWithTitleView causeChooser;

  @NonNull
  public final TextView accountClosureTitle;

  @NonNull
  public final HorizontalScroller periodsScroller;

  /**
   * Each parameter is assigned to the field of the same name, so field order has no effect. bind's
   * lookups must still match this parameter order exactly, because many parameters share a type.
   */
  public FragmentSelfExclusionBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout accountClosureCard,
      @NonNull Button submitButton, @NonNull TextView titleText, @NonNull TextView accountClosureTitle,
      @NonNull CustomSpinnerWithTitleView causeChooser, @NonNull AppCompatTextView causeTitle,
      @NonNull LinearLayout content, @NonNull HowDoesItWorkView howItWorksView,
      @NonNull HorizontalScroller periodsScroller, @NonNull BVShimmer progress,
      @NonNull TextView selfExcludeTitle, @NonNull Button secondaryButton,
      @NonNull NoErrorBackgroundTextInputLayout selfExclusionInputLayoutPassword,
      @NonNull TextInputEditText selfExclusionPassword, @NonNull View dividerOne, @NonNull View dividerTwo,
      @NonNull View dividerThree, @NonNull ProgressBar spinnerProgress) {
    this.rootView = rootView;
    this.accountClosureCard = accountClosureCard;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.accountClosureTitle = accountClosureTitle;
    this.causeChooser = causeChooser;
    this.causeTitle = causeTitle;
    this.content = content;
    this.howItWorksView = howItWorksView;
    this.periodsScroller = periodsScroller;
    this.progress = progress;
    this.selfExcludeTitle = selfExcludeTitle;
    this.secondaryButton = secondaryButton;
    this.selfExclusionInputLayoutPassword = selfExclusionInputLayoutPassword;
    this.selfExclusionPassword = selfExclusionPassword;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.spinnerProgress = spinnerProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

    @NonNull
    public static FragmentSelfExclusionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelfExclusionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater only derives layout params from parent. addView attaches the root when
        // attachToParent is true, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.fragment_self_exclusion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelfExclusionBinding bind(@NonNull View view) {
        // The view must be this layout's FrameLayout root, or the cast throws ClassCastException.
        // Each of the eighteen lookups sits at its constructor parameter's position, ending with
        // spinner_progress.
        return new FragmentSelfExclusionBinding((FrameLayout) view,
                view.findViewById(R.id.account_closure_card),
                view.findViewById(R.id.submit_button),
                view.findViewById(R.id.title_text),
                view.findViewById(R.id.account_closure_title),
                view.findViewById(R.id.cause_chooser),
                view.findViewById(R.id.cause_title),
                view.findViewById(R.id.content),
                view.findViewById(R.id.how_it_works_view),
                view.findViewById(R.id.periods_scroller),
                view.findViewById(R.id.progress),
                view.findViewById(R.id.self_exclude_title),
                view.findViewById(R.id.secondary_button),
                view.findViewById(R.id.self_exclusion_input_layout_password),
                view.findViewById(R.id.self_exclusion_password),
                view.findViewById(R.id.divider_one),
                view.findViewById(R.id.divider_two),
                view.findViewById(R.id.divider_three),
                view.findViewById(R.id.spinner_progress));
    }
}
