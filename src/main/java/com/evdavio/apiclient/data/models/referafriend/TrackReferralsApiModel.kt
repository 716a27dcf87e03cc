/*
 * Holds a referral summary, a statement list and a title.
 */
package com.evdavio.apiclient.data.models.referafriend

import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Jackson leaves a null summary or statement list out when serializing.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class TrackReferralsApiModel(
    val statementSummary: StatementSummaryApiModel? = null,
    val statements: List<StatementApiModel>? = null,
    val title: String = "",
)
