package evtavio

import cashout.model.Modifiers2
import com.evdavio.feature.evtavio.domain.models.evtavio.Leg

object LegModifiersMapper {
    /**
     * Each flag is true when its modifier is present, whatever its value. Null modifiers give all
     * flags false.
     */
    fun toModifierFlags(leg: Leg): Modifiers2 {
        return Modifiers2(
            rule4 = leg.modifiers?.rule4 != null,
            deadHeat = leg.modifiers?.deadHeat != null,
            fapt = leg.modifiers?.firstPastThePost != null,
        )
    }
}
