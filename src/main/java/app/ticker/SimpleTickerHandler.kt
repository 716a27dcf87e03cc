/*
 * Merges simple ticker pushes into one cached SimpleTickerData per game and posts every resulting
 * state on the bus. A game's entry is first created from that payload's currency sign, formatted,
 * or from an empty string when the sign is missing; later payloads reuse the cached entry. Each
 * payload's numeric key selects a single field to replace through copy, so every update stores a
 * new instance in the cache.
 */
package app.ticker

import app.compat.splitCommaList
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.bus.Bus
import com.evdavio.feature.casino.domain.models.SimpleTickerData
import com.evdavio.pgate.data.models.casino.PushGatewaySimpleTickerPayload
import com.evdavio.pgate.data.services.casino.PushGatewaySimpleTicker
import casino.ticker.SimpleTickerHolder

class SimpleTickerHandler(
    bus: Bus,
    accountManager: AccountManagerProxy,
    pushGateway: PushGatewaySimpleTicker,
) : TickerHandler<SimpleTickerData, Array<PushGatewaySimpleTickerPayload>?, TickerParams.SimpleParams, PushGatewaySimpleTicker>(
    bus,
    accountManager,
    pushGateway,
) {

    override fun onPush(topicRef: String?, payloads: Array<PushGatewaySimpleTickerPayload>?) {
        // The game id is the topic's last segment. Each payload in the array updates the same
        // cached entry in turn.
        topicRef?.substringAfterLast("/")?.let { gameId ->
            payloads?.forEach { simpleTickerPayload ->
                (tickers[gameId.toLong()] ?: SimpleTickerData(
                    gameId.toLong(),
                    amountFormatter.format(
                        simpleTickerPayload.currencySign ?: ""
                    )
                )).run {
                    // Example: key 7 with value "0.5" sets minStakeLimit to 0.5 and keeps every
                    // other field. An unlisted key, such as 3, returns the entry unchanged, but it
                    // is still stored and posted.
                    when (simpleTickerPayload.key) {
                        KEY_VALUE_2 -> copy(playersCount = simpleTickerPayload.value?.toInt())
                        KEY_VALUE_4 -> copy(seatsTakenOutOfTotal = simpleTickerPayload.value)
                        // splitCommaList turns the comma-separated value into a list. A null value
                        // sets the field to null instead of keeping the old list, and the other
                        // list keys below behave the same way.
                        KEY_VALUE_5 -> copy(rouletteResults = simpleTickerPayload.value?.splitCommaList())
                        KEY_VALUE_6 -> copy(lightningRouletteResults = simpleTickerPayload.value?.splitCommaList())
                        KEY_VALUE_7 -> copy(minStakeLimit = simpleTickerPayload.value?.toDouble())
                        KEY_VALUE_8 -> copy(maxStakeLimit = simpleTickerPayload.value?.toDouble())
                        KEY_VALUE_9 -> copy(superSickBoResults = simpleTickerPayload.value?.splitCommaList())
                        KEY_VALUE_10 -> copy(dreamCatcherResults = simpleTickerPayload.value?.splitCommaList())
                        KEY_VALUE_11 -> copy(monopolyResults = simpleTickerPayload.value?.splitCommaList())
                        KEY_VALUE_12 -> copy(lightningDiceResults = simpleTickerPayload.value?.splitCommaList())
                        KEY_VALUE_13 -> copy(crazyTimeResults = simpleTickerPayload.value?.splitCommaList())
                        // A missing value becomes 0. The timer flag records that key 14 has
                        // arrived at all.
                        KEY_VALUE_14 -> copy(
                            bingoNextGameStart = simpleTickerPayload.value?.toInt() ?: 0,
                            useTimerForBingoGameCountdownTimer = true
                        )
                        // Prize, card cost and jackpot are stored as text that the formatter
                        // builds from the whole payload.
                        KEY_VALUE_15 -> copy(bingoGamePrize = amountFormatter.formatValue(simpleTickerPayload))
                        KEY_VALUE_16 -> copy(bingoCardCost = amountFormatter.formatValue(simpleTickerPayload))
                        KEY_VALUE_17 -> copy(bingoJackpot = amountFormatter.formatValue(simpleTickerPayload))
                        else -> this
                    }
                }.apply {
                    // The cache is written before the post, so anything reading the cache while
                    // handling the event sees this update.
                    tickers[gameId.toLong()] = this
                    SimpleTickerHolder(this).also {
                        // One holder is posted per payload, so an array of three payloads posts
                        // three successive states of the same entry.
                        bus.postSticky(it)
                    }
                }
            }
        }
    }

    /**
     * These are the keys the when matches. Keys 1 and 3 have no constant, so they reach the else
     * branch.
     */
    companion object {
        private const val KEY_VALUE_2 = 2
        private const val KEY_VALUE_4 = 4
        private const val KEY_VALUE_5 = 5
        private const val KEY_VALUE_6 = 6
        private const val KEY_VALUE_7 = 7
        private const val KEY_VALUE_8 = 8
        private const val KEY_VALUE_9 = 9
        private const val KEY_VALUE_10 = 10
        private const val KEY_VALUE_11 = 11
        private const val KEY_VALUE_12 = 12
        private const val KEY_VALUE_13 = 13
        private const val KEY_VALUE_14 = 14
        private const val KEY_VALUE_15 = 15
        private const val KEY_VALUE_16 = 16
        private const val KEY_VALUE_17 = 17
    }
}
