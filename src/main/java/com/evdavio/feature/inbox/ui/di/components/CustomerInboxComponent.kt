/*
 * Exposes the inbox feature's dependency graph: the bus, the snackbar presenter and injection into
 * the list and detail fragments. The companion builds one CustomerInboxComponentImpl from
 * AppDependencies on the first call and returns that cached instance afterwards.
 */
package com.evdavio.feature.inbox.ui.di.components

import app.di.graph.AppDependencies
import app.di2.SharedUtils
import app.inbox.di.CustomerInboxComponentImpl
import app.inbox.ui.CustomerInboxFragment
import app.inbox.ui.CustomerInboxMessageFragment
import com.evdavio.core.api.PushGatewayServiceModule
import com.evdavio.core.bus.Bus
import toast.FeedbackNotifier

interface CustomerInboxComponent {

    fun getBus(): Bus

    fun getSnackbarPresenter(): FeedbackNotifier

    fun injectListFragment(customerInboxFragment: CustomerInboxFragment)

    fun injectDetailFragment(customerInboxMessageFragment: CustomerInboxMessageFragment)

    companion object {
        @Volatile
        private var cashedComponent : CustomerInboxComponentImpl? = null
        fun get(dependencies: AppDependencies): CustomerInboxComponent {
            // Once a component is cached, later calls return it and ignore the dependencies they
            // pass.
            return cashedComponent ?: run {
                val sharedUtils = SharedUtils(0)
                val pushGatewayServiceModule = PushGatewayServiceModule()
                val component = CustomerInboxComponentImpl(sharedUtils, pushGatewayServiceModule, dependencies)
                cashedComponent = component
                component
            }
        }
    }
}
