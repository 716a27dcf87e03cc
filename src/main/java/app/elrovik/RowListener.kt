package app.elrovik

/** Told how many rows a coupon header's section shows once its rows are laid out. */
interface RowListener {
    fun updateCount(count: Int)
}
