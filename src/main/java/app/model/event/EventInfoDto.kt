/*
 * Carries an event's sport id and both opponents' ids and descriptions, plus a period description,
 * as a value that can be parcelled between Android components.
 */
package app.model.event

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Ids default to -1 and texts to empty strings for unset values; sportId is the only mutable
 * field.
 */
@Parcelize
data class EventInfoDto(var sportId: Long = -1,
                        val oppAId: Long = -1,
                        val oppADesc: String = "",
                        val oppBDesc: String = "",
                        val periodDesc: String = "",
                        val oppBId: Long = -1) : Parcelable
