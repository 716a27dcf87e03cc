/*
 * A header row that keeps JalvedorEmptyRow's behaviour and changes only the layout it renders.
 */
package obnetro

class PlacedBetHeaderItem : JalvedorEmptyRow() {

  override var renderableId: Int = R.layout.item_jalvedor_placed_header
}
