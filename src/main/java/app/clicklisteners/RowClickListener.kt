/*
 * Dispatches row and button clicks to one of many screens, chosen by actionType, with target cast
 * to the type that branch needs. Unlike the other listeners here, onClick takes a non-null View.
 * The inbox branch either toggles a message's selection, while an action mode is open, or opens
 * the message. The change-password branch writes back the row values, validates every row and only
 * then posts the request. Any value not listed calls onBackClick on an MvpFragment presenter.
 */
package app.clicklisteners

import android.view.View
import app.auth.web.ChangePasswordFragment
import app.pelladex.rows.PellaDexClearKeepRow
import app.inbox3.CustomerInboxMessageRenderable
import app.overview.rows.CompetitionHeaderRow
import app.registration.validation.PasswordValidationItem
import app.velderio.model.FlaggedId
import app.ui.fragments.MvpFragment
import com.evdavio.apiclient.data.models.account.ChangePasswordRequestModel
import com.evdavio.apiclient.data.models.account.customerinbox.CustomerInboxMessageItemStatus
import com.evdavio.core.navigation.model.ContactUsCta
import com.evdavio.feature.auth.domain.data.models.AccountCreationModel
import com.evdavio.feature.auth.ui.views.fragments.pin.BiometricsDialog
import com.evdavio.feature.auth.ui.views.fragments.twofa.TryAnotherMethodFragment
import com.evdavio.feature.jalvedor.ui.fragments.full.FullJalvedorFragment
import com.evdavio.feature.cashier.ui.views.fragments.DepositBaseFragment
import com.evdavio.feature.inbox.ui.views.recyclerview.holders.CustomerInboxMessageViewHolder
import com.evdavio.feature.calbemex.ui.views.fragments.BaseEventInfoFragment
import com.evdavio.feature.velderio.ui.views.dialogs.inplay.UpcomingEventsSportsDialog
import com.evdavio.feature.velderio.ui.views.fragments.streaming.StreamingView
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.inplay.overview.CompetitionHeaderViewHolder
import telronor.adapter.BaseOptionsAdapter
import app.core.factory.Logger2 as AppLogger

class RowClickListener(
    val target: Any,
    val actionType: Int
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (actionType) {
            0 -> (target as UpcomingEventsSportsDialog).dismiss()
            1 -> {
                (target as StreamingView).listener?.apply {
                    // If listener is null, nothing happens. A true autoPlay pauses; any other
                    // value plays.
                    when (target.autoPlay) {
                        true -> onPause()
                        else -> onPlay()
                    }
                }
            }

            2 -> {
                target as CustomerInboxMessageViewHolder
                val row = target.item as CustomerInboxMessageRenderable
                val inbox = target.actionListener
                // A non-null actionMode means selection mode. A tap then toggles isSelected
                // instead of opening the message.
                if (inbox.actionMode != null) {
                    inbox.selectedMessage = row.message
                    val selected = row.message.isSelected
                    val message = row.message
                    if (selected) {
                        val adapter = inbox.rendererAdapter
                        message.isSelected = false
                        // The row is removed and put back at the same index so the list holds the
                        // changed row before notifyDataSetChanged redraws it. The row must be in
                        // items: indexOf gives -1 otherwise, and removeAt(-1) throws.
                        val index = adapter.items.indexOf(row)
                        adapter.items.removeAt(index)
                        adapter.items.add(index, row)
                        adapter.notifyDataSetChanged()
                    } else {
                        val adapter = inbox.rendererAdapter
                        message.isSelected = true
                        val index = adapter.items.indexOf(row)
                        adapter.items.removeAt(index)
                        adapter.items.add(index, row)
                        adapter.notifyDataSetChanged()
                    }
                    // The title is updated from the selected count after the toggle, so it
                    // includes this tap.
                    inbox.updateActionModeTitle(inbox.rendererAdapter.countSelected())
                } else {
                    val presenter = inbox.presenter
                    val message = row.message
                    // A read message with a complete preview is shown at once, with the preview as
                    // its content. Any other message goes through presenter.updateMessage.
                    if (message.isPreviewComplete && message.status == CustomerInboxMessageItemStatus.READ) {
                        message.messageContent = message.preview
                        presenter.view.showMessageDetails(message)
                    } else {
                        presenter.updateMessage(message)
                    }
                }
                // This log runs on both the selection path and the open path.
                AppLogger.d("CardView Clicked")
            }

            3 -> {
                val fragment = target as ChangePasswordFragment
                for (row in fragment.items) {
                    // Each row's value is cast to String and stored again through setValue; a
                    // non-String value throws here.
                    row.setValue(row.value as String)
                }
                val presenter = fragment.presenter
                val rows = fragment.items
                // Every row is validated, also after an earlier one has failed
                var isValid = true
                for (row in rows) {
                    val model = AccountCreationModel()
                    // Ordinary rows validate their own value. A PasswordValidationItem is checked
                    // against rows[1], the new password read below, so the list needs at least two
                    // rows.
                    if (row !is PasswordValidationItem) {
                        model.password = row.value as String
                    } else {
                        model.password = rows[1].value
                    }
                    isValid = row.validate2(presenter.passwordRules, model, null) && isValid
                }
                if (isValid) {
                    // The clicked view stays disabled from here on; nothing in this branch enables
                    // it again.
                    v.isEnabled = false
                    val changePasswordPresenter = fragment.presenter
                    val oldPassword: String = fragment.items[0].value
                    val newPassword: String = fragment.items[1].value
                    changePasswordPresenter.view.showLoading()
                    val observer = changePasswordPresenter.PasswordChangeCallback()
                    // The model takes the new password first and the old one second, the reverse
                    // of the item order.
                    val model = ChangePasswordRequestModel(newPassword, oldPassword)
                    changePasswordPresenter.postChangePassword.execute(observer, model)
                }
                // The adapter is refreshed on every tap, valid or not, so validation results
                // appear.
                fragment.refreshAdapter()
            }

            4 -> {
                (target as PellaDexClearKeepRow).keep()
            }

            // Always reports true to the listener; a null listener means nothing happens.
            5 -> (target as BiometricsDialog).listener?.onBiometricsResult(
                true
            )

            6 -> {
                val presenter = (target as TryAnotherMethodFragment).presenter
                val message = ContactUsCta.LaunchContactUs.ctaMessage()
                presenter.bus.post(message)
            }

            7 -> (target as FullJalvedorFragment).subject.onNext(v)
            8 ->
                (target as CompetitionHeaderViewHolder)
                    .let { viewHolder ->
                        (viewHolder
                            .bindingAdapter as? BaseOptionsAdapter)
                            ?.getItem(viewHolder.bindingAdapterPosition)
                            .let { row ->
                                row as? CompetitionHeaderRow
                            }
                            .let { header ->
                                when (header) {
                                    // The log says "present" when the adapter is a
                                    // BaseOptionsAdapter and "null" otherwise. This shows which
                                    // lookup step failed.
                                    null -> AppLogger.d("item not found, adapter: " + viewHolder.bindingAdapter.let { adapter -> (adapter as? BaseOptionsAdapter)?.let { "present" } ?: "null" })
                                    else -> {
                                        // The posted flag is the inverse of the current state: a
                                        // collapsed header (true) posts false.
                                        val flaggedValue = header.isCollapsed.not()
                                        val flaggedEntry = FlaggedId(header.competitionId, flaggedValue)
                                        viewHolder.bus.post(flaggedEntry)
                                    }
                                }
                            }
                    }

            9 -> {
                target as BaseEventInfoFragment<*>
                // The page is stored in the field first, and then the pager is moved to match it.
                // ViewActionClickListener's branch 4 does the same with page 0.
                target.currentPage = 2
                target.viewPager.currentItem = target.currentPage
            }

            10 -> {
                target as DepositBaseFragment
                // renderContent runs only while the fragment is attached to an activity.
                if (target.activity != null) {
                    target.renderContent()
                }
            }

            else -> (target as MvpFragment<*>).presenter.onBackClick()
        }
    }
}
