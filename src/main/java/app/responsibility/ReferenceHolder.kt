/*
 * Declares an empty singleton object that has no members.
 */
package app.responsibility

object ReferenceHolder
