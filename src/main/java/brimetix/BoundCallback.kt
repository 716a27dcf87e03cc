/*
 * Turns an item callback into a no-argument handler fixed to one item.
 */
package brimetix

internal class BoundCallback(
    private val onClick: (BrimeTixItem) -> Unit,
    private val item: BrimeTixItem,
) : () -> Unit {
    override fun invoke() {
        onClick(item)
    }
}
