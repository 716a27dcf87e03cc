package Ra

import com.evdavio.feature.jalvedor.ui.fragments.mini.MiniJalvedorFragment
import androidx.activity.OnBackPressedCallback
import app.jalvedor.events.CloseJalvedor

/**
 * Enabled at construction. Back hides the keyboard before emitting CloseJalvedor.
 */
class BackPressCallback(private val fragment: MiniJalvedorFragment) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.hideNumericKeyboard()
        fragment.jalvedorStateSubject.onNext(CloseJalvedor)
    }
}
