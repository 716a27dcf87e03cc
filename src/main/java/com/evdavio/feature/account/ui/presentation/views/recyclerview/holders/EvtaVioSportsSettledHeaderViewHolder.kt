/*
 * Draws a settled-bet header banner, taking its icon, title, description, background and text
 * colour from the row's SettledHeaderType. PENDING_PAYOUT prefers the row's translation text over
 * string resources, hides the amount and tints the icon black. The other types always use string
 * resources, show the row's amount and clear any tint.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.holders

import android.graphics.PorterDuff
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.evdavio.feature.account.R
import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.EvtaVioSportsSettledHeaderRow
import databinding.SettledHeaderBinding
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.livedata.extensions.setTextColorRes
import viewholder.BaseViewHolder

class EvtaVioSportsSettledHeaderViewHolder(itemView: View) :
    BaseViewHolder<EvtaVioSportsSettledHeaderRow>(itemView) {

    private val binding: SettledHeaderBinding = SettledHeaderBinding.bind(itemView)

    @Keep
    enum class SettledHeaderType(
        @DrawableRes val imgRes: Int,
        @StringRes val titleRes: Int,
        @StringRes val descrRes: Int,
        @DrawableRes val bgRes: Int,
        @ColorRes val textColorRes: Int
    ) {
        // BOG and CASHOUT share the grey background and header text colour and differ only in icon
        // and strings. PENDING_PAYOUT uses a yellow background with black text.
        BOG(
            R.drawable.ic_cashout,
            R.string.settled_bet_start,
            R.string.settled_bet_descr,
            R.drawable.gray_bg,
            R.color.settled_header_text
        ),
        CASHOUT(
            R.drawable.ic_cashout_checkmark,
            R.string.cashout_bet_success,
            R.string.cashout_bet_success_descr,
            R.drawable.gray_bg,
            R.color.settled_header_text
        ),
        PENDING_PAYOUT(
            R.drawable.ic_hourglass_top,
            R.string.pending_payout_title,
            R.string.pending_payout_text,
            R.drawable.yellow_bg,
            R.color.black
        )
    }

    override fun onBindView(item: EvtaVioSportsSettledHeaderRow) {
        binding.settledHeaderImg.setImageDrawable(ContextCompat.getDrawable(context, item.type.imgRes))

        // For this type each text falls back to its string resource separately, so a translation
        // that has only a title still shows the resource description.
        if (item.type == SettledHeaderType.PENDING_PAYOUT) {
            binding.evtaVioSportsSettledHeaderTitle.text =
                item.translation?.title ?: context.getString(item.type.titleRes)
            binding.evtaVioSportsSettledHeaderDescription.text =
                item.translation?.subtitle ?: context.getString(item.type.descrRes)
            binding.evtaVioSportsSettledHeaderAmount.makeGone()
            binding.settledHeaderImg.setColorFilter(
                ContextCompat.getColor(context, R.color.black),
                PorterDuff.Mode.SRC_IN
            )
        } else {
            binding.evtaVioSportsSettledHeaderTitle.text = context.getString(item.type.titleRes)
            binding.evtaVioSportsSettledHeaderDescription.text = context.getString(item.type.descrRes)
            binding.evtaVioSportsSettledHeaderAmount.text = item.ammount
            binding.evtaVioSportsSettledHeaderAmount.makeVisible()
            // The tint must be cleared here because a recycled holder that last showed
            // PENDING_PAYOUT would otherwise keep the black filter.
            binding.settledHeaderImg.clearColorFilter()
        }
        // The colours are applied after both branches, so every type sets its own text colour and
        // background on each bind.
        binding.evtaVioSportsSettledHeaderTitle.setTextColorRes(item.type.textColorRes)
        binding.evtaVioSportsSettledHeaderDescription.setTextColorRes(item.type.textColorRes)
        binding.header.background = ContextCompat.getDrawable(context, item.type.bgRes)
    }
}
