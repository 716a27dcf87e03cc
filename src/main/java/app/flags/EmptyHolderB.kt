/*
 * Declares no members, constructor parameters or state; instances carry nothing.
 */
package app.flags

class EmptyHolderB
