/*
 * Read-only ascending flag and selected SortingDimension for a sort state.
 */
package app.velderio.model

import com.evdavio.feature.velderio.domain.data.models.SortingDimension

class SortingState(val ascending: Boolean, val selectedDimension: SortingDimension)
