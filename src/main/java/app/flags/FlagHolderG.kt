/*
 * Subclass of BoolFlagHolder with no fields or methods of its own.
 */
package app.flags

class FlagHolderG(enabled: Boolean) : BoolFlagHolder(enabled)
