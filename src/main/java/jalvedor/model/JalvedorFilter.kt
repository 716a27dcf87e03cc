/*
 * Holds mutable filter state for one reference string: maps of refreshed single bets and of
 * multiple bets, both null until assigned, plus an acceptance flag that starts true. RefreshedBet
 * is an inner class, so an instance can only be created through an existing JalvedorFilter.
 */
package jalvedor.model

import com.evdavio.apiclient.data.models.jalvedor.refreshbets.RefreshBetsDescriptionModel
import com.evdavio.apiclient.data.models.jalvedor.refreshbets.RefreshBetsLineModel
import com.evdavio.apiclient.data.models.jalvedor.refreshbets.RefreshBetsResponsePriceModel
import com.evdavio.feature.jalvedor.domain.data.models.MultipleBet

class JalvedorFilter {
    var jalvedorReference: String = ""
    /**
     * Keys are Long values; null means no refreshed singles have been set, which is distinct from
     * an empty map.
     */
    var refreshedSingles: MutableMap<Long, RefreshedBet>? = null
    /**
     * Values may themselves be null, so a key can be present with no multiple bet behind it.
     */
    var refreshedMultiples: MutableMap<Long, MultipleBet?>? = null
    var isAccepted: Boolean = true

    /**
     * Inner class: each RefreshedBet keeps a reference to an enclosing JalvedorFilter.
     */
    inner class RefreshedBet(
        val sequence: Int,
        val price: RefreshBetsResponsePriceModel?,
        val betId: Long,
        val stake: Double,
        val isEachWay: Boolean,
        val isSingle: Boolean,
        val potentialReturn: Double,
        val description: RefreshBetsDescriptionModel,
        val line: RefreshBetsLineModel,
        val isSettled: Boolean,
        val isBanker: Boolean,
        val outcomeLegs: ArrayList<Any?>,
    )
}
