/*
 * Reports, for each of rule4, deadHeat and firstPastThePost, whether the leg's modifiers hold it.
 * Null modifiers give all false.
 */
package evtavio

import cashout.model.Modifiers
import com.evdavio.feature.evtavio.domain.models.evtavio.Leg

object LegModifiersMapper {
    fun toModifierFlags(leg: Leg): Modifiers {
        return Modifiers(
            isRule4Available = leg.modifiers?.rule4 != null,
            isDeadHeatAvailable = leg.modifiers?.deadHeat != null,
            isFirstPastThePostAvailable = leg.modifiers?.firstPastThePost != null,
        )
    }
}
