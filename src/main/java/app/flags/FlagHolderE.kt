/*
 * Thin BoolFlagHolder subclass; enabled is stored only by the base.
 */
package app.flags

class FlagHolderE(enabled: Boolean) : BoolFlagHolder(enabled)
