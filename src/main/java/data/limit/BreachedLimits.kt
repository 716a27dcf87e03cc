package data.limit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The stake or loss limits that a refused bet broke: a heading, its text, a link and each limit. */
@Parcelize
data class BreachedLimits(
    val title: String = "",
    val subtitle: String = "",
    val link: String = "",
    val limits: List<BreachedLimit> = emptyList(),
) : Parcelable

@Parcelize
data class BreachedLimit(
    val typeTitle: String = "",
    val typeAmount: Double = 0.0,
    val remainingTitle: String = "",
    val remainingAmount: Double = 0.0,
    val period: String = "",
) : Parcelable
