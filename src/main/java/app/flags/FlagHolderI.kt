/*
 * Final subclass, identical in shape to BoolFlagHolder, forwarding one flag.
 */
package app.flags

class FlagHolderI(enabled: Boolean) : BoolFlagHolder(enabled)
