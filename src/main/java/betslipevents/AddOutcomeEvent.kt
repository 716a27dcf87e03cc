package betslipevents

/** Adds an outcome to the bet slip (JalvedorDataProvider's handler): this version's [jalvedor.model.OutcomeBaseMessage]. */
typealias AddOutcomeEvent = jalvedor.model.OutcomeBaseMessage
