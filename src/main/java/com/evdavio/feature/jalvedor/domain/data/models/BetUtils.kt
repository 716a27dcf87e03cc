/*
 * Extension helpers that classify a bet's availability from its status codes and outcome, and
 * compute potential and placed returns. Single and multiple bets both compute placed returns
 * through calculatePlacedReturns, and bonus-funds bets have the stake taken off their returns.
 */
package com.evdavio.feature.jalvedor.domain.data.models

fun Bet.hasStake() = stake > 0.0

fun Bet.isOpen() = status == Bet.Status.OPEN

fun Bet.isEnhanced(): Boolean {
    return this is EnhancedSingleBet && !isEachWay && !isBonusFunds
}

fun SingleBet.isClosed() = status == Bet.Status.CLOSED

/**
 * Because && binds tighter than ||, this is SUSPENDED status, or a hidden outcome that has no
 * outcome legs.
 */
fun SingleBet.isSuspended() = status == Bet.Status.SUSPENDED || outcome.isHidden && outcomeLegs.isEmpty()

fun SingleBet.isAvailable() = status == Bet.Status.OPEN && !isSuspendedOrClosed()

fun SingleBet.isSuspendedOrClosed() = isSuspended() || isClosed() || outcome.isOutcomeNotAvailable()

fun SingleBet.isMarketAvailable() = outcome.marketStatus != Bet.Status.CLOSED && outcome.marketStatus != Bet.Status.SUSPENDED

fun SingleBet.isMarketUnavailable() = !isMarketAvailable()

/**
 * Enhanced bets ignore normalReturns and bonusFunds and add the enhanced extra to the potential
 * returns at the decimal price; otherwise bonus-funds returns exclude the total stake, so 30.0
 * returns on a 10.0 total stake give 20.0.
 */
fun Bet.calculateTotalPotentialReturns(normalReturns: Double, bonusFunds: Boolean) = if (isEnhanced()) {
    val enhancedBet = this as EnhancedSingleBet
    val enhancedReturns = enhancedBet.calculateEnhancedReturns()

    enhancedReturns + enhancedBet.getPotentialReturns(enhancedBet.decimalPrice)
} else {
    if (bonusFunds) normalReturns - totalStake else normalReturns
}

fun calculatePlacedReturns(
    stake: Double,
    odds: Double,
    oddsEW: Double,
    isEachWay: Boolean,
    bonusFunds: Boolean,
): Double {
    // Zero odds give zero returns.
    val returns = if (odds == 0.0) {
        0.0
    } else {
        if (isEachWay) {
            (oddsEW - odds) * stake
        } else {
            stake * odds
        }
    }

    // Stake 10.0 at odds 2.5 returns 25.0, or 15.0 with bonus funds.
    return if (bonusFunds) {
        returns - stake
    } else {
        returns
    }
}

fun SingleBet.placedReturns(odds: Double): Double {
    return calculatePlacedReturns(
        stake = stake,
        odds = odds,
        oddsEW = oddsEW,
        isEachWay = isEachWay,
        bonusFunds = isBonusFunds
    )
}

fun MultipleBet.placedReturns(): Double {
    return calculatePlacedReturns(
        stake = stake,
        odds = odds,
        oddsEW = oddsEW,
        isEachWay = isEachWay,
        bonusFunds = isBonusFunds
    )
}
