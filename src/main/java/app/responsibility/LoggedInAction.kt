/*
 * A singleton TextAction whose text is always the fixed "Logged In" string.
 */
package app.responsibility

object LoggedInAction : TextAction("Logged In")
