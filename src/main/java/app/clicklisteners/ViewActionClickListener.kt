/*
 * Turns clicks into actions on a target chosen by actionType, casting target to the type that
 * branch needs. The branches close a dialog, stop streaming, start a second-factor request, move a
 * pager, start voice search, retake a document or trigger a refresh. Any value not listed shows
 * progress on the splash screen and starts its presenter.
 */
package app.clicklisteners

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import android.widget.Toast
import app.pelladex.rows.PellaDexMultiSelectionRow
import app.gesture.FentaDexController
import renderables.VisibleRefreshRenderable
import com.evdavio.apiclient.data.models.account.LoginTryAnotherMethodRequestModel
import com.evdavio.feature.auth.ui.views.fragments.twofa.TryAnotherMethodFragment
import com.evdavio.feature.casino.ui.mvi.delegates.search.SearchRowDelegate
import com.evdavio.feature.calbemex.ui.views.fragments.BaseEventInfoFragment
import com.evdavio.feature.splash.ui.view.activities.SplashActivity
import com.evdavio.feature.velderio.ui.views.dialogs.inplay.MarketTypesListDialogFragment
import com.evdavio.feature.velderio.ui.views.fragments.streaming.StreamingView
import com.ixrerex.defaultui.view.SupportedDocumentsFragment
import java.util.Locale

class ViewActionClickListener(
    val target: Any,
    val actionType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                (target as MarketTypesListDialogFragment).dismiss()
            }

            1 -> {
                val streamingView = target as StreamingView
                // The container is hidden on every tap, whether or not playback is running.
                streamingView.container.visibility = View.GONE
                if (!streamingView.isStopped) {
                    // With no player, only the listener is told to stop; with a player, playback
                    // is stopped directly. Nothing is stopped if isStopped is already true.
                    // runOnMainThread is called in every case.
                    if (streamingView.player == null) {
                        streamingView.listener?.onStop()
                    } else {
                        streamingView.stopPlayback()
                    }
                }
                streamingView.runOnMainThread()
            }

            2 -> {
                (target as PellaDexMultiSelectionRow).action()
            }

            3 -> {
                val presenter = (target as TryAnotherMethodFragment).presenter
                val observer = presenter.PostTryAnotherCallback()
                // Both operationToken and methodId must be set before this tap, or the !!
                // throws.
                val model = LoginTryAnotherMethodRequestModel(presenter.operationToken!!, presenter.methodId!!)
                presenter.postTryAnotherMethod.execute(observer, model)
            }

            4 -> {
                target as BaseEventInfoFragment<*>
                target.currentPage = 0
                target.viewPager.currentItem = target.currentPage
            }

            5 -> {
                val delegate = target as SearchRowDelegate
                // Asks the platform's speech recognizer for free-form dictation in the device's
                // default locale.
                val intent = Intent("android.speech.action.RECOGNIZE_SPEECH")
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form")
                intent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault())
                try {
                    // The recognizer's result comes back to the fragment's onActivityResult with
                    // request code 100. If homeFragment is null, nothing starts.
                    delegate.homeFragment?.startActivityForResult(intent, 100)
                } catch (e: ActivityNotFoundException) {
                    val applicationContext = delegate.homeFragment?.context?.applicationContext
                    Toast.makeText(applicationContext, 2132083394, Toast.LENGTH_LONG).show()
                }
            }

            // v!! throws if the click comes with a null view.
            6 -> SupportedDocumentsFragment.onRetakeButtonClick(target as SupportedDocumentsFragment, v!!)
            7 -> {
                (target as FentaDexController).onDoubleTap()
            }

            8 -> {
                (target as VisibleRefreshRenderable).refresh.invoke()
            }

            else -> {
                target as SplashActivity
                // Progress is shown before the presenter starts.
                target.showProgress()
                target.presenter.start()
            }
        }
    }
}
