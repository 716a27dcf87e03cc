package app.search.ui

import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import com.evdavio.feature.search.ui.view.SearchActivity
import com.braintreepayments.api.LimitsResponseHandler
import com.google.android.material.tabs.TabLayoutMediator
import search.presentation.TranslationsPresentationModel

class SearchActivityObserver(private val activity: SearchActivity) : (TranslationsPresentationModel?) -> Unit {

    override fun invoke(state: TranslationsPresentationModel?) {
        // On null the progress bar stays up and the pager stays hidden.
        if (state == null) return
        activity.apply {
            title = state.screenTitle
            binding.apply {
                // With autoRefresh true, the tabs are rebuilt through the strategy whenever the
                // pager adapter's data changes.
                TabLayoutMediator(
                    /* tabLayout = */ tabLayout,
                    /* viewPager = */ pager,
                    /* autoRefresh = */ true,
                    /* tabConfigurationStrategy = */ LimitsResponseHandler(activity, state)
                )
                    .attach()
                pager.makeVisible()
                progressIndicator.makeGone()
            }
        }
    }
}
