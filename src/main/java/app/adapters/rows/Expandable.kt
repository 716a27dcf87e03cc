/*
 * The contract for rows that can expand: read and set the expanded state, and report whether
 * collapsing is allowed.
 */
package app.adapters.rows

interface Expandable {
    fun isExpanded(): Boolean
    fun setExpanded(expanded: Boolean)
    fun isCollapsible(): Boolean
}
