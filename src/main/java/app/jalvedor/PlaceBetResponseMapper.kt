/*
 * Turns a place-bets response into a PlaceBetsState and throws PlaceBetException when the response
 * reports a failed status. Each single is matched by outcome id against the response's selections
 * and single bets, and is overwritten with their values. Multiples with a stake become
 * placed-multiple models, using server returns where a matching bet exists. The final state takes
 * the singles after these writes.
 */
package app.jalvedor

import com.evdavio.apiclient.data.models.jalvedor.placebets.PlaceBetsResponseModel
import com.evdavio.feature.jalvedor.domain.data.models.PlacedBetsMultipleModel
import com.evdavio.feature.jalvedor.domain.data.models.calculateTotalPotentialReturns
import com.evdavio.feature.jalvedor.domain.data.models.hasStake
import com.evdavio.feature.jalvedor.domain.data.models.placedReturns
import com.evdavio.feature.jalvedor.domain.usecases.PlaceBetException
import jalvedor.model.PlaceBetsState
import io.reactivex.functions.Function

/**
 * Maps a place-bets response into the jalvedor state, updating the singles in params in place as it
 * goes.
 */
class PlaceBetResponseMapper(
  private val params: PlaceBetUseCase.PlaceBetParams,
  private val useCase: PlaceBetUseCase,
) : Function<PlaceBetsResponseModel, PlaceBetsState> {
  override fun apply(response: PlaceBetsResponseModel): PlaceBetsState {
    // A null status skips the check, so a response without one is mapped as a success.
    response.status?.let {
      if (! it.isSuccess) throw PlaceBetException(response, params.isPellaDex)
    }
    // Updates each single in place from the matching parts of the response
    params.singles.map { single ->
      val singleId = single.requestedOutcomeId.takeIf { it != 0L } ?: single.id
      val acceptedBetSelection = response.jalvedor.selections.find {
        singleId == it.requestedOutcomeId.takeIf { it != 0L } ?: it.outcomeId
      }
      response.jalvedor.bets.singles?.find {
        singleId == it.requestedOutcomeId.takeIf { it != 0L } ?: it.outcomeId
      }?.run {
        single.isBonusFunds = bonusFunds
        single.isLineChanged = lineChanged
        single.lineExtraInfo = requestedLineExtraInfo
      }
      // A single with no matching selection keeps its old price and descriptions but has isChanged
      // reset to false.
      acceptedBetSelection?.run {
        single.setAcceptedPrice(priceFormatted, priceDecimal)
        single.isChanged = priceChanged
        single.isLineChanged = lineChanged
        single.lineExtraInfo = requestedLineExtraInfo
        single.eventDescription = eventDescription
        single.marketDescription = marketDescription
        single.meetingDescription = meetingDescription
        single.outcomeDescription = outcomeDescription
        single.periodDescription = periodDescription
      } ?: run { single.isChanged = false }
    }
    // A missing multiples list is treated as empty, so every multiple then falls back to its
    // locally calculated returns.
    val multipleBets = response.jalvedor.bets.multiples ?: emptyList()
    // Multiples without a stake are dropped, and each kept one is matched to a response bet by
    // betTypeId equal to its id.
    val acceptedMultipleBets = params.multiples.filter { it.hasStake() }.map {
      PlacedBetsMultipleModel(
        stake = it.totalStake,
        description = it.title ?: "",
        potentialReturns = multipleBets.find { bet ->
          bet.betTypeId == it.id
        }?.potentialReturns?.netTotal ?: it.calculateTotalPotentialReturns(
          it.potentialReturns,
          it.isBonusFunds
        ),
        placedReturns = it.placedReturns(),
        isEachWay = it.isEachWay,
        odds = it.odds,
        oddsFormatted = it.oddsFormatted.orEmpty(),
        requestedOddsFormatted = it.requestedOddsFormatted.orEmpty(),
        isPriceChanged = multipleBets.find { bet ->
          bet.betTypeId == it.id
        }?.priceChanged == true,
        isSp = it.isSelectedSP || it.containSinglesWithSP()
      )
    }
    // The flags are copied from params field by field as written here, and isPlacing is set true
    // on every result.
    return PlaceBetsState().apply {
      id = response.jalvedor.id
      isLoading = params.includeZeroStakes
      isPlaced = params.isPellaDex
      isPlacing = true
      // toList copies the collection after the in-place updates above, so the state sees the
      // updated singles.
      singlePlacedBets = params.singles.toList()
      multiplePlacedBets = acceptedMultipleBets
      isCompleted = params.isFreeBet
    }
  }
}
