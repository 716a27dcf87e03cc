/*
 * Creates a HistoryMultipleParentViewHolder around the view that getView builds from the
 * constructor's layout id. It makes one new holder per onCreateViewHolder call and never reads the
 * viewType argument.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.renderers;

import adapter.LayoutItem;
import viewholder.BaseViewHolder;

import android.view.ViewGroup;

import com.evdavio.feature.account.ui.presentation.views.recyclerview.holders.HistoryMultipleParentViewHolder;

/**
 * Renderable of {@link HistoryMultipleParentViewHolder}
 * <br/>
 */
public class HistoryDoubleParentRenderer extends LayoutItem {

    public HistoryDoubleParentRenderer(int layoutId) {
        super(layoutId);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HistoryMultipleParentViewHolder(getView(parent));
    }

}
