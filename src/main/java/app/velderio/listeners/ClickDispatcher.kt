/*
 * Routes clicks from many unrelated screens through one View.OnClickListener: the action number
 * fixed at construction selects a branch, and that branch casts target to the type it expects and
 * calls into it. Branches share no state beyond those two fields, so a target whose type does not
 * match its action fails with ClassCastException at click time, not at construction. Branches 3
 * and 14 dereference the clicked view with !!, so they need a non-null view. Action numbers
 * without a branch of their own, such as 7, fall to the final branch, which expects a
 * SplashActivity.
 */
package app.velderio.listeners

import android.content.Intent
import android.view.View
import app.pelladex.rows.PellaDexClearKeepRow
import app.pelladex.rows2.PellaDexDropdownRow
import app.elrovik.DropDownSelectionEvent as DropDownSelection
import app.elrovik.DropDownViewHolder
import app.gesture.FentaDexController
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import playerstate.PlayerState
import com.evdavio.apiclient.data.models.account.LoginTryAnotherMethodRequestModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.ui.DropDownItemModel
import com.evdavio.feature.account.ui.presentation.views.fragments.AccountBaseFragment
import com.evdavio.feature.account.ui.presentation.views.fragments.address.KYCSuccessfulAddressUpdateFragment
import com.evdavio.feature.auth.ui.views.fragments.twofa.TryAnotherMethodFragment
import com.evdavio.feature.cashier.ui.views.fragments.DepositBaseFragment
import com.evdavio.feature.casino.ui.mvi.home.CasinoHomeFragment
import com.evdavio.feature.casino.ui.mvi.home.HomeIntent
import com.evdavio.feature.calbemex.ui.views.fragments.BaseEventInfoFragment
import com.evdavio.feature.obrevo.ui.views.fragments.StakeAndObbeVikFragment
import com.evdavio.feature.splash.ui.view.activities.SplashActivity
import com.evdavio.feature.velderio.ui.views.fragments.streaming.StreamingView
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.inplay.overview.CompetitionCollapsibleHeaderViewHolder
import com.braintreepayments.api.b_2
import com.ixrerex.defaultui.view.UploadDocumentFragment

// Shared click listener; [action] selects which handler runs on [target].
class ClickDispatcher(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any action without its own branch, for example 7 or 15, reaches else, which starts the
        // system location settings screen from the SplashActivity target.
        when (action) {
            0 -> {
                val view = target as StreamingView
                // The user's stop: the flag is set before the stop so the stop and the redraw both
                // see it set.
                view.stopped = true
                view.stopPlayback()
                view.updateControls()
            }

            1 -> (target as PellaDexClearKeepRow).clear.invoke()
            2 -> {
                val presenter = (target as TryAnotherMethodFragment).presenter
                val observer = presenter.PostTryAnotherCallback()
                // The presenter's operation token and method id must both be non-null, or this throws
                // before any request.
                val model = LoginTryAnotherMethodRequestModel(presenter.operationToken!!, presenter.methodId!!)
                presenter.postTryAnotherMethod.execute(observer, model)
            }

            3 -> {
                // The clicked view's tag must hold the DropDownItemModel, whose key becomes the
                // selection's first value; a null view or any other tag type throws.
                val model = v!!.tag as DropDownItemModel
                val holder = target as DropDownViewHolder
                // The holder's item must be a PellaDexDropdownRow; the selection is posted
                // sticky.
                holder.bus.postSticky(
                    DropDownSelection(
                        model.key,
                        (holder.item as PellaDexDropdownRow).dropdown.componentKey,
                        (holder.item as PellaDexDropdownRow).dropdown.eventId
                    )
                )
            }

            4 -> {
                val holder = target as CompetitionCollapsibleHeaderViewHolder
                // Only VISIBLE counts as shown, so an INVISIBLE container is made visible on
                // click, just like a GONE one.
                if (holder.leftContainer.visibility == View.VISIBLE) {
                    holder.leftContainer.makeGone()
                } else {
                    holder.leftContainer.makeVisible()
                }
            }

            // Each click builds a new dialog and shows it in the fragment's child fragment manager
            // under this tag.
            5 -> StakeAndObbeVikFragment.ConfirmationFragment2()
                .show((target as StakeAndObbeVikFragment).childFragmentManager, "LIMIT_CONFIRMATION_DIALOG")

            6 -> {
                val fragment = target as BaseEventInfoFragment<*>
                // Page 1 is the second pager item because pager positions start at 0; currentPage
                // is set first so that it matches the pager.
                fragment.currentPage = 1
                fragment.viewPager.currentItem = fragment.currentPage
            }

            // The error view's retry: the account page asks for its data again.
            8 -> (target as AccountBaseFragment).requestDataFromServer()
            // The success page's close button finishes its activity.
            9 -> (target as KYCSuccessfulAddressUpdateFragment).activity?.finish()
            10 -> DepositBaseFragment.submitDeposit(target as DepositBaseFragment)
            11 -> (target as b_2).A()
            12 -> UploadDocumentFragment.N4(target as UploadDocumentFragment, v)
            13 -> {
                val fragment = target as CasinoHomeFragment
                // Offline clicks do nothing; when connected, the retry intent is emitted before
                // the refresh intent.
                if (fragment.connectionHelper.isConnected()) {
                    fragment.intents.onNext(HomeIntent.RetryIntent)
                    fragment.refreshRelay.onNext(HomeIntent.RefreshIntent)
                }
            }

            14 -> {
                val controller = target as FentaDexController
                controller.transition(
                    when (controller.getState()) {
                        // Only FLOATING has two exits: FIXED when the clicked view is attached to
                        // a window, otherwise WAITING; any other state, such as FIXED, goes back
                        // to FLOATING.
                        PlayerState.FLOATING -> if (v!!.isAttachedToWindow) PlayerState.FIXED else PlayerState.WAITING
                        else -> PlayerState.FLOATING
                    }
                )
            }

            else -> (target as SplashActivity).startActivity(Intent("android.settings.LOCATION_SOURCE_SETTINGS"))
        }
    }
}
