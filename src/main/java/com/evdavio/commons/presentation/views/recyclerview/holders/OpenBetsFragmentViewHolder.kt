/*
 * Holds a row whose view takes no data: onBindView ignores the row, so the view shows only what
 * its layout defines.
 */
package com.evdavio.commons.presentation.views.recyclerview.holders

import android.view.View
import com.evdavio.commons.presentation.views.recyclerview.rows.OpenBetsFragmentRow
import viewholder.BaseViewHolder

class OpenBetsFragmentViewHolder(view: View) :
    BaseViewHolder<OpenBetsFragmentRow>(view) {

    override fun onBindView(item: OpenBetsFragmentRow) {
        //do nothing
    }
}
