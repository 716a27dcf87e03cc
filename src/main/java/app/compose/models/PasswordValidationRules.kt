/*
 * Holds password length bounds, per-class character minimums and allowed symbols; defaults are 8
 * to 32 with zero minimums.
 */
package app.compose.models

data class PasswordValidationRules(
    val minSize: Int = 8,
    val maxSize: Int = 32,
    val minLetters: Int = 0,
    val minLowerCased: Int = 0,
    val minUpperCased: Int = 0,
    val minDigits: Int = 0,
    val minSymbols: Int = 0,
    val allowedSymbols: String = "",
)
