/*
 * Turns a click on a list row into one of three outcomes, chosen by the id given at construction.
 * For a payment method row, the method's id goes to the holder's selection callback. For a filter
 * toggle row, the toggle's checked state is written to the holder's BetSelectionItem and posted as
 * FlagHolderG. For any other row, the contact's action string is mapped to an Action and posted as
 * an ItemActionEvent. Holder and item are captured when the listener is created, so each bind has
 * to install a fresh handler.
 */
package app.cashier.ui

import app.callbacks.Action
import app.viewholders.ImageTextViewHolder
import app.rows5.ItemRow
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.renderable2.BetSelectionItem
import app.binding6.ToggleRowBinding
import app.cashier.options.PaymentMethod
import app.flags.FlagHolderG
import app.responsibility.BackAction
import app.responsibility.DismissAction
import app.responsibility.EmailUsAction
import app.responsibility.HelpCentreAction
import app.responsibility.ItemActionEvent
import app.responsibility.OpenLiveChatAction
import app.responsibility.RetryAction2
import app.responsibility.TextUs
import app.responsibility.TwitterAction
import app.responsibility.ViewAllAction
import calrinex.filter.rows.CalrinexFilterTogglesViewHolder
import com.evdavio.core.bus.Bus

/**
 * Click listener shared by several list rows; [id] selects which row type it serves.
 */
internal class ClickHandler2(private val holder: RecyclerView.ViewHolder, private val item: Any, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // id fixes which holder and item types the casts expect: 0 needs PaymentMethodViewHolder
        // with PaymentMethod, 1 needs CalrinexFilterTogglesViewHolder with ToggleRowBinding, and
        // any other value needs ImageTextViewHolder with ItemRow. A mismatched pairing throws
        // ClassCastException on click.
        when (id) {
            // Only the method's id reaches the callback, and it is read from the item captured at
            // bind time.
            0 -> (holder as PaymentMethodAdapter2.PaymentMethodViewHolder).onMethodSelectedId.invoke((item as PaymentMethod).id)
            1 -> {
                val fHolder = holder as CalrinexFilterTogglesViewHolder
                (fHolder.item as BetSelectionItem).option3Selected = (item as ToggleRowBinding).option3Toggle.isChecked
                fHolder.bus.postSticky(FlagHolderG((item as ToggleRowBinding).option3Toggle.isChecked))
            }

            else -> {
                val eventBus = (holder as ImageTextViewHolder).bus
                val selectedItem = (item as ItemRow).item

                val action = selectedItem.contact.action

                val appAddress = selectedItem.contact.appAddress
                val urlAddress = selectedItem.contact.urlAddress

                // An unrecognised action string falls back to OpenLiveChatAction.
                val actionAppName: Action = when (action) {
                    "HELP_CENTRE" -> RetryAction2
                    "REQUEST_A_CALLBACK" -> ViewAllAction
                    "TEXT" -> TextUs(selectedItem.contact.smsNumber)
                    "CONTACT_FORM" -> DismissAction
                    "LIVE_CHAT" -> BackAction
                    "EMAIL" -> EmailUsAction(
                        selectedItem.contact.emailAddress,
                        selectedItem.contact.emailSubject,
                        selectedItem.contact.emailBody
                    )

                    "TWITTER" -> if (urlAddress.isNotEmpty()) {
                        // urlAddress is preferred over appAddress. With urlAddress empty and
                        // appAddress set, the app address is used; with both empty, the click
                        // falls back to OpenLiveChatAction.
                        TwitterAction(urlAddress)
                    } else if (appAddress.isNotEmpty()) {
                        TwitterAction(appAddress)
                    } else {
                        OpenLiveChatAction
                    }

                    "URL" -> if (urlAddress.isNotEmpty()) {
                        // This uses the same preference order as the TWITTER branch, here
                        // producing HelpCentreAction.
                        HelpCentreAction(urlAddress)
                    } else if (appAddress.isNotEmpty()) {
                        HelpCentreAction(appAddress)
                    } else {
                        OpenLiveChatAction
                    }

                    else -> OpenLiveChatAction
                }
                // The handler only posts the event; whatever acts on the chosen Action has to
                // listen on the holder's bus.
                eventBus.postSticky(ItemActionEvent(actionAppName))
            }
        }
    }

}
