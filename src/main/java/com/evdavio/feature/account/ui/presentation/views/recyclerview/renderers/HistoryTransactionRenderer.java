/*
 * Creates a HistoryTransactionViewHolder over the view that getView inflates from the
 * constructor's layout id. It builds one holder per call and ignores viewType.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.renderers;

import adapter.LayoutItem;
import viewholder.BaseViewHolder;

import android.view.ViewGroup;

import com.evdavio.feature.account.ui.presentation.views.recyclerview.holders.HistoryTransactionViewHolder;

public class HistoryTransactionRenderer extends LayoutItem {

    public HistoryTransactionRenderer(int layoutId) {
        super(layoutId);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HistoryTransactionViewHolder(getView(parent));
    }

}
