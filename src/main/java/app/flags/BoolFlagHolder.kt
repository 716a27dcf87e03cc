/*
 * Open base class holding one read-only boolean, exposed as a field.
 */
package app.flags

open class BoolFlagHolder(@JvmField val enabled: Boolean)
