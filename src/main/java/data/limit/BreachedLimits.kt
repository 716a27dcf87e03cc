package data.limit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A breached regulatory limit as the limit dialog shows it: its texts, the link to the safer gambling portal
 * section where it is changed, and each breached limit. It travels as the extra of a LimitReached dialog event.
 */
@Parcelize
data class BreachedLimits(
    val title: String,
    val subtitle: String,
    val link: String?,
    val limits: List<BreachedLimit>,
) : Parcelable

/** One breached limit: its kind and amount, and what remains of it in its period. */
@Parcelize
data class BreachedLimit(
    val typeTitle: String,
    val typeAmount: Double,
    val remainingTitle: String,
    val remainingAmount: Double,
    val period: String,
) : Parcelable
