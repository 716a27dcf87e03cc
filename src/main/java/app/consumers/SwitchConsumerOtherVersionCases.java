// Another version's my-transactions filter handling (every kind above 3) merged by R8 into SwitchConsumer: it posts a
// string id to pageSelections, which this version's MyTransactionsViewModel types as a page fragment; nothing in the
// program creates these kinds (only kind 2 is created).
import app.chart.model.MyTransactionsViewModel;
import app.compat.SingleLiveEvent;
import mytransactions.PageFiltersEntity;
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
