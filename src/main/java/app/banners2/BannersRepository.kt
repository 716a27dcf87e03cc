package app.banners2

import com.evdavio.feature.banners.domain.models.BannersRequestParams
import uw.v_2

interface BannersRepository {
    /**
     * Both methods take the same request parameters.
     */
    fun getBanners(bannersRequestParams: BannersRequestParams): v_2
    fun getUpdatedBanners(bannersRequestParams: BannersRequestParams): v_2
}
