/*
 * Pairs a suspension status with optional details of what is suspended.
 */
package cashout.model

import com.evdavio.apiclient.data.models.evtavio.placedbets.CashoutSuspensionStatus

data class Suspension(
    val status: CashoutSuspensionStatus,
    val descriptionData: SuspensionDescriptionData?
)
