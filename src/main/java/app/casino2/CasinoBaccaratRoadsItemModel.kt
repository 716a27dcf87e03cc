/*
 * Holds one mutable integer value, which is zero unless one is given.
 */
package app.casino2

data class CasinoBaccaratRoadsItemModel(var value: Int = 0) {
}
