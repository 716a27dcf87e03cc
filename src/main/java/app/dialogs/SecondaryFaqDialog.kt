/*
 * Shows the title and FAQ items held in the view model's profitAndLossState instead of
 * netDepositState.
 */
package app.dialogs

import androidx.lifecycle.LiveData
import app.chart.model.Faq2

class SecondaryFaqDialog : BaseFaqDialog() {

    override val itemsLiveData: LiveData<List<Faq2>>
        get() = viewModel.profitAndLossState.items

    override val titleLiveData: LiveData<String>
        get() = viewModel.profitAndLossState.title

}
