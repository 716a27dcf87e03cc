package jalvedor.model

import com.evdavio.apiclient.data.models.jalvedor.refreshbets.RefreshBetsDescriptionModel
import com.evdavio.apiclient.data.models.jalvedor.refreshbets.RefreshBetsLineModel
import com.evdavio.apiclient.data.models.jalvedor.refreshbets.RefreshBetsResponsePriceModel
import com.evdavio.feature.jalvedor.domain.data.models.MultipleBet

/**
 * The bet slip as the server refreshed it (RefreshBetsMapper fills it): its reference, whether the stake comes off
 * for a bonus bet, the refreshed singles by outcome id and the multiples the singles allow, by win bet type id.
 */
class RefreshBetsState {
    var jalvedorReference: String? = null
    var isAccepted: Boolean = false
    var refreshedSingles: Map<Long, RefreshedBet>? = null
    var refreshedMultiples: Map<Long, MultipleBet>? = null

    /** One single of the refreshed slip. */
    class RefreshedBet(
        val sportId: Int,
        val price: RefreshBetsResponsePriceModel?,
        val marketTypeId: Long,
        val taxDeductPrc: Double,
        val spAllowed: Boolean,
        val ewAllowed: Boolean,
        val oddsEW: Double,
        val description: RefreshBetsDescriptionModel,
        val line: RefreshBetsLineModel,
        val hidden: Boolean,
        val inRunning: Boolean,
        val outcomeLegs: List<String>,
    )
}
