/*
 * Binds the text-card fragment: a FrameLayout root holding a shimmer, a content container and
 * title and subtitle text views. inflate builds the tree and passes the root to bind. bind casts
 * the root and finds the four children by id, in the constructor's parameter order.
 */
package com.evdavio.feature.obrevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdavio.bettingapp.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evdavio.core.view.shimmer.views.BVShimmer;

import androidx.viewbinding.ViewBinding;

public final class FragmentTextCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout textCardContent;

  @NonNull
  public final BVShimmer shimmer;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * shimmer precedes textCardContent here, while the fields list them the other way round.
   * titleText and subtitleText are both TextViews, so their order matters.
   */
  public FragmentTextCardBinding(@NonNull FrameLayout rootView, @NonNull BVShimmer shimmer,
      @NonNull LinearLayout textCardContent, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.shimmer = shimmer;
    this.textCardContent = textCardContent;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the FrameLayout root, which encloses both the shimmer and the text content.
    return rootView;
  }

    @NonNull
    public static FragmentTextCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTextCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater only uses parent for layout params; addView attaches the root when asked,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_text_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTextCardBinding bind(@NonNull View view) {
        // Lookups run shimmer, text_card_content, title_text, subtitle_text, matching the
        // constructor. Swapping the last two would still compile.
        return new FragmentTextCardBinding((FrameLayout) view,
                view.findViewById(R.id.shimmer),
                view.findViewById(R.id.text_card_content),
                view.findViewById(R.id.title_text),
                view.findViewById(R.id.subtitle_text));
    }
}
