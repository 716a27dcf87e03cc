package app.callbacks

/**
 * The name under which some component builders create the shared [ByteUtils] module object that
 * CasinoComponentImpl and ZallaBexComponent take as their module (the same class, e.g. ByteUtils(8)).
 */
typealias BaseOutcomeButton = ByteUtils
