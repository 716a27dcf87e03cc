/*
 * Maps each entry of CyteVel.codes to a CtcAwardModel. It pairs the value grid with the highlight
 * grid when one exists and turns the status text into a CtcAwardStatus. CtcMapper exposes the
 * result either as a List or as an ArrayList.
 */
package renbelor.award

import com.evdavio.feature.renbelor.core.data.models.CyteVel

fun CyteVel.toAwardModels(): List<CtcAwardModel> =
    codes.map { code ->
        val highlightedMatrix = code.torsaVik?.highlighted
        val valuesMatrix = code.codeValue

        // zip stops at the shorter side, so rows or numbers without a matching highlight are
        // dropped. For example, values [[1,2,3]] with highlights [[true,false]] give (1,true) and
        // (2,false), and the 3 is lost.
        val awardCode: List<List<CtcAwardNumberModel>> =
            if (highlightedMatrix != null) {
                // pair each number with its highlight flag, row by row
                valuesMatrix.zip(highlightedMatrix) { numbers, highlights ->
                    numbers.zip(highlights) { number, highlighted ->
                        CtcAwardNumberModel(
                            number = number,
                            highlighted = highlighted
                        )
                    }
                }
            } else {
                // without highlight data every number counts as highlighted
                valuesMatrix.map { row ->
                    row.map { number ->
                        CtcAwardNumberModel(
                            number = number,
                            highlighted = true
                        )
                    }
                }
            }

        // Status is matched after lowercase, so "OPEN" becomes Open. A null or unrecognised status
        // becomes Undefined.
        CtcAwardModel(
            id = code.id,
            torsaVikDetail = code.torsaVik?.description,
            code = awardCode,
            status = when (code.status?.lowercase()) {
                "open" -> CtcAwardStatus.Open
                "closed" -> CtcAwardStatus.Closed
                else -> CtcAwardStatus.Undefined
            }
        )
    }

/** [toAwardModels] in the forms its callers use. */
object CtcMapper {
    fun toAwardModels(data: CyteVel): List<CtcAwardModel> = data.toAwardModels()

    /**
     * Returns a new ArrayList copy of the mapped list, for callers that need that concrete type.
     */
    fun mapCodes(data: CyteVel): ArrayList<CtcAwardModel> = ArrayList(data.toAwardModels())
}
