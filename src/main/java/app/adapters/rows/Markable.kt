/*
 * The contract for rows that take a marked state through a single setter.
 */
package app.adapters.rows

interface Markable {
    fun setMarked(marked: Boolean)
}
