/*
 * Empty view holder for Renderable items that adds no behavior of its own.
 */
package sports.highlights

import android.view.View
import app.recycler.Renderable
import com.evdavio.commons.presentation.views.recyclerview.holders.EmptyViewHolder

class PlaceholderViewHolder(view: View) : EmptyViewHolder<Renderable>(view)
