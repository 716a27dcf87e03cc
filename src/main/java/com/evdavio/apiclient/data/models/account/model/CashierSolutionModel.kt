/*
 * Holds one cashier solution that Jackson reads from JSON and Android passes as a Parcelable;
 * hasGuide is derived from the help steps rather than read.
 */
package com.evdavio.apiclient.data.models.account.model

import android.os.Parcelable
import com.evdavio.apiclient.data.models.account.HelpStepModel
import com.evdavio.apiclient.data.models.account.WarningModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * Unknown keys are skipped instead of failing the read, and missing keys keep the constructor
 * defaults, so a response without an id yields -1 and one without helpSteps makes hasGuide false.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Parcelize
data class CashierSolutionModel(
    @param:JsonProperty("id")
    val id: Long = -1,
    @param:JsonProperty("name")
    val name: String? = null,
    @param:JsonProperty("warnings")
    val warnings: List<WarningModel> = listOf(),
    @param:JsonProperty("helpSteps")
    val helpSteps: List<HelpStepModel> = listOf(),
    @param:JsonProperty("displayText")
    val displayText: String = "",
    @param:JsonProperty("groupPaymentMethods")
    val groupPaymentMethods: Boolean = false,
    @param:JsonProperty("logoUrl")
    val logoUrl: String = "",
) : Parcelable {

    // True when at least one help step carries text or an image.
    val hasGuide: Boolean
        get() = helpSteps.any { it.text != null || it.imageUrl != null }
}
