/*
 * Runs one banner load. invoke collects the use case flow for the widget's location and suspends
 * until the flow completes. The collector copies each loaded list into the presenter's state and
 * ignores errors.
 */
package banners2

import com.evdavio.apiclient.data.models.widget.WidgetModel
import com.evdavio.feature.banners.domain.models.BannersScreenModel
import kotlinx.coroutines.flow.FlowCollector

class LoadBannersJob(private val presenter: BannerWidgetPresenter, private val widgetModel: WidgetModel) {

    suspend operator fun invoke() {
        // The location setting must be present and a String, or the cast throws.
        presenter.bannersUseCase(widgetModel.settings["location"] as String).collect(LoadBannersCollector(presenter))
    }

    class LoadBannersCollector(private val presenter: BannerWidgetPresenter) : FlowCollector<BannersScreenModel> {
        override suspend fun emit(value: BannersScreenModel) {
            when (value) {
                is BannersScreenModel.Loaded -> {
                    presenter.state = presenter.state.copy(payload = value.bannerItems)
                }
                is BannersScreenModel.Error -> {}
            }
        }
    }
}
