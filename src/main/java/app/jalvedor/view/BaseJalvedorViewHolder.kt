package app.jalvedor.view

import android.view.View
import app.recycler.Renderable
import viewholder.BaseViewHolder

/**
 * Shared base for jalvedor rows. It adds nothing to BaseViewHolder beyond the Renderable bound.
 */
abstract class BaseJalvedorViewHolder<T : Renderable>(view: View) : BaseViewHolder<T>(view) {
}
