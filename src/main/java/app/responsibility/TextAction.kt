/*
 * A sealed base, so every subclass lives in this package and supplies a text.
 */
package app.responsibility

sealed class TextAction(val text: String)
