/*
 * Describes a bet's cashout eligibility, status, value, history and nullable suspensions.
 */
package cashout.model

import com.evdavio.apiclient.data.models.evtavio.placedbets.CashoutableStatus
import java.util.ArrayList

/**
 * Both lists are star-projected, so their elements can only be read as Any?.
 */
data class CashoutData(
    val isCashoutable: Boolean,
    val isPartiallyCashoutable: Boolean,
    val status: CashoutableStatus,
    val value: Double,
    val cashoutHistory: ArrayList<*>,
    val suspensions: ArrayList<*>?
)
