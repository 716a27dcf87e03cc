/*
 * Declares no members; its enabled value comes from the base class.
 */
package app.flags

class FlagHolderO(enabled: Boolean) : BoolFlagHolder(enabled)
