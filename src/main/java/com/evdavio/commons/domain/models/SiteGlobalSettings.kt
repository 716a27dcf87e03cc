/*
 * Mutable site-wide flags; all default to null except showKycBanner, which starts true.
 */
package com.evdavio.commons.domain.models

data class SiteGlobalSettings(
    var hasCasino: Boolean? = null,
    var hasVelderio: Boolean? = null,
    var homeProduct: String? = null,
    var kycLoginStrategies: String? = null,
    var showKycBanner: Boolean? = true,
)
