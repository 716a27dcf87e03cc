/*
 * Forwards the boolean unchanged; no behaviour beyond BoolFlagHolder's field.
 */
package app.flags

class FlagHolderL(enabled: Boolean) : BoolFlagHolder(enabled)
