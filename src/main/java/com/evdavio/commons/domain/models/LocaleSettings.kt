/*
 * Holds one price format ID, which is 1 unless another is passed.
 */
package com.evdavio.commons.domain.models

data class LocaleSettings(
    val priceFormatId: Int = 1
)
