/*
 * Holds the single and multiple bet response lists; both start empty but are nullable, so readers
 * must check for null.
 */
package com.evdavio.apiclient.data.models.jalvedor.placebets

import com.evdavio.apiclient.data.models.jalvedor.JalvedorMultipleBetResponseModel
import com.evdavio.apiclient.data.models.jalvedor.JalvedorSingleBetResponseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Unknown JSON fields are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class BetsModel(
        var singles: List<JalvedorSingleBetResponseModel>? = emptyList(),
        var multiples: List<JalvedorMultipleBetResponseModel>? = emptyList()
) {
}
