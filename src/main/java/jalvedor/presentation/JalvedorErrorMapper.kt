/*
 * Sorts server error details by error code along two independent paths. filterErrors turns each
 * detail into an error object, localizing suspension messages from resources, and splits the
 * results into outcome and dialog lists. The companion's groupStakesByType keeps only usable
 * re-offer errors and collects their re-offered stakes into single and multiple maps.
 */
package jalvedor.presentation

import android.content.res.Resources
import alleto.BetsByType
import com.evdavio.apiclient.data.models.jalvedor.BetTypeIds
import com.evdavio.feature.jalvedor.domain.entity.ErrorDetails
import com.evdavio.feature.jalvedor.domain.errors.JalvedorErrorType
import app.errors.BreachedLimitError
import app.errors.ErrorDialogItem
import app.errors.OutcomeErrorMessage
import data.limit.LimitType

/**
 * Turns jalvedor error details into user-facing errors, split between per-outcome messages and
 * dialog items.
 */
class JalvedorErrorMapper(val resources: Resources) {
    /**
     * Input order is kept within each list; a result that is neither an OutcomeErrorMessage nor an
     * ErrorDialogItem is dropped, since the outer when has no else branch.
     */
    fun filterErrors(errors: List<ErrorDetails>): FilteredErrors {
        val outcomeErrors = arrayListOf<OutcomeErrorMessage>()
        val dialogErrors = arrayListOf<ErrorDialogItem>()

        errors.forEach {
            val errorType = JalvedorErrorType.valueOfErrorCode(it.errorCode)

            when (val error = when (errorType) {
                // Suspension codes get a localized message instead of the server's text; only the
                // stake id is passed, so betTypeId stays -1.
                JalvedorErrorType.EVDAVIO_PERMANENT_SUSPENDED, JalvedorErrorType.MONSTERCASINO_PERMANENT_SUSPENDED,
                JalvedorErrorType.MONSTERCASINO_TEMPOPRARY_SUSPENDED -> buildErrorOutcome(this, errorType, it.stakeId)

                JalvedorErrorType.LOSS_LIMITS_HAVE_BREACHED -> BreachedLimitError(LimitType.LossLimit, it.limits)
                JalvedorErrorType.STAKE_LIMITS_HAVE_BREACHED -> BreachedLimitError(LimitType.StakeLimit, it.limits)
                else -> OutcomeErrorMessage(it.stakeId, it.betTypeId, it.errorMessage, errorType.value)
            }) {
                is OutcomeErrorMessage -> outcomeErrors.add(error)
            is ErrorDialogItem -> dialogErrors.add(error)
            }
        }

        return FilteredErrors(outcomeErrors, dialogErrors)
    }

    /**
     * Picks a string resource by error type and keeps the type's value as the code;
     * STAKE_SUSPENDED and STAKE_REOFFERED share one string, and any other type gets the default
     * place-bet error text.
     */
    private fun buildErrorOutcome(errorMapper: JalvedorErrorMapper, errorType: JalvedorErrorType, stakeId: Long = -1, betTypeId: Long = -1): OutcomeErrorMessage {
        val message = when (errorType) {
            JalvedorErrorType.MONSTERCASINO_TEMPOPRARY_SUSPENDED -> errorMapper.resources.getString(R.string.monster_casino_temporary_suspended_error)
            JalvedorErrorType.MONSTERCASINO_PERMANENT_SUSPENDED -> errorMapper.resources.getString(R.string.monster_casino_permanent_suspended_error)
            JalvedorErrorType.EVDAVIO_PERMANENT_SUSPENDED -> errorMapper.resources.getString(R.string.evdavio_permanent_suspended_error)
            JalvedorErrorType.STAKE_SUSPENDED -> errorMapper.resources.getString(R.string.stake_suspended_error)
            JalvedorErrorType.STAKE_REOFFERED -> errorMapper.resources.getString(R.string.stake_suspended_error)
            else -> errorMapper.resources.getString(R.string.place_bet_error_default)
        }

        return OutcomeErrorMessage(stakeId, betTypeId, message, errorType.value)
    }

    companion object {
        /**
         * A later error with the same key overwrites an earlier one: re-offers of 5.0 then 3.0 for
         * stake 7 leave singles[7] = 3.0.
         */
        fun groupStakesByType(errors: List<ErrorDetails>): BetsByType {
            val singles = mutableMapOf<Long, Double>()
            val multis = mutableMapOf<Long, Double>()

            errors.filter { errorDetails ->
                filterStakeReOfferError(errorDetails)
            }.forEach { errorDetails ->
                val betTypeId = errorDetails.betTypeId
                val oddsBoost = errorDetails.reOfferedStake

                // Singles are keyed by stake id, multiples by bet type id.
                when (BetTypeIds.valueOfTypeId(betTypeId).isSingle) {
                    true -> singles[errorDetails.stakeId] = oddsBoost
                    else -> multis[betTypeId] = oddsBoost
                }
            }

            return BetsByType(singles = singles, multis = multis)
        }

        /**
         * Keeps only the four re-offer or price-mismatch codes, and only when a real stake id is
         * set (not -1) and the re-offered stake is positive; a re-offer of 0.0 is skipped.
         */
        private fun filterStakeReOfferError(errorDetails: ErrorDetails): Boolean {
            val errorType = JalvedorErrorType.valueOfErrorCode(errorDetails.errorCode)
            return errorType in arrayOf(JalvedorErrorType.STAKE_REOFFERED, JalvedorErrorType.STAKE_REOFFERED_BY_WAGER_LIMITS, JalvedorErrorType.ODDS_BOOST_DOESNT_MATCH, JalvedorErrorType.PRICE_OVER_BEST_AVAILABLE)
                && errorDetails.stakeId != -1L
                && errorDetails.reOfferedStake > 0.0
        }
    }
}
