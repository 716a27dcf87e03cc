package app.jalvedor.state

/** The lucky dip bet's placing result (JalvedorFunctionAdapter kind 0), the state the bet slip posts for placed bets. */
typealias JalvedorState = jalvedor.model.PlaceBetsState
