/*
 * Read-only sort direction flag paired with the chosen SortingDimension.
 */
package app.velderio.model

import com.evdavio.feature.velderio.domain.data.models.SortingDimension

class SortingChoice(val ascending: Boolean, val sortingDimension: SortingDimension)
