/*
 * Handles view clicks for many screens through one View.OnClickListener class: the id picks a
 * branch that casts the stored receiver to its screen, dialog or view holder and runs that click's
 * action. TextItemViewHolder installs id 0 on each row, handing the click on to the row's
 * SelectableItem callback. A receiver that does not match its id throws ClassCastException on the
 * first click; the else branch serves 16 and any id outside 0 to 15.
 */
package app.casino.adapter

import account.format.findTranslation
import android.content.Intent
import android.view.View
import app.jalvedor.view.JalvedorInfoClickEvent
import app.jalvedor.view.JalvedorInfoViewHolder
import app.comments.events.CommentsClickEvent
import app.contactus.presenter.FetchTranslationsCoroutine
import app.coroutines2.getOrCreateScope
import app.currency2.RegistrationOffersViewHolder
import app.dialogs.FaqDialog
import app.ui.screens.BaseDetailFragment
import com.evdavio.bettingapp.presentation.views.activities.main.MainTabCoordinator
import com.evdavio.feature.account.ui.presentation.activities.SettingsActivity
import com.evdavio.feature.account.ui.presentation.views.fragments.occupation.KYCOccupationSalaryFragment
import com.evdavio.core.navigation.model.ContactUsCta
import com.evdavio.feature.valnevan.ui.ValneVanActivity
import com.evdavio.feature.valnevan.ui.ValneVanTranslations
import com.evdavio.feature.auth.ui.views.fragments.ResetPasswordFragment
import com.evdavio.feature.jalvedor.ui.fragments.PlacedBetsFragment
import com.evdavio.feature.contactus.ui.presentation.activities.ContactUsActivity
import com.evdavio.feature.calbemex.ui.views.dialogs.CommentsFullListDialogFragment
import com.evdavio.feature.calbemex.ui.views.fragments.pages.comments.BaseCommentsFragment
import com.evdavio.feature.mytransactions.ui.presentation.fragments.NetDepositFragment
import com.evdavio.feature.obrevo.ui.views.fragments.StakeAndObbeVikFragment
import com.evdavio.rdl.RDLSettingsRowFragment
import com.ixrerex.defaultui.view.DocumentSelectionFragment
import io.intercom.android.sdk.helpcenter.articles.ArticleFragment
import messages.EmptyEventHolder
import kotlinx.coroutines.launch

class ClickDispatcher(val dispatcherObject: Any, val id: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(id) {
            // Disabled items swallow the click. The callback gets the holder's adapter position at
            // click time, not the item, so it receives a row index.
            0 -> {
                dispatcherObject as TextItemViewHolder<*>
                val item = dispatcherObject.item as SelectableItem<*>
                if (item.enabled) {
                    item.onItemClick.invoke(dispatcherObject.adapterPosition)
                }
            }
            // settingsContent must be loaded before this click, since the !! throws
            // NullPointerException on null.
            1 -> {
                dispatcherObject as SettingsActivity
                // The seven texts are looked up on each click, in the order
                // ValneVanTranslations takes them.
                val accountSelfTranslations = dispatcherObject.presenter.settingsContent!!.run {
                    ValneVanTranslations(
                        findTranslation(this, "gdpr.account_closure.title"),
                        findTranslation(this, "gdpr.account_closure.short_description"),
                        findTranslation(this, "gdpr.account_closure.long_description"),
                        findTranslation(this, "gdpr.account_closure.reopening_info"),
                        findTranslation(this, "gdpr.account_closure.delay_button"),
                        findTranslation(this, "gdpr.account_closure.confirmation_message"),
                        findTranslation(this, "gdpr.account_closure.confirmation_button")
                    )
                }

                // CLEAR_TOP makes an existing ValneVanActivity in the task come forward with the
                // activities above it finished, instead of stacking another one.
                val accountSelfClosingIntent = Intent(dispatcherObject, ValneVanActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    putExtra("key_valneVan_translations", accountSelfTranslations)
                }
                dispatcherObject.startActivity(accountSelfClosingIntent)
            }
            // Posts the single EmptyEventHolder object, so subscribers tell this event apart by
            // its type alone.
            2 -> {
                dispatcherObject as ResetPasswordFragment
                dispatcherObject.bus.post(EmptyEventHolder)
            }
            // The click returns at once; fetching the translations runs as a coroutine in the
            // scope getOrCreateScope gives for the presenter.
            3 -> {
                dispatcherObject as ContactUsActivity
                val presenter = dispatcherObject.presenter
                presenter.getOrCreateScope().launch { FetchTranslationsCoroutine(presenter).invoke() }
            }
            // With no helper only the dismiss happens; dismissAllowingStateLoss does not throw if
            // the state is already saved.
            4 -> {
                dispatcherObject as PlacedBetsFragment
                dispatcherObject.helper?.clearAndClose()
                dispatcherObject.dismissAllowingStateLoss()
            }
            5 -> {
                // Flips the checkbox; setting isChecked also fires any checked-change listener on
                // it.
                dispatcherObject as RegistrationOffersViewHolder
                dispatcherObject.binding.checkBox.isChecked = !dispatcherObject.binding.checkBox.isChecked
            }
            6 -> {
                (dispatcherObject as StakeAndObbeVikFragment.ConfirmationFragment2).dismiss()
            }
            7 -> {
                (dispatcherObject as CommentsFullListDialogFragment).dismiss()
            }
            // Ids 8 and 9 post a fresh event object per click, on the presenter's bus and on the
            // view holder's own bus respectively.
            8 -> {
                dispatcherObject as BaseCommentsFragment
                dispatcherObject.presenter.bus.post(CommentsClickEvent())
            }
            9 -> {
                dispatcherObject as JalvedorInfoViewHolder
                dispatcherObject.bus.post(JalvedorInfoClickEvent())
            }
            10 -> {
                (dispatcherObject as RDLSettingsRowFragment.SettingsDialogFragment).dismiss()
            }
            11 -> {
                MainTabCoordinator.onTabClick(dispatcherObject as MainTabCoordinator, v)
            }
            12 -> {
                (dispatcherObject as KYCOccupationSalaryFragment).presenter.bus.post(ContactUsCta.LaunchContactUs.ctaMessage())
            }
            // Ids 13 and 14 pass the receiver and the clicked view to a static method of the
            // receiver's class.
            13 -> {
                DocumentSelectionFragment.M4(dispatcherObject as DocumentSelectionFragment, v)
            }
            14 -> {
                ArticleFragment.L4(dispatcherObject as ArticleFragment, v)
            }
            // The content is hidden before the request starts, so it stays out of view until
            // something shows it again.
            15 -> {
                dispatcherObject as BaseDetailFragment<*>
                dispatcherObject.contentContainer.visibility = View.GONE
                dispatcherObject.requestDataFromServer()
            }
            else -> { // 16
                // A new FaqDialog is built on each click and added through the fragment's child
                // fragment manager, under a tag it can be found by.
                FaqDialog().show(
                    (dispatcherObject as NetDepositFragment).childFragmentManager,
                    "TAG_NET_DEPOSIT_FAQ_DIALOG"
                )
            }
        }

    }
}
