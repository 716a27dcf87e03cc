/*
 * Host contract: supplies activity and container view, takes a PlayerState listener, shows
 * loading, dismisses.
 */
package streaming.listeners

import android.app.Activity
import android.view.ViewGroup
import playerstate.PlayerState

interface ScreenHost {
    fun getActivity(): Activity?
    fun setInfoListener(listener: PlayerState)
    fun getContainerView(): ViewGroup?
    fun dismiss()
    fun showLoading2()
}
