/*
 * Dispatches a click to one of four actions chosen by an integer kind, and casts the untyped
 * payload and context to whatever that action needs. Kind 0 hands an inbox message's call to
 * action to the fragment's host, kind 1 starts media selection and then closes the attachment
 * menu, and kind 2 calls the country view holder's static b with the payload as a function. Any
 * other kind posts a static-page call to action, built from a slug, on the bus.
 */
package app.inbox.ui

import android.view.View
import com.evdavio.apiclient.data.models.account.customerinbox.CustomerInboxMessageItemModel
import com.evdavio.core.navigation.model.StaticPagesDetailCta
import com.ixrerex.defaultui.view.CountrySelectionAdapter
import app.pelladex.ui2.ClickableRowViewHolder
import renderables.SlugLinkRenderable
import attachment.AttachmentActions
import zendesk.commonui.BottomSheetAttachmentViewMenu
import app.cta.CtaMapper
import callbacks3.UpdateListener
import com.evdavio.core.bus.Bus

/**
 * The types of payload and context must match the branch that kind selects, or the casts in
 * onClick throw ClassCastException.
 */
class ClickListener(
    private val kind: Int,
    private val payload: Any?,
    private val context: Any?
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // A null message or a null actionResponse skips the update, and so does a host that is
            // not an UpdateListener.
            0 -> {
                (payload as CustomerInboxMessageItemModel?)?.actionResponse
                        ?.let { actionResponse ->
                            ((context as CustomerInboxMessageFragment)
                                    .attachedContext as UpdateListener?)
                                    ?.onUpdate(CtaMapper.toCta(actionResponse, null))
                        }
            }
            1 -> {
                val action = payload as AttachmentActions
                val menu = context as BottomSheetAttachmentViewMenu
                action.onSelectMediaClicked()
                menu.dismiss()
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                CountrySelectionAdapter.CountryViewHolder.b(
                        payload as (Any?) -> Unit,
                        context as CountrySelectionAdapter.CountryViewHolder,
                        v
                )
            }
            else -> {
                // The row holder posts on the app bus, where the call to action is handled.
                payload as ClickableRowViewHolder
                Bus.getInstance().post(StaticPagesDetailCta.toCtaMessage((context as SlugLinkRenderable).slug))
            }
        }
    }
}
