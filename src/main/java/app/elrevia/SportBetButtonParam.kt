package app.elrevia

import android.content.Context
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus

/**
 * Bundle of bet button arguments. As a data class, equals, hashCode and copy include every field,
 * including context and bus.
 */
data class SportBetButtonParam constructor(
    val fragmentId: Long,
    val context: Context,
    val bus: Bus,
    val imageLoader: ImageLoader,
    val fatherPositionInList: Int,
    val positionInSublist: Int,
    val sportId: Long,
    val outcome: OutcomeBaseModel,
    val priceItUp: Boolean,
    val timeformEnabled: Boolean,
    val lengthenTheOdds: Boolean,
    val lastElement: Boolean,
    val ltoPriceRange: Double,
    val eventId: Long,
    val meetingId: Long,
    val supportSmartStats: Boolean,
    val breadcrumbs: String?,
    val isInPlay: Boolean,
    val isNewPellaDex: Boolean
)
