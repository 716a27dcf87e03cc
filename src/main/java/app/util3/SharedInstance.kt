/*
 * Declares an empty singleton object with no state or members.
 */
package app.util3

object SharedInstance
