package com.evdavio.apiclient.data.models.inplay.overview

/**
 * Pairs each slider item kind with its string form, such as GROUP with "SportGroup".
 */
enum class OverviewSliderItemType(val type: String) {
	SPORT("Sport"),
	GROUP("SportGroup")
}
