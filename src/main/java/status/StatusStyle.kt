package status

import com.evdavio.feature.account.R

/**
 * The icon a banking history row shows for its transaction's status.
 */
enum class StatusStyle(val iconRes: Int) {
    PENDING(R.drawable.ic_kyc_dash_pending_yellow_ring_18dp),
    COMPLETED(R.drawable.ic_circle_won),
    CANCELLED(R.drawable.ic_circle_void),
    REJECTED(R.drawable.ic_circle_lost)
}
