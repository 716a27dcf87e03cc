/*
 * Results the summary dialog posts to its parent: a close, a learn-more slug, or a competition
 * type for the codes list. They are Parcelable so they fit in a Bundle.
 */
package com.evdavio.feature.renbelor.casino.ui.presentation.summary

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SummaryResult : Parcelable {
    @Parcelize
    object Close : SummaryResult()

    @Parcelize
    data class LearnMore(
        val slug: String
    ): SummaryResult()

    @Parcelize
    data class SeeAllMyCodes(
        val competitionType: String
    ): SummaryResult()
}
