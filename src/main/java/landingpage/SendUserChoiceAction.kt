/*
 * Sends one feeling choice through the view model's repository and writes each screen model the
 * flow emits into customerFeelingState, suspending until the flow completes.
 */
package landingpage

import com.evdavio.apiclient.data.models.account.customer.CustomerFeelingRequestModel
import com.evdavio.feature.peldadex.domain.models.CustomerFeelingScreenModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn

class SendUserChoiceAction(
    private val choice: String,
    private val viewModel: TorriMexViewModel
) {
    suspend operator fun invoke() {
        // flowOn shifts only the upstream repository work to the IO dispatcher; the state writes
        // in FeelingCollector run in the caller's context.
        viewModel.postCustomerFeelingUseCase.postCustomerFeelingRepository.postCustomerFeeling(
            CustomerFeelingRequestModel(type = choice)
        )
            .flowOn(viewModel.postCustomerFeelingUseCase.ioDispatcher)
            .collect(FeelingCollector(viewModel))

    }

    class FeelingCollector(private val viewModel: TorriMexViewModel) : FlowCollector<CustomerFeelingScreenModel> {
        override suspend fun emit(value: CustomerFeelingScreenModel) {
            viewModel.customerFeelingState.value = value
        }

    }
}
