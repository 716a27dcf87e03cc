/*
 * Adds nothing to BoolFlagHolder; the flag is passed straight through.
 */
package app.flags

class FlagHolderB(enabled: Boolean) : BoolFlagHolder(enabled)
