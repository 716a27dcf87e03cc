/*
 * Binds the deposit-limits fragment: a ScrollView root wrapping a ComposeView. bind finds the
 * ComposeView by id, and inflate builds the tree before calling bind.
 */
package com.evdavio.feature.obrevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdavio.bettingapp.R;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBinding;

public final class FragmentDepositLimitsBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * The Compose host; whatever composable content it is given renders inside the scrolling root.
   */
  @NonNull
  public final ComposeView composeView;

  public FragmentDepositLimitsBinding(@NonNull ScrollView rootView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

    @NonNull
    public static FragmentDepositLimitsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDepositLimitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater only uses parent for layout params; the addView below attaches the root,
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_deposit_limits, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDepositLimitsBinding bind(@NonNull View view) {
        // The view must be the layout's ScrollView root, or the cast throws ClassCastException.
        return new FragmentDepositLimitsBinding((ScrollView) view,
                view.findViewById(R.id.compose_view));
    }
}
