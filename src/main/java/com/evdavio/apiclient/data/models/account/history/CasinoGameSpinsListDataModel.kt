/*
 * Holds a list of casino game spins and a nullable next offset.
 */
package com.evdavio.apiclient.data.models.account.history

class CasinoGameSpinsListDataModel(
    val casinoData: List<CasinoGameSpinModel> = emptyList(),
    val nextOffset: Int? = 0
)
