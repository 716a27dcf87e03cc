package app.symbols

/** Holds the platform navigation that ModuleProvider (kind 2) hands out. */
class AndroidSymbolAnchorGenerator(@JvmField val module: Any)
