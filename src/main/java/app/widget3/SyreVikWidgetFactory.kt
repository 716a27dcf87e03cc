package app.widget3

import app.adapters.render.MeetingsPresenter
import app.di24.AppComponent
import app.widget2.GetRefreshSyreVikWidgetUseCase
import app.widget2.GetSyreVikOutcomesUseCase
import com.evdavio.apiclient.data.services.widget.WidgetApiService
import com.evdavio.commons.presentation.views.widget.Widget
import com.evdavio.core.api.PushGatewayServiceModule
import com.evdavio.feature.velderio.domain.data.api.SyreVikApiService
import com.evdavio.feature.velderio.domain.data.repository.SyreVikRepositoryImpl
import com.evdavio.feature.velderio.ui.presenters.widgets.SyreVikWidgetViewModel
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.widgets.SyreVikWidgetRow
import syrevik.widget.SyreVikWidget

/**
 * The lucky dip widget's component (registered by velderio.di2.VelderioModule for [SyreVikWidgetProvider]):
 * each read builds a new widget whose view model loads the lucky dip outcomes and follows the widget's push
 * topic. [pushModule] supplies the push gateway service.
 */
class SyreVikWidgetFactory(
    private val pushModule: PushGatewayServiceModule,
    private val appComponent: AppComponent
) : SyreVikWidgetProvider {

    override val widget: Widget
        get() {
            val retrofit = appComponent.getRetrofit()
            val repository = SyreVikRepositoryImpl(
                retrofit.create(SyreVikApiService::class.java),
                retrofit.create(WidgetApiService::class.java)
            )
            val viewModel = SyreVikWidgetViewModel(
                MeetingsPresenter(),
                GetSyreVikOutcomesUseCase(repository),
                GetRefreshSyreVikWidgetUseCase(repository),
                pushModule.providePushGatewayService(),
                appComponent.getScope()
            )
            return SyreVikWidget(viewModel, SyreVikWidgetRow())
        }
}
