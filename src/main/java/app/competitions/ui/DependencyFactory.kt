/*
 * Works as a zero-argument function whose behaviour depends on the kind given at construction. It
 * casts the held target, then runs a lambda, builds a component, reads a dimension, sends a retry
 * event or returns a factory. Any kind not matched, including 5, falls to the last branch, and a
 * target of the wrong type throws on the cast.
 */
package app.competitions.ui

class DependencyFactory(
    private val target: Any,
    private val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            (target as () -> Unit).invoke()
        }
        1 -> {
            val bindings = target as app.bindings.ComponentBindings
            val components = bindings.dependencies
            account.di.DaggerUpdateAddressComponent(services.ServiceModule(7), components)
        }
        2 -> {
            val holder = target as app.velderio.widgets.OutcomeWidgetViewHolder
            // getDimension returns pixels as a float and toInt truncates toward zero, so 12.75
            // becomes 12.
            holder.context.resources.getDimension(2131166520).toInt()
        }
        3 -> {
            val bindings = target as app.features2.FeatureBindings
            val components = bindings.dependencies
            app.dratetra.dialog.AppComponent(
                com.evdavio.fearure.dratetra.domain.di.modules.BreachedLimitsModule(),
                components
            )
        }
        4 -> {
            val viewModel = target as com.evdavio.feature.sow.ui.SowViewModel
            // The returned value is whatever onEvent returns, and the retry is sent as a side
            // effect of the call.
            viewModel.onEvent(com.evdavio.feature.sow.ui.AdditionalPageEvent.Retry)
        }
        6 -> {
            val activity = target as com.evdavio.feature.search.ui.view.SearchActivity
            activity.viewModelFactory
        }
        else -> {
            // The splash component over the app component that the provider gives (as BindingsModule builds it).
            val provider = target as app.di15.ComponentProvider<*>
            val components = provider.provide() as app.di19.AppComponent
            app.di18.AppComponent(components)
        }
    }
}
