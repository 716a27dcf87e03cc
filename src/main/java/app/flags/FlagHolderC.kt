/*
 * Final BoolFlagHolder subclass whose only input is the forwarded flag.
 */
package app.flags

class FlagHolderC(enabled: Boolean) : BoolFlagHolder(enabled)
