/*
 * Binds one banking-history row, showing the amount in the account's currency, a type label, a
 * status icon with ribbon text, the transaction id, the payment-method logo and the creation date.
 * onBindView does all of this on each bind, reading the bound row's model and the account's
 * current state. It also restores the expanded or collapsed look from item.expanded, so a recycled
 * view matches its row. Tapping the card flips that flag and shows or hides the spins. Tapping the
 * cancel button posts a sticky TransactionAmountEvent on the bus, carrying the transaction id and
 * the formatted amount.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.holders

import com.evdavio.core.accountmanager.currentState
import account.details.BankingHistoryData
import banking.BankingStatus
import status.StatusStyle
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.format.formatCurrency
import app.livedata.extensions.lazyFindView
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import colors.ColorResolver
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import com.evdavio.feature.account.domain.events.TransactionAmountEvent
import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.BankingHistoryRow

class BankingHistoryViewHolder(val view: View, val bus: Bus, val imageLoader: ImageLoader) :
    MyAccountBetsExpandableItemViewHolder<BankingHistoryRow>(view) {

    private val date: TextView by lazyFindView(this, R.id.date)
    private val card: RelativeLayout by lazyFindView(this, R.id.card)
    private val remaining: TextView by lazyFindView(this, R.id.remaining)
    private val transactionValue: TextView by lazyFindView(this, R.id.transaction_value)
    private val transactionType: TextView by lazyFindView(this, R.id.transaction_type)
    private val statusImg: ImageView by lazyFindView(this, R.id.status_img)
    private val statusText: TextView by lazyFindView(this, R.id.status_text)
    private val withdrawalCancelButton: Button by lazyFindView(this, R.id.withdrawal_cancel_btn)
    private val paymentImg: ImageView by lazyFindView(this, R.id.payment_img)
    private val transactionId: TextView by lazyFindView(this, R.id.transaction_id)

    /**
     * Credit is checked first. A nonzero credit is labelled withdraw and used as the amount, even
     * when debit is also set. Otherwise a nonzero debit is labelled deposit. If both are zero, the
     * result is the literal "None" with 0. For example, credit 0 and debit 25.5 give (deposit,
     * 25.5).
     */
    private fun getTransactionTypeAndAmount(bankingHistoryModel: BankingHistoryData): Pair<String, Float> {
        return if (bankingHistoryModel.credit == 0f) {
            if (bankingHistoryModel.debit == 0f) {
                Pair("None", 0f)
            } else {
                Pair(context.getString(R.string.deposit), bankingHistoryModel.debit)
            }
        } else {
            Pair(context.getString(R.string.withdraw), bankingHistoryModel.credit)
        }
    }

    private fun onCancelWithdrawalClick() {
        // Uses the same credit-before-debit choice as getTransactionTypeAndAmount, but goes
        // through a String and back to Double. When both values are zero, the debit 0.0 is sent.
        // It reads the holder's current item, so it depends on a bind having happened.
        val transactionAmountStr = if (item.bankingHistoryModel.credit == 0f)
            item.bankingHistoryModel.debit.toString()
        else
            item.bankingHistoryModel.credit.toString()
        bus.postSticky(
            TransactionAmountEvent(
                item.bankingHistoryModel.transactionId,
                formatCurrency(transactionAmountStr.toDouble(), item.account.currentState.accountInfo.currencyIsoCode)
            )
        )
    }

    /**
     * Each BankingStatus maps to the StatusStyle of the same name, and the when has no else
     * branch. Only the icon comes from the style: the text color is always black, and the shown
     * text is the ribbon passed in, not anything derived from the status.
     */
    private fun setStatus(status: BankingStatus, ribbon: String) {
        val statusStyle = when (status) {
            BankingStatus.PENDING -> StatusStyle.PENDING
            BankingStatus.COMPLETED -> StatusStyle.COMPLETED
            BankingStatus.CANCELLED -> StatusStyle.CANCELLED
            BankingStatus.REJECTED -> StatusStyle.REJECTED
        }
        statusImg.setImageDrawable(ColorResolver.getDrawable(context, statusStyle.iconRes))
        statusText.setTextColor(ColorResolver.getColor(context, R.color.black))
        statusText.text = ribbon
    }

    override val hideSpinDrawable: Drawable?
        get() = ColorResolver.getDrawable(context, R.drawable.ico_assets_arrows_down)

    override val showSpinDrawable: Drawable?
        get() = ColorResolver.getDrawable(context, R.drawable.ico_assets_arrows_up)

    /**
     * The flag on the row is flipped before the view is updated, so a later onBindView for this
     * row reproduces the same expanded state.
     */
    fun onCardClick() {
        item.expanded = !item.expanded
        if (item.expanded) {
            showSpins()
        } else {
            hideSpins()
        }
    }

    override fun onBindView(item: BankingHistoryRow) {
        // Both branches run on every bind because holders are reused, and a view left expanded by
        // an earlier row must match this row's flag.
        if (item.expanded) {
            showSpins()
        } else {
            hideSpins()
        }
        val transactionDetails = getTransactionTypeAndAmount(item.bankingHistoryModel)
        val (type, amount) = transactionDetails
        transactionValue.text = formatCurrency(amount.toDouble(), item.account.currentState.accountInfo.currencyIsoCode)
        transactionType.text = type
        setStatus(item.bankingHistoryModel.state, item.bankingHistoryModel.ribbonText)
        transactionId.text = context.getString(
            R.string.id_ext,
            item.bankingHistoryModel.transactionId
        )
        // An empty URL skips the load entirely, and paymentImg is cleared.
        if (item.bankingHistoryModel.logoPaymentMethodUrl.isNotEmpty()) {
            imageLoader.loadWithoutAnimation(paymentImg, item.bankingHistoryModel.logoPaymentMethodUrl)
        } else {
            paymentImg.setImageDrawable(null)
        }
        // Remaining is always hidden and date is always shown here, which resets whatever an
        // earlier use of this view left.
        remaining.makeGone()
        date.makeVisible()
        date.text = getTimeStringForMyAccount(item.bankingHistoryModel.createdDate)
        // Both listeners are set again on every bind. They read the holder's item when tapped, so
        // they act on the row bound at that moment.
        withdrawalCancelButton.setOnClickListener {
            onCancelWithdrawalClick()
        }
        card.setOnClickListener { onCardClick() }
    }

    companion object {
        /** The withdrawal cancel button's click (dispatched by app.pelladex.ui.ViewActionClickListener case 5). */
        @JvmStatic
        fun onCancelWithdrawalClickListener(holder: BankingHistoryViewHolder, view: View?) = holder.onCancelWithdrawalClick()
    }
}
