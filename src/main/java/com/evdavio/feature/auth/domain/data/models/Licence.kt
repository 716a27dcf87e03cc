package com.evdavio.feature.auth.domain.data.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Represents the licenceId information related to the user.
 * Mainly used for showing the correct disclaimers on user device when user is inside some of the licences
 * */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Licence(
    val licenceId: String? = null
)
