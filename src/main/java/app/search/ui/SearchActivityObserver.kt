/*
 * Applies a translations state to the search activity by setting its title and rebuilding the
 * mediator that links the tab layout to the pager. It then shows the pager and hides the progress
 * indicator. The mediator is kept between calls, so each new state replaces the previous one.
 */
package app.search.ui

import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import com.evdavio.feature.search.ui.view.SearchActivity
import com.braintreepayments.api.LimitsResponseHandler
import com.google.android.material.tabs.TabLayoutMediator
import search.presentation.TranslationsPresentationModel

class SearchActivityObserver(private val activity: SearchActivity) : (TranslationsPresentationModel?) -> Unit {

    private var tabMediator: TabLayoutMediator? = null

    override fun invoke(state: TranslationsPresentationModel?) {
        if (state == null) return
        activity.apply {
            title = state.screenTitle
            binding.apply {
                // The previous mediator is detached first so it stops driving the tabs before the
                // new one attaches with this state's tab strategy.
                tabMediator?.detach()
                tabMediator = TabLayoutMediator(
                    /* tabLayout = */ tabLayout,
                    /* viewPager = */ pager,
                    /* autoRefresh = */ true,
                    /* tabConfigurationStrategy = */ LimitsResponseHandler(activity, state)
                )
                    .also { it.attach() }
                // The pager is shown only once its tabs are attached.
                pager.makeVisible()
                progressIndicator.makeGone()
            }
        }
    }
}
