package app.jalvedor.placedbets

import android.content.DialogInterface
import android.view.KeyEvent
import com.evdavio.feature.jalvedor.ui.fragments.PlacedBetsFragment

/**
 * The placed-bets sheet is not cancelable, so the back key closes it here as its close buttons do;
 * other keys go on to the dialog.
 */
class PlacedBetsKeyListener(
    val fragment: PlacedBetsFragment,
) : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) return false
        if (event?.action == KeyEvent.ACTION_UP) fragment.dismiss()
        return true
    }
}
