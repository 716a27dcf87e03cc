/*
 * Creates a HistoryMultipleChildViewHolder around the view that getView builds from the
 * constructor's layout id. It makes one new holder per onCreateViewHolder call and never reads the
 * viewType argument.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.renderers;

import adapter.LayoutItem;
import viewholder.BaseViewHolder;

import android.view.ViewGroup;

import com.evdavio.feature.account.ui.presentation.views.recyclerview.holders.HistoryMultipleChildViewHolder;

/**
 * Renderable of {@link HistoryMultipleChildViewHolder}
 * <br/>
 */
public class HistoryDoubleChildRenderer extends LayoutItem {

    public HistoryDoubleChildRenderer(int layoutId) {
        super(layoutId);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HistoryMultipleChildViewHolder(getView(parent));
    }

}
