/*
 * Binds any Renderable through the shared EmptyViewHolder with no behaviour of its own.
 */
package app.sports.rows

import android.view.View
import app.recycler.Renderable
import com.evdavio.commons.presentation.views.recyclerview.holders.EmptyViewHolder

class EmptyRowViewHolder(view: View) : EmptyViewHolder<Renderable>(view)
