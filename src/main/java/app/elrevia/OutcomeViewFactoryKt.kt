/*
 * Builds the row or button view for one betting outcome by reading a single SportBetButtonParam
 * and picking one of several ViewGroup classes. The choice depends first on the priceItUp flag,
 * then on the sport id, and finally on the runtime type of the outcome. The outer `when` tests its
 * branches from top to bottom and the first match wins, so priceItUp overrides every
 * sport-specific rule. Every branch builds a view, so the function never returns null.
 */
package app.elrevia

import android.view.ViewGroup
import com.evdavio.apiclient.data.models.common.OutcomeWithLtosModel
import com.evdavio.apiclient.data.models.offers.EnhancedOutcome
import com.evdavio.apiclient.data.models.offers.FeaturedOutcome
import com.evdavio.apiclient.data.models.sports.BridaTorEnhancedOutcomeModel
import com.evdavio.feature.velderio.ui.views.custom.BridaTorBetButton

/**
 * Nothing here caches or reuses views, so each call builds a fresh view. Each class receives a
 * different subset of the params and in a different argument order, so adding a field to
 * SportBetButtonParam means updating each builder that needs it.
 */
fun createOutcomeView(params: SportBetButtonParam): ViewGroup {
    return when {
        params.priceItUp -> {
            when (params.outcome) {
                is EnhancedOutcome -> {
                    // EnhancedOutcome is tested before the else branch, so an enhanced outcome
                    // under priceItUp always gets this item, whatever isNewPellaDex says.
                    EnhancedOutcomeItem(
                        params.fragmentId,
                        params.context,
                        params.bus,
                        params.imageLoader,
                        params.outcome,
                        params.fatherPositionInList,
                        params.positionInSublist,
                        params.sportId,
                        breadcrumbs = params.breadcrumbs,
                        isInPlay = params.isInPlay
                    )
                }
                else -> {
                    // isNewPellaDex is only consulted here, for non-enhanced outcomes under
                    // priceItUp.
                    if (params.isNewPellaDex) {
                        // This constructor and the one below take no fragmentId, imageLoader or
                        // list positions, unlike the sport-specific builders further down.
                        PellaDexOutcomeView(
                            params.context,
                            params.bus,
                            params.outcome,
                            params.sportId,
                            params.breadcrumbs
                        )
                    } else {
                        // The breadcrumbs are passed under the named parameter sourceTag rather
                        // than as the last positional argument.
                        JalveDorOutcomeView(
                            params.context,
                            params.bus,
                            params.outcome,
                            params.sportId,
                            sourceTag = params.breadcrumbs
                        )
                    }
                }
            }
        }
        // 364 is the horse racing sport id
        params.sportId == 364L && params.lengthenTheOdds && params.outcome is OutcomeWithLtosModel -> {
            // This branch applies only when all three conditions hold, so horse racing without
            // lengthenTheOdds, or with an outcome lacking LTO data, falls through to the next
            // branch.
            PellaDexPresenterHolder(
                params.fragmentId,
                params.context,
                params.bus,
                params.imageLoader,
                params.outcome as OutcomeWithLtosModel,
                params.fatherPositionInList,
                params.positionInSublist,
                params.lastElement,
                "BridaTor",
                params.sportId,
                params.supportSmartStats,
                params.eventId,
                params.meetingId,
                params.breadcrumbs
            ).apply {
                // The range is assigned before the two calls that follow, so both
                // updateLtoPriceRange and setPresentationModel see the value taken from params
                // rather than a default.
                ltoPriceRange = params.ltoPriceRange
                updateLtoPriceRange()
                setPresentationModel()
            }
        }
        // This branch catches the remaining horse racing cases, where lengthenTheOdds is off or
        // the outcome is not an OutcomeWithLtosModel.
        params.sportId == 364L -> {
            // BridaTorEnhancedOutcomeModel is checked before EnhancedOutcome, so an outcome that
            // matches both types gets the enhanced button rather than the offer button.
            if (params.outcome is BridaTorEnhancedOutcomeModel) {
                BridaTorEnhancedBetButton(
                    params.fragmentId,
                    params.context,
                    params.bus,
                    params.imageLoader,
                    params.outcome,
                    params.fatherPositionInList,
                    params.positionInSublist,
                    params.lastElement,
                    "BridaTor",
                    params.sportId,
                    params.supportSmartStats,
                    params.eventId,
                    params.meetingId,
                    params.breadcrumbs
                )
            } else if (params.outcome is EnhancedOutcome) {
                BridaTorOfferBetButton(
                    params.fragmentId,
                    params.context,
                    params.bus,
                    params.imageLoader,
                    params.outcome,
                    params.fatherPositionInList,
                    params.positionInSublist,
                    params.lastElement,
                    "BridaTor",
                    params.sportId,
                    params.supportSmartStats,
                    params.eventId,
                    params.meetingId,
                    params.breadcrumbs
                )
            } else {
                // This is the fallback for horse racing outcomes of any other type; like the two
                // buttons above it receives the literal tag "BridaTor" and the same argument list.
                BridaTorBetButton(
                    params.fragmentId,
                    params.context,
                    params.bus,
                    params.imageLoader,
                    params.outcome,
                    params.fatherPositionInList,
                    params.positionInSublist,
                    params.lastElement,
                    "BridaTor",
                    params.sportId,
                    params.supportSmartStats,
                    params.eventId,
                    params.meetingId,
                    params.breadcrumbs
                )
            }
        }
        // Both ids share one rendering path; the only split is whether the outcome is an
        // EnhancedOutcome.
        params.sportId == 1000L || params.sportId == 433200L -> {
            if (params.outcome is EnhancedOutcome) {
                // Unlike the horse racing buttons, these two rows take the list positions before
                // the outcome and also receive timeformEnabled.
                StandardOutcomeRow(
                    params.fragmentId,
                    params.context,
                    params.bus,
                    params.imageLoader,
                    params.fatherPositionInList,
                    params.positionInSublist,
                    params.outcome,
                    params.timeformEnabled,
                    params.lastElement,
                    params.sportId,
                    params.breadcrumbs
                )
            } else {
                OutcomeItemView(
                    params.fragmentId,
                    params.context,
                    params.bus,
                    params.imageLoader,
                    params.fatherPositionInList,
                    params.positionInSublist,
                    params.outcome,
                    params.timeformEnabled,
                    params.lastElement,
                    params.sportId,
                    params.breadcrumbs
                )
            }
        }
        // These five ids all get the same button regardless of the outcome's runtime type, tagged
        // "General".
        params.sportId == 20000L ||
                params.sportId == 20100L ||
                params.sportId == 20500L ||
                params.sportId == 20300L ||
                params.sportId == 20200L -> {
            // No supportSmartStats, eventId or meetingId is passed here.
            StandardBetButton(
                params.fragmentId,
                params.context,
                params.bus,
                params.imageLoader,
                params.outcome,
                params.fatherPositionInList,
                params.positionInSublist,
                params.lastElement,
                "General",
                params.sportId,
                params.breadcrumbs
            )
        }
        else -> {
            // This is the default for every other sport id; EnhancedOutcome is tested before
            // FeaturedOutcome, so an outcome of both types becomes an EnhancedOddsRow.
            if (params.outcome is EnhancedOutcome) {
                EnhancedOddsRow(
                    params.fragmentId,
                    params.context,
                    params.bus,
                    params.imageLoader,
                    params.fatherPositionInList,
                    params.positionInSublist,
                    params.outcome,
                    "General",
                    params.sportId,
                    params.breadcrumbs
                )
            } else if (params.outcome is FeaturedOutcome) {
                BaseOutcomeRow(
                    params.fragmentId,
                    params.context,
                    params.bus,
                    params.imageLoader,
                    params.fatherPositionInList,
                    params.positionInSublist,
                    params.outcome,
                    "General",
                    params.sportId,
                    params.breadcrumbs
                )
            } else {
                // This plain view handles any outcome that is neither enhanced nor featured.
                BaseOutcomeView(
                    params.fragmentId,
                    params.context,
                    params.bus,
                    params.imageLoader,
                    params.fatherPositionInList,
                    params.positionInSublist,
                    params.outcome,
                    "General",
                    params.sportId,
                    params.breadcrumbs
                )
            }
        }
    }
}
