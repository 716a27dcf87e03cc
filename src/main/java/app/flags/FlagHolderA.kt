/*
 * Subclass that forwards its flag unchanged to the BoolFlagHolder constructor.
 */
package app.flags

class FlagHolderA(enabled: Boolean) : BoolFlagHolder(enabled)
