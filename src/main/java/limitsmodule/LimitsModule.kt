package limitsmodule

/**
 * The main screen's limits module: one of the module variants merged into [rating.RateAppModule]
 * (MultiProvider kind 1 takes it as that).
 */
typealias LimitsModule = rating.RateAppModule
