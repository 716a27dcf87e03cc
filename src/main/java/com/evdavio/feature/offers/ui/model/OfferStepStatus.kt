package com.evdavio.feature.offers.ui.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.evdavio.bettingapp.R

/**
 * The status of one offer step as the server names it. The step indicator shows [iconRes] (none for
 * steps still to do, which show their number instead) over a line in [colorRes].
 */
enum class OfferStepStatus(@DrawableRes val iconRes: Int?, @ColorRes val colorRes: Int) {
    PENDING(null, R.color.grey_lines),
    IN_PROGRESS(null, R.color.grey_lines),
    COMPLETED(R.drawable.ic_check_circle_filled, R.color.green),
    FAILED(R.drawable.ic_error_circle_filled, R.color.red_action);

    companion object {
        /** Matches the status name whatever its case; null or anything else is a step still to do. */
        fun parse(status: String?): OfferStepStatus =
            entries.firstOrNull { it.name.equals(status, ignoreCase = true) } ?: PENDING
    }
}
