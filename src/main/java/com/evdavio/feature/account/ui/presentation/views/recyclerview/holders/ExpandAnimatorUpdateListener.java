/*
 * Forwards every animation frame to MyAccountBetsExpandableItemViewHolder.updateViewHeight,
 * together with the view and id fixed at construction.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.holders;

import android.animation.ValueAnimator;
import android.view.View;

public final class ExpandAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final View view;
    public final int viewId;

    /**
     * The id comes before the view here, the reverse of the field order.
     */
    public ExpandAnimatorUpdateListener(int viewId, View view) {
        this.view = view;
        this.viewId = viewId;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        MyAccountBetsExpandableItemViewHolder.updateViewHeight(view, viewId, valueAnimator);
    }
}
