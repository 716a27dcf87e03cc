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
 * Holds two nested bindings, headerBinding and footerBinding, alongside its own views.
 */
public final class PageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioFormBinding headerBinding;

  @NonNull
  public final RadioGroup choiceGroup;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ShimmerBinding footerBinding;

  @NonNull
  public final HowDoesItWorkView howItWorksView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Arguments mix plain views and nested bindings. headerBinding comes after scrollView, and
   * footerBinding comes last.
   */
  public PageBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull ComposeView composeView, @NonNull RadioGroup choiceGroup,
      @NonNull ScrollView scrollView, @NonNull RadioFormBinding headerBinding,
      @NonNull HowDoesItWorkView howItWorksView, @NonNull ProgressBar progressBar,
      @NonNull ShimmerBinding footerBinding) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.composeView = composeView;
    this.choiceGroup = choiceGroup;
    this.scrollView = scrollView;
    this.headerBinding = headerBinding;
    this.howItWorksView = howItWorksView;
    this.progressBar = progressBar;
    this.footerBinding = footerBinding;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
