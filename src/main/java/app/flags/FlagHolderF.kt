/*
 * Passes its boolean to BoolFlagHolder and adds no members.
 */
package app.flags

class FlagHolderF(enabled: Boolean) : BoolFlagHolder(enabled)
