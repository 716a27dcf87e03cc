/*
 * Handles banner results for the presenter by storing loaded items and showing them on the
 * attached view; errors are ignored.
 */
package zallabex

import com.evdavio.feature.banners.domain.models.BannersScreenModel
import com.evdavio.feature.velderio.ui.zallabex.ZallaBexPresenter
import kotlinx.coroutines.flow.FlowCollector

class BannersCollector(private val presenter: ZallaBexPresenter) : FlowCollector<BannersScreenModel> {
    override suspend fun emit(value: BannersScreenModel) {
        when (value) {
            is BannersScreenModel.Loaded -> {
                presenter.banners = value.bannerItems
                // The view is cast to a nullable ZallaBexView, so a null view skips the call.
                if (presenter.isAttached) (presenter.view as ZallaBexView?)?.showBanners(presenter.banners)
            }
            is BannersScreenModel.Error -> {
            }
        }
    }
}
