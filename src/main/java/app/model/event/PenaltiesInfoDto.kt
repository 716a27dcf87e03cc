/*
 * Bundles both sides' penalty scores with an optional shoot-out model into a parcelable value.
 */
package app.model.event

import android.os.Parcelable
import com.evdavio.apiclient.data.models.inplay.scoreboard.FootballPenaltyShootOutModel
import kotlinx.parcelize.Parcelize

/**
 * The scores are nullable but default to empty strings, so readers must handle both null and
 * empty.
 */
@Parcelize
data class PenaltiesInfoDto(val penaltiesScoreA: String? = "",
                            val penaltiesScoreB: String? = "",
                            val penaltyShootOut: FootballPenaltyShootOutModel? = null) : Parcelable
