/*
 * Builds the route strings that link tabs to screens and lists the routes on which the tab bar is
 * hidden.
 */
@file:JvmName("MainActivityViewModelKt")

package com.evdavio.bettingapp.presentation.views.activities.main

import com.evdavio.core.cta.CtaRenbeLorModel
import com.evdavio.core.cta.CtaModel
import com.evdavio.core.cta.CtaProductPageModel
import com.evdavio.core.cta.CtaPromoHubSectionModel

/**
 * The entries are lowercased so they match getRoute output and lowercased fragment tags.
 */
internal val listOfPagesWithoutTabs =
    listOf(
        "home/renbeLor/standard",
        "home/productPage/inPlay",
        "home/productPage/inPlay/event",
    ).map {
        it.lowercase()
    }

/**
 * A null ctcType falls back to "standard", so action "renbeLor" gives
 * "home/renbelor/standard".
 */
internal fun CtaModel.getRoute(): String {
    val ctaModel = this
    // For example, a product page with action productPage and product inPlay gives
    // home/productpage/inplay.
    return when (ctaModel) {
        is CtaRenbeLorModel -> "home/${ctaModel.action}/${ctaModel.ctcType ?: "standard"}"
        is CtaProductPageModel -> "home/${ctaModel.action}/${ctaModel.product}"
        is CtaPromoHubSectionModel -> "home/${ctaModel.action}/${ctaModel.promoHubSection}"
        else -> "home/${ctaModel.action}"
    }.lowercase()
}
