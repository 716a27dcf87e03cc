/*
 * One bonus offer's display data; every field defaults to empty, so an offer still builds when
 * values are missing.
 */
package com.evdavio.feature.offers.data.model

data class Offer(
    val id: String = "",
    val bonusCode: String = "",
    val title: String = "",
    val status: String = "",
    val statusLabel: String = "",
    val timeLeft: String = "",
    val imageLink: String = "",
    val summary: String = "",
    val slug: String = "",
    val ribbon: String = "",
    internal val products: List<String> = emptyList(),
) {

    /**
     * Filter keys held as compile-time constants; the products list is internal, so only this
     * module can read it.
     */
    companion object {
        const val CASINO_FILTER_KEY = "casino"
        const val DEFAULT_FILTER_KEY = "all"
    }

}
