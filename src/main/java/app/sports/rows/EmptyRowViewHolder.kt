package app.sports.rows

import android.view.View
import com.evdavio.commons.presentation.views.recyclerview.holders.EmptyViewHolder

/**
 * Accepts any item type; all behavior comes from EmptyViewHolder.
 */
class EmptyRowViewHolder(view: View) : EmptyViewHolder<Any>(view)
