/*
 * Subclass storing its flag only through BoolFlagHolder's enabled field.
 */
package app.flags

class FlagHolderN(enabled: Boolean) : BoolFlagHolder(enabled)
