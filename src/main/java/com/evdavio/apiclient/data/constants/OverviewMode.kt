/*
 * Pairs the live and upcoming overview modes with the strings now and upcoming.
 */
package com.evdavio.apiclient.data.constants

enum class OverviewMode(val value: String) {
    OVERVIEW_LIVE("now"), OVERVIEW_UPCOMING("upcoming")
}
