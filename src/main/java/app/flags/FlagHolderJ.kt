/*
 * Carries one flag through BoolFlagHolder and declares nothing more.
 */
package app.flags

class FlagHolderJ(enabled: Boolean) : BoolFlagHolder(enabled)
