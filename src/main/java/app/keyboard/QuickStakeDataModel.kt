/*
 * Immutable pair of an integer and a string, compared by value.
 */
package app.keyboard

data class QuickStakeDataModel(val originValue: Int, val textValue: String)
