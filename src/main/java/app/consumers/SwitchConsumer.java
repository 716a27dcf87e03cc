package app.consumers;

import app.casino.lobby.DomainMapper;
import app.chart.model.MyTransactionsViewModel;
import app.clicks.UiActionHandler;
import app.limits3.LossLimitModels;
import app.compat.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import com.evdavio.feature.obrevo.ui.viewmodels.StakeAndObbeVikResetHandler;
import mytransactions.PageFiltersEntity;

public final class SwitchConsumer implements Consumer {
    public final Object callback;
    public final int kind;

    /**
     * kind decides how callback is cast. A callback of the wrong type for its kind throws
     * ClassCastException.
     */
    public SwitchConsumer(Object callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                DomainMapper mapper = (DomainMapper) callback;
                mapper.invoke(value);
                return;
            case 1:
                UiActionHandler handler = (UiActionHandler) callback;
                handler.invoke(value);
                return;
            case 2:
                UiActionHandler handler2 = (UiActionHandler) callback;
                handler2.invoke(value);
                return;
            case 3:
                StakeAndObbeVikResetHandler handler3 = (StakeAndObbeVikResetHandler) callback;
                handler3.invoke((LossLimitModels.SetLimitsRequest) value);
                return;
            default:
                // The default kind expects value to be a PageFiltersEntity.
                PageFiltersEntity filters = (PageFiltersEntity) value;
                boolean hasNetDeposit = filters.getNetDeposit() != null;
                boolean hasProfitAndLoss = filters.getProfitAndLoss() != null;
                MyTransactionsViewModel viewModel = (MyTransactionsViewModel) callback;

                // Loading is true only when both netDeposit and profitAndLoss are set.
                viewModel.isLoading().setValue(hasNetDeposit && hasProfitAndLoss);

                SingleLiveEvent<Integer> event = viewModel.getTabSelections();

                // Net deposit wins: tab 0, else profit and loss gives tab 1. With neither set, a
                // required-field message is sent instead of a tab.
                if (hasNetDeposit) {
                    event.setValue(Integer.valueOf(0));
                } else {
                    if (hasProfitAndLoss) {
                        event.setValue(Integer.valueOf(1));
                    } else {
                        viewModel.getPageSelections().setValue(Integer.valueOf(R.string.page_selection_form_field_is_required));
                    }
                }
                // Filters are forwarded in every case, including when neither is set.
                viewModel.getFilterEvents().onNext(filters);
                return;
        }
    }
}
