package mappers

import javax.inject.Provider
import offers.OutcomeMapper

/** The providers an enhanced-outcome view model is built from: the bus and the outcome mapper. */
class BetslipStakeMapper(
    val kind: Int,
    val busProvider: Provider<*>,
    val outcomeMapperProvider: Provider<out OutcomeMapper>,
)
