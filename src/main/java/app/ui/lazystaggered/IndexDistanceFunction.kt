/*
 * Returns the item's index minus the stored index; for example, item 7 against index 3 gives 4.
 */
package app.ui.lazystaggered

class IndexDistanceFunction(val index: Int) : (LazyStaggeredItemInfo) -> Int {
    override fun invoke(item: LazyStaggeredItemInfo): Int {
        return item.index - this@IndexDistanceFunction.index
    }
}
