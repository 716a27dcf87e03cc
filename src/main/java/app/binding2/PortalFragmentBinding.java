package app.binding2;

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
 * Typed references to the portal screen's views. Every field is final and non-null, so the set of
 * views is fixed once the binding is built.
 */
public final class PortalFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ScrollView scrollView;

  /**
   * A nested binding rather than a view. getRoot returns only the outer rootView, never this
   * binding's own root.
   */
  @NonNull
  public final TimeoutInfoTableBinding content;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Separate from rootView even though both are ConstraintLayouts; use rootView when the whole
   * screen is meant.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final HowDoesItWorkView howItWorksView;

  @NonNull
  public final NoErrorBackgroundTextInputLayout inputLayout;

  @NonNull
  public final HorizontalScroller scroller;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final View separatorMiddle;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Arguments are stored as given with no checks. Several parameters share a type, so swapping two
   * of them still compiles and silently wires the wrong view.
   */
  public PortalFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ScrollView scrollView,
      @NonNull TimeoutInfoTableBinding content, @NonNull AppCompatTextView titleText,
      @NonNull ConstraintLayout container, @NonNull HowDoesItWorkView howItWorksView,
      @NonNull NoErrorBackgroundTextInputLayout inputLayout, @NonNull HorizontalScroller scroller,
      @NonNull TextInputEditText inputField, @NonNull ProgressBar progressBar,
      @NonNull AppCompatButton actionButton, @NonNull View separatorTop,
      @NonNull View separatorMiddle, @NonNull View separatorBottom,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull AppCompatTextView headerText,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView footerText) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.scrollView = scrollView;
    this.content = content;
    this.titleText = titleText;
    this.container = container;
    this.howItWorksView = howItWorksView;
    this.inputLayout = inputLayout;
    this.scroller = scroller;
    this.inputField = inputField;
    this.progressBar = progressBar;
    this.actionButton = actionButton;
    this.separatorTop = separatorTop;
    this.separatorMiddle = separatorMiddle;
    this.separatorBottom = separatorBottom;
    this.shimmerLayout = shimmerLayout;
    this.headerText = headerText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
