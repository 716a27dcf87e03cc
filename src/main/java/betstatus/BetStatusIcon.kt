package betstatus

import com.evdavio.feature.account.R

/**
 * The circle icon a settled bet shows beside its result text (won, lost, void).
 */
enum class BetStatusIcon(val iconRes: Int) {
    WON(R.drawable.ic_circle_won),
    LOST(R.drawable.ic_circle_lost),
    VOID(R.drawable.ic_circle_void)
}
