/*
 * Holds a list of casino session summaries and a nullable next offset.
 */
package com.evdavio.apiclient.data.models.account.history

class CasinoListDataModel(
    val casinoData: List<CasinoSpinDataModel> = emptyList(),
    val nextOffset: Int? = 0
)
