/*
 * Thin subclass passing its boolean to BoolFlagHolder's constructor unchanged.
 */
package app.flags

class FlagHolderP(enabled: Boolean) : BoolFlagHolder(enabled)
