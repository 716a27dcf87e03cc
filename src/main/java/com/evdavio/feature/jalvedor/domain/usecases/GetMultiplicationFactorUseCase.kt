/*
 * Builds a multiplication-factor request from the slip's singles and multiples and sends it
 * through the service, returning the Retrofit response wrapped in a Single. Bet type ids come from
 * each multiple's each-way and default ids, deduplicated, plus two fixed ids. Every single becomes
 * an outcome-price pair.
 */
package com.evdavio.feature.jalvedor.domain.usecases

import usecase.BaseSingleMapper
import com.evdavio.apiclient.data.models.jalvedor.MultiplicationFactorRequest
import com.evdavio.apiclient.data.models.jalvedor.MultiplicationFactorBaseModel
import com.evdavio.apiclient.data.models.jalvedor.OutcomePricePair
import com.evdavio.apiclient.data.services.jalvedor.JalvedorApiServices
import com.evdavio.feature.jalvedor.domain.data.models.MultipleBet
import com.evdavio.feature.jalvedor.domain.data.models.SingleBet
import retrofit2.Response
import io.reactivex.Single

class GetMultiplicationFactorUseCase(
    val service: JalvedorApiServices
) : BaseSingleMapper<GetMultiplicationFactorUseCase.MultiplicationParams, MultiplicationFactorBaseModel>(1) {

    companion object {
        private const val EACH_WAY = 1L
        private const val SUPER_TOTE = 63L
    }

    override fun buildSingle(params: MultiplicationParams): Single<Response<MultiplicationFactorBaseModel>> {

        val factorRequest = MultiplicationFactorRequest()

        val filterTypes = listOf(
            EACH_WAY,
            SUPER_TOTE
        )

        // Distinct bet type ids of the multiples above 1, followed by the fixed types
        factorRequest.betTypeIds =
            params.multiples.map {
                // Example: multiples with ids (1, 5) and (0, 5) flatten to [1, 5, 0, 5], filter to
                // [5, 5] and dedupe to [5], so the request gets [5, 1, 63].
                listOf(it.eachWayId, it.defaultId)
            }.flatten().filter { it > 1 }.toSet().toList() + filterTypes

        factorRequest.outcomePricePairs =
            params.singles.map {
                // Pairs keep the order of params.singles, one per single, with the single's id as
                // outcome and its decimal price.
                OutcomePricePair(
                    outcomeId = it.id,
                    price = it.decimalPrice
                )
            }

        return service.getMultiplicationFactor(body = factorRequest)
    }

    /**
     * Both collections default to empty; with no multiples the request carries only the two fixed
     * ids, and with no singles it carries no pairs.
     */
    class MultiplicationParams(
        val singles: Collection<SingleBet> = emptyList(),
        val multiples: Collection<MultipleBet> = emptyList()
    )
}
