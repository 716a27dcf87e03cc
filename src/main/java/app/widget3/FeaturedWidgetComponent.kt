/*
 * Builds the featured bets widget. A WidgetApiService, created once from AppComponent's Retrofit,
 * feeds an EnhancedOutcomeWidgetQuery. FeaturedBetsPresenter combines that query with push gateway
 * outcomes and a presenter from MeetingsPresenterFactory. Every read of widget assembles a new
 * SportDescriptionWidget around these.
 */
package app.widget3

import app.belvevel.CollapsibleItem
import app.di.providers.ApiServiceFactory
import app.di.providers.ProtoChecks as FeaturedWidgetModule
import app.di24.AppComponent
import app.di8.MeetingsPresenterFactory
import app.widget2.EnhancedOutcomeWidgetQuery
import app.widgets.FeaturedBetsPresenter
import com.evdavio.apiclient.data.services.widget.WidgetApiService
import dagger.internal.DoubleCheck
import javax.inject.Provider
import mappers.MapperModule
import syrevik.widget.SportDescriptionWidget

class FeaturedWidgetComponent(
    private val featuredWidgetModule: FeaturedWidgetModule,
    private val mapperModule: MapperModule,
    private val appComponent: AppComponent
) : WidgetViewProvider {

    /**
     * DoubleCheck caches the first service, so all widgets from this component share one
     * WidgetApiService; the cast is unchecked because of erasure.
     */
    private val widgetApiServiceProvider: Provider<WidgetApiService> =
        DoubleCheck.provider(ApiServiceFactory(featuredWidgetModule, FeaturedWidgetApiServiceProvider(appComponent), 0)) as Provider<WidgetApiService>

    override val widget: SportDescriptionWidget
        get() {
            val service = widgetApiServiceProvider.get()
            val enhancedOutcomeProxy = appComponent.getCtaRouter()
            FeaturedWidgetModule.checkReturnNotNull(enhancedOutcomeProxy)
            // A new query is made on each read, but its service is the shared cached one.
            val refreshWidget = EnhancedOutcomeWidgetQuery(service, enhancedOutcomeProxy)
            val pushGatewayOutcomes = appComponent.getPushGatewayOutcomes()
            FeaturedWidgetModule.checkReturnNotNull(pushGatewayOutcomes)
            return SportDescriptionWidget(
                FeaturedBetsPresenter(
                    refreshWidget,
                    pushGatewayOutcomes,
                    MeetingsPresenterFactory.create(mapperModule)
                ),
                CollapsibleItem()
            )
        }

    /**
     * Hands AppComponent's Retrofit to ApiServiceFactory on each get.
     */
    class FeaturedWidgetApiServiceProvider(
        private val appComponent: AppComponent
    ) : Provider<Any> {

        override fun get() = appComponent.getRetrofit()
    }
}
