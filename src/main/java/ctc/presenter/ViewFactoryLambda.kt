/*
 * Builds values on demand for several screens and modules. Each invoke reads what target holds and
 * returns either a new object (an adapter, injector, component, paging listener or cache policy)
 * or a looked-up value (a dimension or a header view). Kind 4 instead flips a flag and returns
 * Unit. Results are typed Any?, so callers cast them back.
 */
package ctc.presenter

import analytics.AnalyticsModule as AnalyticsTracker
import app.bindings3.ModelBindings
import app.callbacks.ByteUtils as BaseOutcomeButton
import app.codec.TypeEqualityCheckerV7
import app.di6.BindingsModule
import app.interactor.InteractorImpl
import app.rows.BetRowFactory
import app.obrevo.di.GamblingSupportComponent
import app.obrevo.di.ObreVoFragmentInjector2
import app.analytics2.MeasurementValueProvider
import app.obrevo.di2.ProviderFactory
import app.obrevo.di2.SupportModule
import app.ui.util.LayoutImageUtils
import velderio.di.VirtualSportsHeaderComponent
import velderio.di2.VelderioModule
import services.ServiceModule
import app.messaging.ContextHolder
import presenters.PresenterProvider
import casino.injection.CasinoComponentImpl
import app.di.factories2.OpusPacketProcessor as CircleCoroutineDispatcher
import app.util2.MiscUtils as FragmentModule
import providers3.AtomicState
import com.evdavio.R
import com.evdavio.commons.presentation.views.recyclerview.rows.BaseRendererAdapter
import com.evdavio.feature.renbelor.zone.ui.components.CtcComponentsFragment
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.PlacedBetsFragment
import com.evdavio.feature.evtavio.ui.presentation.utils.PagingScrollListener
import com.evdavio.feature.velderio.ui.views.custom.inplay.eventlevel.EventLevelHeader
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.widgets.InPlayWidgetViewHolder
import app.network3.CacheEntry
import android.widget.TextView
import okhttp3.CacheControl

/**
 * One class stands in for several factories. kind picks the branch, and target must be the type
 * that branch casts to, otherwise invoke throws ClassCastException. Any kind outside 0–7 falls
 * through to the VelderioModule branch.
 */
class ViewFactoryLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val fragment = target as CtcComponentsFragment
                // The adapter starts with an empty list. Its row factory uses the fragment's own
                // bus, image loader, renderables flow and disposables rather than separate ones.
                return BaseRendererAdapter(ArrayList(), InteractorImpl(BetRowFactory(fragment.bus, fragment.imageLoader, @Suppress("UNCHECKED_CAST") (fragment.renderables as kotlinx.coroutines.flow.MutableSharedFlow<Any>), fragment.disposables)))
            }
            1 -> {
                val appDependencies = (target as BindingsModule).appDependencies
                // Each call builds a new injector graph from the module's app dependencies and
                // their context.
                return ObreVoFragmentInjector2(GamblingSupportComponent(SupportModule(), ProviderFactory(), ContextHolder(appDependencies.getContext()), appDependencies), PresenterProvider(4))
            }
            // Returns the strip outcome height in pixels from the holder's resources, an Int
            // rather than an object.
            2 -> return (target as InPlayWidgetViewHolder).context.resources.getDimensionPixelSize(R.dimen.in_play_strip_outcome_height)
            3 -> {
                val appDependencies = (target as ModelBindings).appDependencies
                return CasinoComponentImpl(BaseOutcomeButton(8), LayoutImageUtils(14), MeasurementValueProvider(5), TypeEqualityCheckerV7(), AnalyticsTracker(7), ServiceModule(4), CircleCoroutineDispatcher(0), appDependencies)
            }
            4 -> {
                val atomicState = target as AtomicState
                // The state's value must be a non-null Boolean, or the cast throws. Each call
                // flips it once.
                atomicState.value = !(atomicState.value as Boolean)
                return Unit
            }
            5 -> {
                val viewModel = (target as PlacedBetsFragment).viewModel
                // The bound reference captures the fragment's view model as it is at this call, so
                // the listener keeps calling loadPage on that instance.
                return PagingScrollListener(viewModel::loadPage)
            }
            // Builds a CacheControl by parsing the cached entry's headers.
            6 -> return CacheControl.parse((target as CacheEntry).headers)
            // Returns null when the header has no view with that id.
            7 -> return (target as EventLevelHeader).findViewById<TextView>(R.id.header_label)
            else -> {
                val appComponent = (target as VelderioModule).appComponent
                return VirtualSportsHeaderComponent(FragmentModule(16), appComponent)
            }
        }
    }
}
