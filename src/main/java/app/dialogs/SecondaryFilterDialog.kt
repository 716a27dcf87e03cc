/*
 * Lists the filters of the view model's profitAndLossState and sends the tapped index to that
 * state's selectedIndex relay.
 */
package app.dialogs

import relay.ActionRelay
import androidx.lifecycle.LiveData
import app.chart.model.Filter2

class SecondaryFilterDialog : BaseFilterDialog() {

    override val itemsLiveData: LiveData<List<Filter2>>
        get() = viewModel.profitAndLossState.filters

    override val selectedIndexFlow: ActionRelay<Int>
        get() = viewModel.profitAndLossState.selectedIndex
}
