/*
 * Hosts the inbox screen and implements the list fragment's callbacks. On a fresh start it places
 * CustomerInboxFragment in fragment_content; tapping an item replaces it with
 * CustomerInboxMessageFragment on the back stack, animating six views of the tapped row as shared
 * elements. Selection mode hides and restores the toolbar, call-to-action updates go to the bus as
 * sticky events and errors show as a snackbar.
 */
package com.evdavio.feature.inbox.ui.views.activities

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.Window
import androidx.appcompat.widget.Toolbar
import androidx.core.util.Pair
import androidx.fragment.app.commit
import app.inbox.ui.CustomerInboxFragment
import app.inbox.ui.CustomerInboxFragment.CustomerInboxView
import app.inbox.ui.CustomerInboxMessageFragment
import app.vallavex.LeakWatchedActivity
import app.livedata.extensions.lazyFindHostView
import app.livedata.extensions.lazyNone
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.parcel2.CallToAction
import app.parcel2.CallToActionHolder
import android.transition.Fade
import android.transition.TransitionInflater
import com.evdavio.apiclient.data.models.account.customerinbox.CustomerInboxMessageItemModel
import com.evdavio.core.bus.Bus
import com.evdavio.feature.inbox.R
import toast.FeedbackNotifier
import toast.ToastSnackbarNotifier
import java.lang.ref.WeakReference

class CustomerInboxActivity : LeakWatchedActivity(), CustomerInboxView {

    private val bus by lazyNone { Bus.instance }
    private val snackbarPresenter: FeedbackNotifier by lazyNone { ToastSnackbarNotifier(WeakReference(this)) }
    private val toolbar by lazyFindHostView<Toolbar>(R.id.toolbar)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView or the framework throws; overlay
        // mode draws the action mode bar over the content.
        window.requestFeature(Window.FEATURE_ACTION_MODE_OVERLAY)
        setContentView(R.layout.activity_inbox)

        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // After recreation the fragment manager restores the existing fragment, so adding one
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            val manager = supportFragmentManager
            val fragment = CustomerInboxFragment()

            manager.commit {
                replace(R.id.fragment_content, fragment, "CUSTOMER_INBOX_LIST_FRAGMENT")
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            // Up behaves like system back, so on the detail screen it pops back to the list.
            onBackPressedDispatcher.onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        val saveFragment = supportFragmentManager.findFragmentById(R.id.fragment_content)
        if (saveFragment != null) {
            // The current fragment is stored before the base class writes its own state.
            supportFragmentManager.putFragment(outState, "fragment_content", saveFragment)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onUpdate(customerInboxMessageAction: CallToAction) {
        bus.postSticky(CallToActionHolder(customerInboxMessageAction))
    }

    override fun onSelectionStarted() {
        toolbar.makeGone()
    }

    override fun onSelectionEnded() {
        toolbar.makeVisible()
    }

    override fun showErrorMessage(error: String) {
        snackbarPresenter.showErrorSnackbar(findViewById(R.id.container), error)
    }

    override fun showItemDetail(customerInboxMessageItem: CustomerInboxMessageItemModel, view: View) {

        val customerInboxDetailFragment = CustomerInboxMessageFragment()

        val args = Bundle()
        // The message travels as a Parcelable argument, which fragment arguments keep across
        // recreation.
        args.putParcelable("CustomerInboxMessageBundle", customerInboxMessageItem)
        customerInboxDetailFragment.arguments = args

         val manager = supportFragmentManager

        manager.commit {

            val messageId = customerInboxMessageItem.id
            val transition = TransitionInflater.from(this@CustomerInboxActivity)
                    .inflateTransition(R.transition.change_image_without_stubs_transition)
            // The shared-element move runs 500 ms while the list fades out after a 250 ms delay.
            transition?.duration = 500

            val exitFragment = Fade().apply { startDelay = 250 }
            // The outgoing list gets the fade as both exit and reenter transition, so it fades out
            // now and fades back in when the back stack pops.
            manager.findFragmentById(R.id.fragment_content)?.apply {
                exitTransition = exitFragment
                reenterTransition = exitFragment
            }

            customerInboxDetailFragment.apply {
                exitTransition = exitFragment
                sharedElementEnterTransition = transition
            }

            listOf(
                Pair("cardView", view.findViewById<View>(R.id.inbox_messages_card_view)),
                Pair("rl", view.findViewById<View>(R.id.inbox_messages_rl)),
                Pair("date", view.findViewById<View>(R.id.inbox_messages_date)),
                Pair("subject", view.findViewById<View>(R.id.inbox_messages_subject)),
                Pair("preview", view.findViewById<View>(R.id.inbox_messages_preview)),
                Pair("button", view.findViewById<View>(R.id.inbox_messages_btn))
            ).forEach {
                    // Each name joins a fixed prefix with the message id, so id 42 gives subject42
                    // and rows never share a name; the row layout must contain all six ids, since
                    // a missing view is null and the cast below throws.
                    it.second?.transitionName = "${it.first}$messageId"
                    addSharedElement(it.second as View, "${it.first}$messageId")
            }

            replace(R.id.fragment_content, customerInboxDetailFragment, "CUSTOMER_INBOX_DETAIL_FRAGMENT")
            // The back-stack entry lets back and Up return to the list.
            addToBackStack(null)
        }

    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
