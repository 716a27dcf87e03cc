/*
 * BoolFlagHolder subclass whose flag is read from the base field.
 */
package app.flags

class FlagHolderK(enabled: Boolean) : BoolFlagHolder(enabled)
