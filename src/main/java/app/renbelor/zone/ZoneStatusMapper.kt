/*
 * Decides whether a code is Open or Closed by pairing its number groups, by position, with the
 * rule groups taken from the code configurations. In OPEN or INPLAY status each number must be at
 * least its rule number; in any other status it must be equal, and a null rule number counts as 0.
 * Groups or numbers beyond the shorter side are ignored.
 */
package app.renbelor.zone

import app.banner.state.ZoneStatus
import app.models.ColumnGroup
import renbelor.award.CtcAwardModel
import renbelor.award.CtcAwardStatus
import kotlin.math.min

internal class ZoneStatusMapper(
    val fetchZoneUseCase: FetchZoneUseCase,
    val markets: List<ColumnGroup>
) : Function2<CtcAwardModel, ZoneStatus, CtcAwardStatus> {
    override fun invoke(code: CtcAwardModel, status: ZoneStatus): CtcAwardStatus {
        val codeGroups = code.code.iterator()
        val ruleGroups = markets.iterator()
        val statusGroups = ArrayList<List<Boolean>>(
            min(
            code.code.size,
            markets.size)
        )
        while(codeGroups.hasNext() && ruleGroups.hasNext()) {
            val codes = codeGroups.next()
            val munbers = ruleGroups.next()
            val statues = ArrayList<Boolean>(
                min(
                    codes.size,
                    munbers.items.size,
                )
            )
            val ruleNumbers = munbers.items.iterator()
            val codeNumbers = codes.iterator()
            while(codeNumbers.hasNext() && ruleNumbers.hasNext()) {
                val next = codeNumbers.next()
                val matched =
                    when (status) {
                        ZoneStatus.OPEN,
                        ZoneStatus.INPLAY -> {
                            // For example, in OPEN status a code number of 5 matches a rule number
                            // of 4, and also matches a null rule number, which is compared as 0.
                            next.number >= ruleNumbers.next() ?: 0
                        }
                        else -> next.number == ruleNumbers.next() ?: 0
                    }
                statues.add(matched)
            }


            statusGroups.add(statues)
        }

        return statusGroups.flatten().let {
            when {
                // With nothing to compare, such as when there are no markets, the code counts as
                // Open.
                it.isEmpty() -> CtcAwardStatus.Open
                // A single failed pair makes the whole code Closed.
                it.all { it } -> CtcAwardStatus.Open
                else -> CtcAwardStatus.Closed
            }
        }
    }

}
