/*
 * Binds a row by setting its drawableBackground resource on the view with id background, which is
 * looked up once when the holder is created.
 */
package com.evdavio.commons.presentation.views.recyclerview.holders

import android.view.View
import com.evdavio.commons.R
import com.evdavio.commons.presentation.views.recyclerview.rows.RoundedCornerRow
import viewholder.BaseViewHolder

class RoundedCornerViewHolder(view: View) : BaseViewHolder<RoundedCornerRow>(view) {

    var background: View = view.findViewById(R.id.background)

    override fun onBindView(row: RoundedCornerRow) {
        background.setBackgroundResource(row.drawableBackground)
    }

}
