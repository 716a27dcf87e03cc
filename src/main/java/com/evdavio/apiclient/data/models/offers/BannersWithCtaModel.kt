/*
 * Adds a nullable, mutable list of BannerCtaModel entries to StatusBaseModel.
 */
package com.evdavio.apiclient.data.models.offers

import com.evdavio.core.api.models.StatusBaseModel

class BannersWithCtaModel : StatusBaseModel() {
    var banners: List<BannerCtaModel>? = null
}
