/*
 * Shows the title and FAQ items held in the view model's netDepositState.
 */
package app.dialogs

import androidx.lifecycle.LiveData
import app.chart.model.Faq2

class FaqDialog : BaseFaqDialog() {

    override val itemsLiveData: LiveData<List<Faq2>>
        get() = viewModel.netDepositState.items

    override val titleLiveData: LiveData<String>
        get() = viewModel.netDepositState.title
}
