/*
 * Holds typed references to the timeout screen's views: a ConstraintLayout root with a contact-us
 * fragment container, a scrolling content area, a nested info-table binding, a form, period
 * options, a password input, a request button, separators, a shimmer and info texts. Every view
 * arrives through the constructor, which copies each argument into the field of the same name.
 * getRoot then exposes the root.
 */
package com.evdavio.feature.obrevo.ui.databinding;

import app.binding2.TimeoutInfoTableBinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.evdavio.commons.presentation.views.custom.HowDoesItWorkView;
import com.evdavio.components.horizontalScrollable.HorizontalScroller;
import com.evdavio.feature.obrevo.ui.views.custom.NoErrorBackgroundTextInputLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Typed references to the timeout screen's views. Every field is final and non-null, so the set of
 * views is fixed once the binding is built.
 */
public final class FragmentTimeoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView contactUs;

  @NonNull
  public final ScrollView content;

  /**
   * This field holds a TimeoutInfoTableBinding rather than a view, so the table's views are
   * reached through that object.
   */
  @NonNull
  public final TimeoutInfoTableBinding timeoutInfoContent;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * form and rootView are both ConstraintLayout, so swapping them in the constructor call still
   * compiles.
   */
  @NonNull
  public final ConstraintLayout form;

  @NonNull
  public final HowDoesItWorkView howItWorksView;

  @NonNull
  public final NoErrorBackgroundTextInputLayout inputLayoutPassword;

  @NonNull
  public final HorizontalScroller options;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatButton requestButton;

  /**
   * The three separators are plain Views, and the constructor takes them in top, middle, bottom
   * order.
   */
  @NonNull
  public final View separatorTop;

  @NonNull
  public final View separatorMiddle;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  /**
   * titleText, timeoutInfo, timeoutInfoLabel and footerText are all AppCompatTextView, so only
   * argument position keeps them apart.
   */
  @NonNull
  public final AppCompatTextView timeoutInfo;

  @NonNull
  public final AppCompatTextView timeoutInfoLabel;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * All nineteen parameters are stored under matching field names. Callers must pass views in
   * exactly this order, because several share a type and a mix-up would not fail to compile.
   */
  public FragmentTimeoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView contactUs, @NonNull ScrollView content,
      @NonNull TimeoutInfoTableBinding timeoutInfoContent, @NonNull AppCompatTextView titleText,
      @NonNull ConstraintLayout form, @NonNull HowDoesItWorkView howItWorksView,
      @NonNull NoErrorBackgroundTextInputLayout inputLayoutPassword, @NonNull HorizontalScroller options,
      @NonNull TextInputEditText password, @NonNull ProgressBar progress,
      @NonNull AppCompatButton requestButton, @NonNull View separatorTop,
      @NonNull View separatorMiddle, @NonNull View separatorBottom,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull AppCompatTextView timeoutInfo,
      @NonNull AppCompatTextView timeoutInfoLabel, @NonNull AppCompatTextView footerText) {
    this.rootView = rootView;
    this.contactUs = contactUs;
    this.content = content;
    this.timeoutInfoContent = timeoutInfoContent;
    this.titleText = titleText;
    this.form = form;
    this.howItWorksView = howItWorksView;
    this.inputLayoutPassword = inputLayoutPassword;
    this.options = options;
    this.password = password;
    this.progress = progress;
    this.requestButton = requestButton;
    this.separatorTop = separatorTop;
    this.separatorMiddle = separatorMiddle;
    this.separatorBottom = separatorBottom;
    this.shimmerView = shimmerView;
    this.timeoutInfo = timeoutInfo;
    this.timeoutInfoLabel = timeoutInfoLabel;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout root, not the content ScrollView or the form layout.
    return rootView;
  }

}
