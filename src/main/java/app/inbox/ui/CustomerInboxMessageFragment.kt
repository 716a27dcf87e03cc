/*
 * Shows one inbox message taken from the fragment arguments, marks it read, and decides where its
 * action button goes. onAttach injects the presenter before onCreateView runs. onCreateView
 * inflates the layout, lets initViews bind the lateinit views, fills the texts and per-message
 * transition names, wires both buttons, registers the fragment as a global layout listener and
 * sends the READ status. onGlobalLayout then switches to the fixed button area when the content
 * overflows. onStop unregisters that listener, and onSaveInstanceState writes the message under
 * the key the arguments use.
 */
package app.inbox.ui

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.clicklisteners.SportClickListener
import app.format.DotDateFormat
import app.inbox5.SetInboxMessageStatusUseCase
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.di15.ComponentRegistry
import app.ui.screens.BaseDetailFragment
import callbacks3.UpdateListener
import com.evdavio.apiclient.data.models.account.customerinbox.CustomerInboxMessageChangingStatus
import com.evdavio.apiclient.data.models.account.customerinbox.CustomerInboxMessageItemModel
import com.evdavio.apiclient.data.models.account.customerinbox.CustomerInboxMessageItemStatus
import com.evdavio.feature.inbox.ui.di.components.CustomerInboxComponent
import inbox.presenter.InboxStatusController
import javax.inject.Inject

class CustomerInboxMessageFragment : BaseDetailFragment<UpdateListener>(),
    ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Stays null if the arguments lack the key or hold another type; then no text is filled and no
     * READ status is sent, but both click listeners still receive null.
     */
    var message: CustomerInboxMessageItemModel? = null
    lateinit var scroll: ScrollView
    lateinit var customerInboxMessageActionScrollButton: Button
    lateinit var customerInboxMessageActionButton: Button
    lateinit var fixedButtonArea: RelativeLayout
    lateinit var scrollContent: RelativeLayout
    /**
     * Set in onAttach, which runs before onCreateView, where presenter.messageModel is used.
     */
    @Inject
    lateinit var presenter: InboxStatusController

    /**
     * Nothing is fetched; all content comes from the parcelable in the arguments.
     */
    override fun requestDataFromServer() {
    }

    /**
     * Looks views up through rootView, so rootView must already be inflated; onCreateView assigns
     * it just before calling this.
     */
    override fun initViews() {
        super.initViews()
        scroll = rootView.findViewById(R.id.scroll_view)
        fixedButtonArea = rootView.findViewById(R.id.rl_button_above)
        scrollContent = rootView.findViewById(R.id.rl_scroll_content)
        customerInboxMessageActionButton = rootView.findViewById(R.id.button_action)
        customerInboxMessageActionScrollButton = rootView.findViewById(R.id.button_scroll_action)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (ComponentRegistry.getComponent(CustomerInboxComponent::class.java) as CustomerInboxComponent).injectDetailFragment(
            this
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_customer_inbox_message, container, false)
        initViews()
        // From API 33 the typed getParcelable overload is used, and older releases use the untyped
        // one; `as?` turns a value of another type into null.
        arguments?.let { bundle ->
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                bundle.getParcelable("CustomerInboxMessageBundle", CustomerInboxMessageItemModel::class.java)
            else bundle.getParcelable("CustomerInboxMessageBundle")
            message = parcelable as? CustomerInboxMessageItemModel
        }
        message?.let {
            val date = rootView.findViewById<TextView>(R.id.message_date)
            val title = rootView.findViewById<TextView>(R.id.message_title)
            // This local shadows the message property; inside this block `it` is the model and
            // `message` is the TextView.
            val message = rootView.findViewById<TextView>(R.id.message)

            it.deliveryDate?.let { inputModel ->
                val formattedDate = DotDateFormat.instance.format2(inputModel)
                // When format2 returns null, the layout's existing date text is kept.
                if (formattedDate != null) {
                    date.text = formattedDate
                }
            }
            it.subject?.let { inputModel ->
                title.text = inputModel
            }
            // Here the inner `it` is the content string, not the model.
            it.messageContent?.let {
                message.text = it
            }

            // A null actionResponse sets the button text to null, which shows as empty.
            customerInboxMessageActionScrollButton.text = it.actionResponse?.name
            customerInboxMessageActionButton.text = it.actionResponse?.name
            // Each name is suffixed with the message id, so message 42 gets "cardView42", "rl42"
            // and so on; shared-element transitions match views by these names.
            rootView.findViewById<View>(R.id.card_view).transitionName = "cardView" + it.id
            rootView.findViewById<View>(R.id.rl_scroll_content).transitionName =
                "rl" + it.id
            date.transitionName = "date" + it.id
            title.transitionName = "subject" + it.id
            message.transitionName = "preview" + it.id
            customerInboxMessageActionScrollButton.transitionName = "button" + it.id
        }

        // Both listeners get this same snapshot, which may be null.
        val messageOrNull = message
        customerInboxMessageActionButton.setOnClickListener(SportClickListener(1, messageOrNull, this))
        customerInboxMessageActionScrollButton.setOnClickListener(ClickListener(0, messageOrNull, this))
        // Makes onGlobalLayout run after layout passes; onStop removes it again.
        scroll.getViewTreeObserver().addOnGlobalLayoutListener(this)
        // Sends READ for a one-element id list, with failures handled by the presenter's
        // ErrorLoggingCallback; this runs each time the view is created.
        message?.let {
            presenter.messageModel.execute(
                presenter.ErrorLoggingCallback(),
                SetInboxMessageStatusUseCase.SetInboxMessageStatusParams(
                    CustomerInboxMessageChangingStatus(CustomerInboxMessageItemStatus.READ, listOf(it.id))
                )
            )
        }
        return rootView
    }

    /**
     * Example: a scroll view of 800 px with 1000 px of content gives -200, so the fixed area is
     * shown, the in-scroll button is hidden, and the content gets bottom padding equal to the
     * fixed area's height so the fixed area does not cover it. A difference of 0 or more changes
     * nothing, and nothing here switches back.
     */
    override fun onGlobalLayout() {
        val scrollViewHeight = scroll.measuredHeight
        val scrollContentHeight = scroll.getChildAt(0).height
        val differenceBetweenScrollHeightAndContent = scrollViewHeight - scrollContentHeight
        if (differenceBetweenScrollHeightAndContent < 0) {
            makeVisible(fixedButtonArea)
            makeGone(customerInboxMessageActionScrollButton)
            scrollContent.setPadding(0, 0, 0, fixedButtonArea.height)
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(null)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same key that onCreateView reads from the arguments; a null message is written
        // as null.
        outState.putParcelable("CustomerInboxMessageBundle", message)
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the registration in onCreateView.
        scroll.getViewTreeObserver().removeOnGlobalLayoutListener(this)
    }

}
