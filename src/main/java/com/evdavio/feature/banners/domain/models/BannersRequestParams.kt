/*
 * Banner request inputs: a location string and the user's logged-in state.
 */
package com.evdavio.feature.banners.domain.models

class BannersRequestParams(val location: String, val isLoggedIn: Boolean)
