/*
 * Response model for a PayPal deposit that extends StatusBaseModel. All three fields are nullable
 * and mutable, so any of them may be null.
 */
package com.evdavio.feature.cashier.domain.data.api.models

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonProperty

class PayPalDepositModel(
        @JsonProperty("landingPageUrl") var landingPageUrl: String?,
        @JsonProperty("mismatchError") var mismatchError: Boolean?,
        @JsonProperty("mismatchDescription") var mismatchDescription: String?) : StatusBaseModel()
