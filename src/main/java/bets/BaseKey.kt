/*
 * Sealed base for key types that each carry a string value.
 */
package bets

sealed class BaseKey(val value: String)
