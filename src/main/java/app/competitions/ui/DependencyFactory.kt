package app.competitions.ui

/**
 * The kind value picks the branch; target must be the exact type that branch casts to, or invoke
 * throws ClassCastException. Any kind outside 0–6 takes the last branch.
 */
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
            account.di.UpdateAddressComponentImpl(app.codec.TypeEqualityCheckerV7(), components)
        }
        2 -> {
            val holder = target as app.velderio.widgets.OutcomeWidgetViewHolder
            // toInt truncates the float dimension to whole pixels, so 12.7 becomes 12.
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
            viewModel.onEvent(com.evdavio.feature.sow.ui.AdditionalPageEvent.Retry)
        }
        5 -> {
            val activity = target as com.evdavio.core.deeplinks.ui.DeepLinkDispatcherActivity
            // appState is read on every call, so the returned factory reflects the state at invoke
            // time.
            activity.appState.value.viewModelFactory()
        }
        6 -> {
            val activity = target as com.evdavio.feature.search.ui.view.SearchActivity
            activity.viewModelFactory
        }
        else -> {
            val provider = target as app.di15.ComponentProvider
            val components = provider.components
            app.di18.AppComponent(
                app.analytics2.AnalyticsModule(10),
                app.helpers.AppModule(11),
                com.google.android.gms.internal.measurement.Y1_2(5),
                app.network2.NetworkDependencies(),
                app.analytics2.WorkerExecutorProvider(6),
                app.deeplink.AppDependencies(10),
                app.util.ConsoleUrlProvider(5),
                components
            )
        }
    }
}
