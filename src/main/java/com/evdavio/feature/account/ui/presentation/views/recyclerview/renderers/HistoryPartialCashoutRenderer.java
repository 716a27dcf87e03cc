/*
 * Creates a HistoryPartialCashoutViewHolder on each onCreateViewHolder call, wrapping the view
 * that getView produces from the constructor's layout id. viewType is ignored, so the layout id
 * alone decides what is inflated.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.renderers;

import adapter.LayoutItem;
import viewholder.BaseViewHolder;

import android.view.ViewGroup;

import com.evdavio.feature.account.ui.presentation.views.recyclerview.holders.HistoryPartialCashoutViewHolder;

/**
 * Renderable of {@link com.evdavio.feature.account.ui.presentation.views.recyclerview.holders.HistoryPartialCashoutViewHolder}
 * <br/>
 */
public class HistoryPartialCashoutRenderer extends LayoutItem {

    public HistoryPartialCashoutRenderer(int layoutId) {
        super(layoutId);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HistoryPartialCashoutViewHolder(getView(parent));
    }

}
