/*
 * Builds the expandable title widget. A WidgetApiService and a BraraTroMapper, each created once
 * per component through DoubleCheck, are combined with push gateway outcomes from AppComponent
 * into a BraraTroPresenter wrapped in a TitleWidget. Every read of component shares the cached
 * service and mapper.
 */
package app.widget3

import analytics.logger.ProviderFactory
import analytics.logger.ServiceFactory
import analytics.logger.WidgetModule
import app.adapters.render.BraraTroMapper
import app.belvevel.ExpandableItem
import app.di.providers.ProtoChecks as FeaturedWidgetModule
import app.di24.AppComponent
import app.widget2.LegacyRefreshWidgetQuery
import app.widgets.BraraTroPresenter
import com.evdavio.apiclient.data.services.widget.WidgetApiService
import dagger.internal.DoubleCheck
import javax.inject.Provider
import syrevik.widget.TitleWidget

class WidgetComponent(
    private val widgetModule: WidgetModule,
    private val appComponent: AppComponent
) : AccountComponentProvider {

    /**
     * ServiceFactory builds the service from AppComponent's Retrofit, and the unchecked cast
     * relies on it producing a WidgetApiService.
     */
    private val widgetApiServiceProvider: Provider<WidgetApiService> =
        DoubleCheck.provider(ServiceFactory(widgetModule, WidgetApiServiceProvider(appComponent), 2)) as Provider<WidgetApiService>
    private val mapperProvider: Provider<BraraTroMapper> =
        DoubleCheck.provider(ProviderFactory(widgetModule, 1)) as Provider<BraraTroMapper>

    /**
     * Each read of this property builds a new TitleWidget, BraraTroPresenter and refresh query.
     */
    override val component: TitleWidget
        get() {
            // The query wraps the shared service, and push gateway outcomes are read from
            // AppComponent again on each call.
            val refreshWidgetUseCase = LegacyRefreshWidgetQuery(widgetApiServiceProvider.get())
            val mapper = mapperProvider.get()
            val pushGatewayOutcomes = appComponent.getPushGatewayOutcomes()
            FeaturedWidgetModule.checkReturnNotNull(pushGatewayOutcomes)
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
     * Returns AppComponent's Retrofit whenever ServiceFactory asks for it.
     */
    class WidgetApiServiceProvider(
        private val appComponent: AppComponent
    ) : Provider<Any> {

        override fun get() = appComponent.getRetrofit()
    }
}
