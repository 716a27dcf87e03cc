/*
 * Hands enabled to the base constructor; all state lives in BoolFlagHolder.
 */
package app.flags

class FlagHolderH(enabled: Boolean) : BoolFlagHolder(enabled)
