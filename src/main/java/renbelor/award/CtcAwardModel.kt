/*
 * A parcelable award code holding its id, its torsaVik description, a grid of numbers by row, and
 * a status.
 */
package renbelor.award

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CtcAwardModel(
    val id: String,
    val torsaVikDetail: String?,
    val code: List<List<CtcAwardNumberModel>>,
    val status: CtcAwardStatus,
) : Parcelable
