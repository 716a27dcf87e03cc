package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Typed references for a loading view with a progress bar, a message, a retry button and a content
 * layout.
 */
public final class LoadingStateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * rootView and contentLayout are separate views, and getRoot returns only the FrameLayout
   * rootView.
   */
  public LoadingStateBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView messageText, @NonNull Button retryButton,
      @NonNull LinearLayout contentLayout, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.retryButton = retryButton;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
