/*
 * Jackson maps the JSON key "pending_payout" onto the mutable translation property.
 */
package com.evdavio.feature.evtavio.domain.models.evtavio

import com.fasterxml.jackson.annotation.JsonProperty

data class TranslationsMapModelPendingPayout(@JsonProperty("pending_payout") var translation: PendingPayoutTranslation)
