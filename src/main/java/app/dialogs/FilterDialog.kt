/*
 * Lists the filters of the view model's netDepositState and sends the tapped index to its
 * selectedIndex relay.
 */
package app.dialogs

import relay.ActionRelay
import androidx.lifecycle.LiveData
import app.chart.model.Filter2

class FilterDialog : BaseFilterDialog() {

    override val itemsLiveData: LiveData<List<Filter2>>
        get() = viewModel.netDepositState.filters
    override val selectedIndexFlow: ActionRelay<Int>
        get() = viewModel.netDepositState.selectedIndex
}
