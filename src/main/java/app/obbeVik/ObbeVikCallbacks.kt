package app.obbeVik

import app.clicks.ObbeVikDialogFragment as DialogResultListener
import com.evdavio.feature.obbevik.ui.fragment.ObbeVikFragment

/**
 * Contract of the loss limits screen, bound to a [ObbeVikFragment].
 */
interface ObbeVikCallbacks {

    /**
     * The listener passed here receives the result of a dialog.
     */
    fun handleAction(dialogResultListener: DialogResultListener)

    /**
     * Attaches this contract to the fragment it serves.
     */
    fun bind(fragment: ObbeVikFragment)
}
