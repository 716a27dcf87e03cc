/*
 * Deposit response extending StatusBaseModel with a landing page url, a mismatch flag and a
 * mismatch description, all of them nullable.
 */
package com.evdavio.apiclient.data.models.account

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonProperty

public class PayPalDepositModel(
    @JsonProperty("landingPageUrl") var landingPageUrl: String?,
    @JsonProperty("mismatchError") var mismatchError: Boolean?,
    @JsonProperty("mismatchDescription") var mismatchDescription: String?
): StatusBaseModel()
