/*
 * Creates a HistorySimpleViewHolder around the view that getView inflates from the layout id
 * passed to the constructor. It builds one holder per call, keeps no other state and ignores
 * viewType.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.renderers;

import adapter.LayoutItem;
import viewholder.BaseViewHolder;

import android.view.ViewGroup;

import com.evdavio.feature.account.ui.presentation.views.recyclerview.holders.HistorySimpleViewHolder;

/**
 * Renderable of {@link com.evdavio.feature.account.ui.presentation.views.recyclerview.holders.HistorySimpleViewHolder}
 * <br/>
 */
public class HistorySimpleRenderer extends LayoutItem {

    public HistorySimpleRenderer(int layoutId) {
        super(layoutId);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HistorySimpleViewHolder(getView(parent));
    }

}
