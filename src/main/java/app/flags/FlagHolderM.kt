/*
 * Adds no members to BoolFlagHolder; construction just passes enabled up.
 */
package app.flags

class FlagHolderM(enabled: Boolean) : BoolFlagHolder(enabled)
