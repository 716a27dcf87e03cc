/*
 * Lets one class stand in for several bound one-argument function references. The primary
 * constructor passes reflection metadata through to FunctionReferenceImpl, and the secondary one
 * fills in setText metadata itself. invoke then casts the stored receiver and the argument
 * according to kind, so a receiver that does not match its kind throws ClassCastException when the
 * reference is called.
 */
package app.callbacks3

import timber.log.Timber
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import com.evdavio.feature.betbuilderfixtures.ui.presenters.LeaderboardPresenter
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

/** Bound one-argument function references, the target chosen by [kind]. */
class BindingFunction1 : FunctionReferenceImpl, (Any?) -> Any? {
    /**
     * Fixed at construction and read only by invoke: 0, 1 and 2 have their own branches, and every
     * other value reaches the loading branch.
     */
    @JvmField
    val kind: Int

    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.kind = kind
    }

    // Reference to setText on a TextView (kind 2) or a Button (any other kind).
    constructor(receiver: Any?, kind: Int) : super(
        1,
        receiver,
        if (kind == 2) TextView::class.java else Button::class.java,
        "setText",
        "setText(Ljava/lang/CharSequence;)V",
        0
    ) {
        this.kind = kind
    }

    override fun invoke(value: Any?): Any? = when (kind) {
        // Kind 0 expects a Boolean argument and a SecuritySettingsViewModel receiver, and logs the
        // flag before forwarding it.
        0 -> {
            val enabled = value as Boolean
            val viewModel = receiver as SecuritySettingsViewModel
            Timber.d("Biometric unlock $enabled")
            viewModel.biometricsTriggered(enabled)
            Unit
        }
        1 -> {
            val text = value as CharSequence
            (receiver as Button).setText(text)
            Unit
        }
        2 -> {
            val text = value as CharSequence
            (receiver as TextView).setText(text)
            Unit
        }
        else -> {
            // Any kind above 2 expects a LeaderboardPresenter: true shows loading and false hides
            // it. When the presenter's view is null, neither call is made.
            val loading = value as Boolean
            val presenter = receiver as LeaderboardPresenter
            if (loading) {
                presenter.view?.showLoading()
            } else {
                presenter.view?.hideLoading()
            }
            Unit
        }
    }
}
