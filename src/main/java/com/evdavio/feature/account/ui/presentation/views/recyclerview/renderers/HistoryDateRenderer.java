/*
 * Creates a HistoryDateViewHolder around the view that getView builds from the constructor's
 * layout id. The renderer keeps no other state, and it ignores viewType.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.renderers;

import adapter.LayoutItem;
import viewholder.BaseViewHolder;

import android.view.ViewGroup;

import com.evdavio.feature.account.ui.presentation.views.recyclerview.holders.HistoryDateViewHolder;

/**
 * Renderable of {@link com.evdavio.feature.account.ui.presentation.views.recyclerview.holders.HistoryDateViewHolder}
 * <br/>
 */
public class HistoryDateRenderer extends LayoutItem {

    public HistoryDateRenderer(int layoutId) {
        super(layoutId);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HistoryDateViewHolder(getView(parent));
    }

}
