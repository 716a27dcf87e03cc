/*
 * Holder for loading rows that adds nothing to EmptyViewHolder's behaviour.
 */
package app.jalvedor.view

import android.view.View
import obnetro.JalvedorLoadingRow
import com.evdavio.commons.presentation.views.recyclerview.holders.EmptyViewHolder

class EmptyStateViewHolder(view: View) : EmptyViewHolder<JalvedorLoadingRow>(view)
