/*
 * Holds a market suspension's type and description; both are nullable and default to empty
 * strings.
 */
package com.evdavio.feature.velderio.domain.models.overview

data class MarketSuspensionDescription(val type: String? = "", val description: String? = "")
