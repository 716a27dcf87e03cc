/*
 * Drives a dialog fragment from a nullable Boolean stream: true shows it with its class name as
 * the fragment tag, and false dismisses it. The flag is held by reference so its owner can set it
 * to skip one pending value.
 */
package app.livedata.extensions

import androidx.fragment.app.FragmentManager
import com.evdavio.commons.presentation.views.dialogs.BindingDialogFragment
import kotlin.jvm.internal.Ref

// Shows or dismisses the dialog; a value arriving while ignoreFlag is set is skipped and the flag cleared.
internal class DialogVisibilityObserver(
    private val ignoreFlag: Ref.BooleanRef,
    private val dialog: BindingDialogFragment<*>,
    private val manager: FragmentManager
) : (Boolean?) -> Unit {

  public override operator fun invoke(isShown: Boolean?): Unit {
    when {
        !this@DialogVisibilityObserver.ignoreFlag.element -> {
            when {
                // A null value throws here whenever the flag is clear; an IllegalStateException
                // from dismiss is swallowed, so the value is dropped and the flag still clears.
                !isShown!! -> try {
                    this@DialogVisibilityObserver.dialog.dismiss()
                } catch (e: IllegalStateException) {
                /* nothing */
                }
                else -> this@DialogVisibilityObserver.dialog.show(this@DialogVisibilityObserver.manager, this@DialogVisibilityObserver.dialog.javaClass.name)
            }
        }
    }

    this@DialogVisibilityObserver.ignoreFlag.element = false
  }
}
