/*
 * Gives typed access to the views of the fragment_timeout_ending layout. The calls run in order
 * inflate, then bind, then the constructor. The one-argument inflate passes no parent and does not
 * attach. The three-argument form inflates the layout unattached and adds it to the parent itself
 * only when asked. bind looks up the message text, the retry button, the content container and the
 * progress bar by id under the root, and getRoot hands back the outer FrameLayout.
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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class FragmentTimeoutEndingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final LinearLayout timeoutEndingDialogContent;

  @NonNull
  public final ProgressBar timeoutEndingDialogProgress;

  /**
   * rootView and timeoutEndingDialogContent are separate views, and getRoot returns only the FrameLayout
   * rootView.
   */
  public FragmentTimeoutEndingBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView messageText, @NonNull Button retryButton,
      @NonNull LinearLayout timeoutEndingDialogContent, @NonNull ProgressBar timeoutEndingDialogProgress) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.retryButton = retryButton;
    this.timeoutEndingDialogContent = timeoutEndingDialogContent;
    this.timeoutEndingDialogProgress = timeoutEndingDialogProgress;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

    @NonNull
    public static FragmentTimeoutEndingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the root view's layout params come from the layout
        // alone, and the caller must add the view to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTimeoutEndingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here makes inflate return the layout's own root rather than the parent,
        // which is what bind casts. Adding the view afterwards gives the same attachment as
        // passing true would.
        View root = inflater.inflate(R.layout.fragment_timeout_ending, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTimeoutEndingBinding bind(@NonNull View view) {
        // The cast requires view to be the root of fragment_timeout_ending. Each findViewById
        // searches only view and its descendants, and returns null for an id that is not among
        // them.
        return new FragmentTimeoutEndingBinding((FrameLayout) view,
                view.findViewById(R.id.message_text),
                view.findViewById(R.id.retry_button),
                view.findViewById(R.id.timeout_ending_dialog_content),
                view.findViewById(R.id.timeout_ending_dialog_progress));
    }
}
