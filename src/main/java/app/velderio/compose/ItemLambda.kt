/*
 * Content-type function for the tab list: it returns null for every index, so all items share one
 * type.
 */
package app.velderio.compose

internal class ItemLambda(private val key: NoOpLambda, private val tabItem: List<*>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        tabItem[index]
        return null
    }
}
