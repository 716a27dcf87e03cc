/*
 * Forwards the enabled flag to BoolFlagHolder and declares nothing else.
 */
package app.flags

class FlagHolderD(enabled: Boolean) : BoolFlagHolder(enabled)
