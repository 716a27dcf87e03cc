/*
 * Loads the "Home" banners and hands each emission to BannersCollector.
 */
package zallabex

import com.evdavio.feature.velderio.ui.zallabex.ZallaBexPresenter
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadBanners(zallaBexPresenter: ZallaBexPresenter) {
    zallaBexPresenter.bannersUseCase("Home")
        .collect(BannersCollector(zallaBexPresenter))
}
