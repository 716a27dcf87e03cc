package app.cashier.bus

/**
 * The cashier's problem-reporting role. MainCashierViewModel takes it as a delegate; the cashier
 * component hands in BusProvider (kind 7 of CoreServiceFactory), which holds the bus.
 */
interface ProblemReporter
