package app.widget3

import analytics.logger.ProviderFactory
import analytics.logger.ServiceFactory
import analytics.logger.WidgetModule
import app.adapters.render.BraraTroMapper
import app.belvevel.ExpandableItem
import app.di.providers.FeaturedWidgetModule
import app.di24.AppComponent
import app.widget2.LegacyRefreshWidgetQuery
import app.widgets.BraraTroPresenter
import com.evdavio.apiclient.data.services.widget.WidgetApiService
import Gt.a_2
import Gt.d_2
import syrevik.widget.TitleWidget

class WidgetComponent(
    private val widgetModule: WidgetModule,
    private val appComponent: AppComponent
) : AccountComponentProvider {

    private val widgetApiServiceProvider: d_2<WidgetApiService> =
        a_2.b(ServiceFactory(widgetModule, WidgetApiServiceProvider(appComponent), 2))
    private val mapperProvider: d_2<BraraTroMapper> =
        a_2.b(ProviderFactory(widgetModule, 1))

    /**
     * Each read of this property builds a new TitleWidget, BraraTroPresenter and refresh query.
     */
    override val component: TitleWidget
        get() {
            val refreshWidgetUseCase = LegacyRefreshWidgetQuery(widgetApiServiceProvider.get())
            val mapper = mapperProvider.get()
            val pushGatewayOutcomes = appComponent.pushGatewayOutcomes()
            // Push outcomes must be non-null before any presenter is built.
            FeaturedWidgetModule.checkNotNullFromComponent(pushGatewayOutcomes)
            return TitleWidget(
                BraraTroPresenter(
                    refreshWidgetUseCase,
                    mapper,
                    pushGatewayOutcomes
                ),
                ExpandableItem()
            )
        }

    /**
     * Passes the app component's retrofit to ServiceFactory above.
     */
    class WidgetApiServiceProvider(
        private val appComponent: AppComponent
    ) : d_2<Any> {

        override fun get() = appComponent.retrofit()
    }
}
