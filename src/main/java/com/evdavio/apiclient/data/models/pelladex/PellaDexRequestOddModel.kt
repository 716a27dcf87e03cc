/*
 * Holds a list of legs, empty by default, and Java gets a no-argument constructor.
 */
package com.evdavio.apiclient.data.models.pelladex

class PellaDexRequestOddModel @JvmOverloads constructor(
    val legs: List<PellaDexLegModel> = emptyList()
)
