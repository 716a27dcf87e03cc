/*
 * An OutcomeCollection that passes id, groups and selectedIndex through and has its own
 * renderableId.
 */
package app.adapters.rows

class MarketGroupRow(id: Long, groups: LinkedHashMap<*, *>, selectedIndex: Int) : OutcomeCollection(id, groups, selectedIndex) {
    override val renderableId: Int
        get() = 2131624902
}
