/*
 * Shows a paged list of customer inbox messages with a contextual action mode for deleting,
 * selecting all and switching read or unread status. The presenter loads pages when the view is
 * created, on pull-to-refresh and from the scroll listener, and calls back into the show methods,
 * which append rows, toggle the empty view and set the action bar title. Row holders call
 * onRowItemClick, onRowItemLongClick and onButtonClick, and a long press opens the action mode,
 * whose SelectionCallback sends status changes for the selected rows to the presenter. Selection
 * is held in each message's isSelected flag, and actionMode and selectedMessage are cleared when
 * the mode ends.
 */
package app.inbox.ui

import ui.inbox.scroll.InboxPaginationScrollListener
import app.inbox2.CustomerInboxAdapter
import list.renderers.ActionRendererFactory
import app.inbox3.CustomerInboxMessageRenderable as CustomerInboxMessageRow
import app.core.factory.Logger2 as Logger
import app.interactor.InteractorImpl
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import analytics.logger.ProductRules
import app.di15.ComponentRegistry
import app.ui.screens.BaseDetailFragment
import callbacks3.UpdateListener
import app.cta.CtaMapper
import com.evdavio.feature.inbox.ui.views.recyclerview.holders.CustomerInboxMessageViewHolder
import com.evdavio.apiclient.data.models.account.customerinbox.CustomerInboxMessageItemModel
import com.evdavio.apiclient.data.models.account.customerinbox.CustomerInboxMessageItemStatus
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.inbox.ui.R
import com.evdavio.feature.inbox.ui.di.components.CustomerInboxComponent
import com.evdavio.feature.inbox.ui.presenters.CustomerInboxListPresenter
import colors.ColorResolver
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.ArrayList
import java.util.EnumMap
import javax.inject.Inject
import databinding.CustomerInboxBinding

class CustomerInboxFragment : BaseDetailFragment<CustomerInboxFragment.CustomerInboxView>(), CustomerInboxMessageView {
    /**
     * Host callbacks, reached through attachedContext with a safe cast, so a host that doesn't
     * implement this interface never receives them.
     */
    interface CustomerInboxView : UpdateListener {
        fun showErrorMessage(error: String)

        fun showItemDetail(customerInboxMessageItemModel: CustomerInboxMessageItemModel, view: View)

        fun onSelectionEnded()

        fun onSelectionStarted()
    }

    /**
     * The getter throws IllegalArgumentException while the field is null, so any use before
     * onCreateView or after onDestroyView fails at once instead of returning null.
     */
    private var binding: CustomerInboxBinding? = null
        get() = if (field != null) {
            field
        } else throw IllegalArgumentException("Binding cannot be null")

    @Inject
    lateinit var presenter: CustomerInboxListPresenter

    @Inject
    lateinit var accountManager: AccountManagerProxy

    /**
     * This and the next two lateinit fields are set in onViewCreated, and onDestroyView reads
     * scrollListener, so it depends on onViewCreated having run.
     */
    internal lateinit var linearLayoutManager: LinearLayoutManager

    internal lateinit var rendererAdapter: CustomerInboxAdapter

    private lateinit var scrollListener: InboxPaginationScrollListener

    /**
     * Non-null while the selection action mode is open, and row taps check it to choose between
     * opening a message and toggling its selection.
     */
    var actionMode: android.view.ActionMode? = null
    /**
     * The long-pressed message that opened the action mode, whose status decides the change-status
     * icon and the status that button applies.
     */
    var selectedMessage: CustomerInboxMessageItemModel? = null

    /**
     * Only READ and UNREAD get entries in onViewCreated, so lookups for any other status return
     * null and leave the menu icon unchanged.
     */
    private val statusIcons = EnumMap<CustomerInboxMessageItemStatus, Int>(CustomerInboxMessageItemStatus::class.java)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach, so presenter is set before onCreateView calls
        // presenter.setView.
        ComponentRegistry
            .getComponent(CustomerInboxComponent::class.java)
            .injectListFragment(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = CustomerInboxBinding.inflate(inflater, container, false)
        rootView = binding!!.root
        presenter.setView(this)
        return rootView
    }

    override fun onDestroyView() {
        // The presenter is detached first so that it sends no callbacks during teardown, and the
        // action mode is finished while binding is still set, because onDestroyActionMode can call
        // showRetryButton, which reads binding.
        presenter.detach()
        actionMode?.finish()

        binding!!.messagesList.removeOnScrollListener(scrollListener)
        binding!!.refreshLayout.setOnRefreshListener(null)

        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        with(ProductRules) { trackFragment() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        rendererAdapter = CustomerInboxAdapter(ArrayList(), InteractorImpl(ActionRendererFactory().apply { actionListener = this@CustomerInboxFragment }))
        linearLayoutManager = LinearLayoutManager(activity)
        // Later pages are requested with false as the second argument, while the first load and
        // refreshes pass true.
        scrollListener = InboxPaginationScrollListener({ page -> presenter.loadMessages(page, false) }, linearLayoutManager)

        binding!!.messagesList.let {
            it.layoutManager = linearLayoutManager
            it.adapter = rendererAdapter
            it.addOnScrollListener(scrollListener)
            binding!!.refreshLayout.setOnRefreshListener {
                requestDataFromServer()
            }
        }
        statusIcons[CustomerInboxMessageItemStatus.READ] = R.drawable.ic_message_status_read
        statusIcons[CustomerInboxMessageItemStatus.UNREAD] = R.drawable.ic_message_status_unread

        presenter.loadMessages(CustomerInboxListPresenter.INITIAL_PAGE, true)
    }

    override fun requestDataFromServer() {
        // Rows are cleared and selection ended before the first page is fetched again, because
        // showMessages only appends, and a kept list would get the reloaded messages a second
        // time.
        rendererAdapter.clear()
        actionMode?.finish()
        presenter.loadMessages(CustomerInboxListPresenter.INITIAL_PAGE, true)
    }

    override fun showLoading() {
        binding!!.refreshLayout.let { refreshLayout ->
            refreshLayout.post {
                refreshLayout.isRefreshing = true
            }
        }
    }

    override fun hideLoading() {
        binding!!.refreshLayout.let { refreshLayout ->
            refreshLayout.post {
                refreshLayout.isRefreshing = false
            }
        }
    }

    override fun showRetryButton() {
        binding!!.customerInboxEmptyMessages.makeVisible()
    }

    override fun showMessageUpdated(customerInboxMessageItem: CustomerInboxMessageItemModel) {
        presenter.updateMessage(customerInboxMessageItem)
    }

    override fun showMessages(messages: List<CustomerInboxMessageItemModel>) {
        // The empty view is hidden even when messages is empty, and each message goes in at index
        // itemCount, so pages pile up in the order they arrive.
        binding!!.customerInboxEmptyMessages.makeGone()
        for (customerInboxMessageItem in messages) {
            rendererAdapter.add(CustomerInboxMessageRow(customerInboxMessageItem), rendererAdapter.itemCount)
        }
    }

    override fun showNoMessages() {
        val error = getString(R.string.inbox_no_messages)
        (attachedContext as? CustomerInboxView)?.showErrorMessage(error)
    }

    override fun showMessageDetails(customerInboxMessageItem: CustomerInboxMessageItemModel) {
        Logger.d("Opening message")
        // Linear search by equality for the message's adapter index, and it stays -1 when no row
        // matches. Every item is cast to a message row, so any other row type throws.
        var item = -1
        for ((index, rendereable) in rendererAdapter.items.withIndex()) {
            if ((rendereable as CustomerInboxMessageRow).message == customerInboxMessageItem) {
                item = index
                break
            }
        }
        // If the message is not found or its row is off screen, findViewByPosition returns null
        // and no detail is shown.
        val row = linearLayoutManager.findViewByPosition(item)
        if (row != null) {
            (attachedContext as? CustomerInboxView)?.showItemDetail(customerInboxMessageItem, row)
        }
    }

    override fun showUnreadCount(unreadCount: Int) {
        var title = getString(moduleui.R.string.customer_inbox_title)

        // For example, 3 unread makes the title "<title> (3)", while zero or a negative count
        // leaves the plain title.
        if (unreadCount > 0) {
            title = title.plus(" ($unreadCount)")
        }

        (activity as? AppCompatActivity)?.supportActionBar?.title = title
    }

    /** A tap opens the message, or while selecting toggles its row. */
    internal fun onRowItemClick(holder: CustomerInboxMessageViewHolder) {
        val message = holder.item?.message ?: return
        if (actionMode == null) {
            (attachedContext as? CustomerInboxView)?.showItemDetail(message, holder.itemView)
            return
        }
        // Toggles the row while selecting. For example, with two rows selected, untapping one sets
        // the title to "1", and untapping the last gives 0, which finishes the mode.
        message.isSelected = !message.isSelected
        rendererAdapter.notifyItemChanged(holder.bindingAdapterPosition)
        updateActionModeTitle(rendererAdapter.countSelected())
    }

    /** A long press starts the selection with this message. */
    internal fun onRowItemLongClick(holder: CustomerInboxMessageViewHolder) {
        val message = holder.item?.message ?: return
        // A long press during selection only selects the row and does not toggle it, and
        // selectedMessage stays the first long-pressed message.
        if (actionMode == null) {
            selectedMessage = message
            // startActionMode returns no mode when there is no activity, so actionMode stays null
            // and the row is still flagged as selected.
            actionMode = activity?.startActionMode(SelectionCallback())
        }
        message.isSelected = true
        rendererAdapter.notifyItemChanged(holder.bindingAdapterPosition)
        updateActionModeTitle(rendererAdapter.countSelected())
    }

    /** The row's button hands the message's call to action to the host. */
    internal fun onButtonClick(holder: CustomerInboxMessageViewHolder) {
        holder.item?.message?.actionResponse?.let { actionResponse ->
            (attachedContext as? UpdateListener)?.onUpdate(CtaMapper.toCta(actionResponse, null))
        }
    }

    fun updateActionModeTitle(count: Int) {
        // A count of zero ends the mode, and onDestroyActionMode then clears the selection and
        // resets actionMode and selectedMessage.
        if (count == 0) {
            actionMode?.finish()
        }
        else {
            actionMode?.title = count.toString()
        }
    }

    override fun showMessagesWithStatus(messageStatus: CustomerInboxMessageItemStatus) {
        when (messageStatus) {
            CustomerInboxMessageItemStatus.DELETED     -> {
                rendererAdapter.applyStatus(messageStatus)
                actionMode?.finish()
            }
            CustomerInboxMessageItemStatus.READ, CustomerInboxMessageItemStatus.UNREAD -> {
                // The change-status button takes the icon mapped to the opposite of the status
                // just applied, and only while an action mode is open.
                actionMode?.menu?.let { menu ->
                    statusIcons[messageStatus.oppositeMessageStatus]?.let { menu.findItem(R.id.action_change_status).setIcon(it) }
                }
                rendererAdapter.applyStatus(messageStatus)
            }
            else -> {
            }
        }

        // With no action mode open, a single leftover selected row is cleared, while two or more
        // are kept.
        if (actionMode == null && rendererAdapter.countSelected() == 1) {
            rendererAdapter.clearSelection()
        }
    }

    /**
     * Started through startActionMode as a plain action mode callback, so
     * onItemCheckedStateChanged only logs here.
     */
    private inner class SelectionCallback : AbsListView.MultiChoiceModeListener {

        /**
         * The select-all toggle state. It belongs to this callback instance, so each new action
         * mode starts at false, and toggling single rows does not change it.
         */
        private var allSelected = false

        override fun onCreateActionMode(mode: android.view.ActionMode, menu: Menu?): Boolean {
            (attachedContext as? CustomerInboxView)?.onSelectionStarted()
            activity?.menuInflater?.inflate(R.menu.customer_inbox_item, menu)

            // If selectedMessage, its status or the opposite status is missing, the menu stays
            // inflated with its default change-status icon.
            statusIcons[selectedMessage?.status?.oppositeMessageStatus ?: return true]
                    ?.let { iconRes ->
                        menu?.findItem(R.id.action_change_status)?.setIcon(iconRes)
                    }

            return true
        }

        override fun onPrepareActionMode(mode: android.view.ActionMode, menu: Menu): Boolean {

            menu.findItem(R.id.action_select_all)?.let {
                it.title = highlightTitle(it.title)
            }

            // Every menu icon is tinted with the theme text color, and the select-all title is
            // drawn in the accent color.
            val textColor = ColorResolver.getColor(requireContext(), moduleui.R.color.theme_color_text)
            val colorFilter = PorterDuffColorFilter(textColor, PorterDuff.Mode.SRC_IN)
            (0 until menu.size())
                    .map { menu.getItem(it) }
                    .map { it.icon?.colorFilter = colorFilter }

            return false
        }

        override fun onActionItemClicked(mode: android.view.ActionMode, item: MenuItem): Boolean {

            val itemId = item.itemId
            @Suppress("UNCHECKED_CAST")
            val checkedMessages = rendererAdapter.items
                    .filter { (it as CustomerInboxMessageRow).message.isSelected } as MutableList<CustomerInboxMessageRow>

            when {
                itemId == R.id.action_delete -> changeStatusOfSelected(CustomerInboxMessageItemStatus.DELETED, checkedMessages)
                itemId == R.id.action_select_all -> {
                    // The second press clears all rows, so the updateActionModeTitle(0) below
                    // finishes the mode. For example, with 5 rows the first press sets the title
                    // to "5" and the label to deselect-all.
                    if (allSelected) {
                        rendererAdapter.clearSelection()
                        allSelected = false
                        item.title = highlightTitle(
                                resources.getString(R.string.inbox_select_all)
                        )
                    }
                    else {
                        rendererAdapter.items.forEach {
                            (it as CustomerInboxMessageRow).message.isSelected = true
                        }
                        rendererAdapter.notifyDataSetChanged()
                        allSelected = true
                        item.title = highlightTitle(
                                resources.getString(R.string.inbox_deselect_all)
                        )
                    }

                    updateActionModeTitle(rendererAdapter.countSelected())
                }
                itemId == R.id.action_change_status -> {
                    // The target is the opposite of the long-pressed message's status, applied to
                    // every checked row whatever its own status.
                    selectedMessage?.status?.oppositeMessageStatus
                        ?.let {
                            changeStatusOfSelected(it, checkedMessages)
                        }
                }
            }

            return true
        }

        override fun onDestroyActionMode(mode: android.view.ActionMode) {
            Logger.i("onDestroyActionMode")
            (attachedContext as? CustomerInboxView)?.onSelectionEnded()
            // Selection and fields are reset however the mode ended, and an empty list brings back
            // the empty view.
            rendererAdapter.clearSelection()
            actionMode = null
            selectedMessage = null

            if (rendererAdapter.itemCount == 0) {
                showRetryButton()
            }
        }

        override fun onItemCheckedStateChanged(mode: android.view.ActionMode, position: Int, id: Long, checked: Boolean) {
            Logger.i("onItemCheckedStateChanged")
        }

        private fun changeStatusOfSelected(status: CustomerInboxMessageItemStatus, checkedMessages: List<CustomerInboxMessageRow>) {

            presenter.changeMessageStatus(
                checkedMessages,
                status
            )
        }

        /**
         * The whole title gets an accent foreground span (begin is 0 because the builder starts
         * empty), and the result is copied into an immutable SpannedString.
         */
        private fun highlightTitle(title: CharSequence) = SpannableStringBuilder()
            .also { builder ->
                val color = ColorResolver.getColor(requireContext(), moduleui.R.color.theme_color_accent)
                val span = ForegroundColorSpan(color)
                val begin = builder.length
                builder.append(title)
                builder.setSpan(span, begin, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            .let {
                SpannedString(it)
            }
    }
}
