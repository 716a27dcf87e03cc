/*
 * Bundles the views of a page: a ConstraintLayout root with a category RadioGroup, a ScrollView, a
 * ProgressBar, a ComposeView, a FrameLayout and a HowDoesItWorkView. The nested RadioFormBinding
 * carries a form that in turn nests an EditTextBinding, and ShimmerBinding wraps one
 * ShimmerFrameLayout. Each nested binding keeps its own root and fields, so its views are reached
 * through these two fields rather than directly on this class.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evdavio.commons.presentation.views.custom.HowDoesItWorkView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds two nested bindings, stakeAndLossLimitInput and shimmerLayout, alongside its own views.
 */
public final class PageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioFormBinding stakeAndLossLimitInput;

  @NonNull
  public final RadioGroup snlLimitsCategories;

  @NonNull
  public final FrameLayout contactUs;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ShimmerBinding shimmerLayout;

  @NonNull
  public final HowDoesItWorkView descTv;

  @NonNull
  public final ProgressBar snlLimitsProgress;

  @NonNull
  public final ScrollView snlLimitsContent;

  /**
   * Arguments mix plain views and nested bindings. stakeAndLossLimitInput comes after snlLimitsContent, and
   * shimmerLayout comes last.
   */
  public PageBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout contactUs,
      @NonNull ComposeView composeView, @NonNull RadioGroup snlLimitsCategories,
      @NonNull ScrollView snlLimitsContent, @NonNull RadioFormBinding stakeAndLossLimitInput,
      @NonNull HowDoesItWorkView descTv, @NonNull ProgressBar snlLimitsProgress,
      @NonNull ShimmerBinding shimmerLayout) {
    // Fields are assigned by name, so the differing parameter order matters only to callers; each
    // argument lands in its matching field.
    this.rootView = rootView;
    this.contactUs = contactUs;
    this.composeView = composeView;
    this.snlLimitsCategories = snlLimitsCategories;
    this.snlLimitsContent = snlLimitsContent;
    this.stakeAndLossLimitInput = stakeAndLossLimitInput;
    this.descTv = descTv;
    this.snlLimitsProgress = snlLimitsProgress;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
