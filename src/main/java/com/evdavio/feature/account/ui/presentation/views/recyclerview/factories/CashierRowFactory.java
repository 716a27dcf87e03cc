/*
 * Maps a RecyclerView row type, given as a layout resource id, to the LayoutItem renderer that
 * draws it. getRenderer tests the id against each known layout in turn and builds a new renderer
 * carrying that same id. Ids it does not know are passed on to CommonRowFactory. The bus and image
 * loader given at construction are shared by every renderer that takes them.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.factories;

import adapter.LayoutItem;

import androidx.annotation.LayoutRes;

import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader;
import com.evdavio.commons.presentation.views.recyclerview.factories.CommonRowFactory;
import com.evdavio.commons.presentation.views.recyclerview.renderers.RoundedCornerRenderer;
import com.evdavio.core.bus.Bus;
import com.evdavio.feature.account.R;
import com.evdavio.feature.account.ui.presentation.views.recyclerview.renderers.BankingHistoryRenderer;
import com.evdavio.feature.account.ui.presentation.views.recyclerview.renderers.ConfigurationPaymentRenderer;
import com.evdavio.feature.account.ui.presentation.views.recyclerview.renderers.EmptyHistoryRenderer;
import com.evdavio.feature.account.ui.presentation.views.recyclerview.renderers.HistoryDateRenderer;
import com.evdavio.feature.account.ui.presentation.views.recyclerview.renderers.HistoryDoubleChildRenderer;
import com.evdavio.feature.account.ui.presentation.views.recyclerview.renderers.HistoryDoubleParentRenderer;
import com.evdavio.feature.account.ui.presentation.views.recyclerview.renderers.HistoryPartialCashoutRenderer;
import com.evdavio.feature.account.ui.presentation.views.recyclerview.renderers.HistorySimpleRenderer;
import com.evdavio.feature.account.ui.presentation.views.recyclerview.renderers.HistoryTransactionRenderer;

public class CashierRowFactory extends CommonRowFactory {
    /**
     * Passed only to ConfigurationPaymentRenderer and BankingHistoryRenderer, as is the image
     * loader; the other renderers are built from the layout id alone.
     */
    private Bus bus;
    private ImageLoader imageLoader;

    public CashierRowFactory(Bus bus,ImageLoader imageLoader) {
        this.bus = bus;
        this.imageLoader=imageLoader;
    }

    /**
     * Returns a new renderer on every call, and the first matching branch wins. Each branch keys
     * on exactly one layout except the rounded-corner case, which covers two. For example,
     * R.layout.renderer_history_date yields a HistoryDateRenderer built with that id.
     */
    @Override
    public LayoutItem getRenderer(@LayoutRes int type) {
        if (type == R.layout.renderer_configure_payment_method) {
            return new ConfigurationPaymentRenderer(type, bus, imageLoader);
        } else if (type == R.layout.renderer_history_simple) {
            return new HistorySimpleRenderer(type);
        } else if (type == R.layout.renderer_withdrawal) {
            return new BankingHistoryRenderer(type, bus,imageLoader);
        } else if (type == R.layout.renderer_history_date) {
            return new HistoryDateRenderer(type);
        } else if (type == R.layout.renderer_history_transaction) {
            return new HistoryTransactionRenderer(type);
        } else if (type == R.layout.renderer_history_multiple_parent) {
            return new HistoryDoubleParentRenderer(type);
        } else if (type == R.layout.renderer_history_multiple_child) {
            return new HistoryDoubleChildRenderer(type);
        } else if (type == R.layout.account_empty_history) {
            return new EmptyHistoryRenderer(type);
        } else if (type == R.layout.renderer_history_partial_cashout) {
            return new HistoryPartialCashoutRenderer(type);
        } else if (type == R.layout.row_transaction_history_header || type == R.layout.row_transaction_history_top) {
            // The banking history's group header and closing rows (RoundedCornerRows) show their own background.
            return new RoundedCornerRenderer(type);
        } else {
            // Any id not listed here gets whatever CommonRowFactory returns for it, including an
            // id the parent does not know either.
            return super.getRenderer(type);
        }
    }
}
