/*
 * Wraps a list of Long selection ids, and @JvmOverloads gives Java a no-argument constructor.
 */
package com.evdavio.apiclient.data.models.pelladex

class PellaDexLegModel @JvmOverloads constructor(
    val selections: List<Long> = emptyList()
)
