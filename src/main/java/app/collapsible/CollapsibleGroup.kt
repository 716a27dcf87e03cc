/*
 * Immutable data tree: a titled group holds collapsible sections, and each section holds titled
 * rows that carry a URL.
 */
package app.collapsible

data class CollapsibleGroup(
    val title: String = "TODO: Group wtf?",
    val collapsibles: List<Collapsible>
) {

    data class Collapsible(val title: String, val collapsedByDefault: Boolean, val rows: ArrayList<Row>) {

        data class Row(val title: String, val url: String)
    }
}
