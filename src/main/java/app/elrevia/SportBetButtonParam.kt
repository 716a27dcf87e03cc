/*
 * Bundles every argument a sport bet button can take into one value. The flags, ids and range
 * default to false, 0 or null, so callers set only what applies.
 */
package app.elrevia

import android.content.Context
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus

/**
 * As a data class, equality compares all the fields, including context and bus.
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
    val priceItUp: Boolean = false,
    val timeformEnabled: Boolean = false,
    val lengthenTheOdds: Boolean = false,
    val lastElement: Boolean = false,
    val ltoPriceRange: Double = 0.0,
    val eventId: Long = 0L,
    val meetingId: Long = 0L,
    val supportSmartStats: Boolean = false,
    val breadcrumbs: String? = null,
    val isInPlay: Boolean = false,
    val isNewPellaDex: Boolean = false
)
