/*
 * Adds a read-only list of BannerUpdatedCtaModel entries, null by default, to StatusBaseModel.
 */
package com.evdavio.apiclient.data.models.offers

import com.evdavio.core.api.models.StatusBaseModel

data class BannersWithUpdatedCtaModel(val banners: List<BannerUpdatedCtaModel>? = null) : StatusBaseModel()
