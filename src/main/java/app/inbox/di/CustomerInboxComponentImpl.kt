/*
 * Wires the customer inbox screens from the application's dependencies by hand. The list fragment
 * gets a CustomerInboxListPresenter, built over one shared repository and three use cases that
 * wrap a REST service, together with an account manager. The detail fragment gets an
 * InboxStatusController whose status use case wraps a service of its own. The repository is
 * created on its first read and then reused, so every list presenter this component builds reads
 * the same push-gateway flows. The bus and the snackbar presenter are passed straight through from
 * the dependencies.
 */
package app.inbox.di

import app.di.graph.AppDependencies
import app.di2.SharedUtils
import app.inbox.ui.CustomerInboxFragment
import app.inbox.ui.CustomerInboxMessageFragment
import app.inbox5.InboxMessageDetailUseCase
import app.inbox5.SetInboxMessageStatusUseCase
import com.evdavio.apiclient.data.services.account.CustomerInboxLegacyApiService
import com.evdavio.core.api.PushGatewayServiceModule
import com.evdavio.core.bus.Bus
import com.evdavio.feature.inbox.domain.data.api.CustomerInboxFlowGateway
import com.evdavio.feature.inbox.domain.data.repository.CustomerInboxRepository
import com.evdavio.feature.inbox.domain.data.repository.DefaultCustomerInboxRepository
import com.evdavio.feature.inbox.domain.interactors.GetMessagesList
import com.evdavio.feature.inbox.ui.di.components.CustomerInboxComponent
import com.evdavio.feature.inbox.ui.presenters.CustomerInboxListPresenter
import inbox.presenter.InboxStatusController
import toast.FeedbackNotifier

/**
 * The customer inbox's component, built by hand from the application's dependencies: the list and
 * the message screens get presenters over the inbox's REST service; the pushed message counts come
 * through the push gateway.
 */
class CustomerInboxComponentImpl(
    val sharedUtils: SharedUtils,
    private val pushGatewayServiceModule: PushGatewayServiceModule,
    private val dependencies: AppDependencies,
) : CustomerInboxComponent {

    /** One repository per component, so every screen reads the same pushed flows. */
    private val repository: CustomerInboxRepository by lazy {
        // Built on first access only, through Kotlin's lazy. The gateway wraps the push gateway
        // service, and the repository also takes the account manager proxy.
        DefaultCustomerInboxRepository(
            CustomerInboxFlowGateway(pushGatewayServiceModule.providePushGatewayService()),
            dependencies.getAccountManagerProxy()
        )
    }

    /**
     * Asks Retrofit for a new service implementation on every call. The list injection calls it
     * once and shares the result; the detail injection calls it again.
     */
    private fun inboxService(): CustomerInboxLegacyApiService =
        dependencies.getRetrofit().create(CustomerInboxLegacyApiService::class.java)

    override fun getBus(): Bus = dependencies.getBus()

    /**
     * The snackbar presenter is whatever the feature store returns, typed as a FeedbackNotifier.
     */
    override fun getSnackbarPresenter(): FeedbackNotifier = dependencies.getFeatureStore()

    override fun injectListFragment(customerInboxFragment: CustomerInboxFragment) {
        // One service feeds all three use cases below.
        val service = inboxService()
        customerInboxFragment.presenter = CustomerInboxListPresenter(
            repository,
            GetMessagesList(service),
            InboxMessageDetailUseCase(service),
            SetInboxMessageStatusUseCase(service)
        )
        customerInboxFragment.accountManager = dependencies.getAccountManagerProxy()
    }

    override fun injectDetailFragment(customerInboxMessageFragment: CustomerInboxMessageFragment) {
        customerInboxMessageFragment.presenter = InboxStatusController().apply {
            // The use case is set inside apply, so the controller already holds it when the
            // fragment receives the controller.
            messageModel = SetInboxMessageStatusUseCase(inboxService())
        }
    }
}
