/*
 * Holds one numbered step's texts; missing fields default to empty or zero.
 */
package com.evdavio.apiclient.data.models.referafriend

data class StepApiModel(
    val description: String = "",
    val stepnumber: Int = 0,
    val subtitle: String = "",
    val title: String = "",
)
