package bets

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The my-bets section: open bets or settled ones. */
@Parcelize
enum class BetStatus : Parcelable {
    OPEN,
    SETTLED,
}
