/*
 * Pairs a list of lotto bets with a nullable offset, defaulting to empty and zero.
 */
package com.evdavio.apiclient.data.models.account.lotto

data class LottoResultModel(

    val lottoData: List<LottoBetModel> = emptyList(),
    val nextOffset: Int? = 0

)
