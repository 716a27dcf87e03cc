/*
 * A mutable pair of name and selected flag; name is lateinit and throws if it is read before being
 * set.
 */
package app.adapters.rows

class FilterState {
    lateinit var name: String
    var selected = false
}
