/*
 * Invokes one of four fixed actions on a bound receiver, chosen by the integer kind: updating an
 * authentication view model's external-link flag from a Uri, showing a dialog for a self-exclusion
 * presenter, setting a TextView's text, or re-enhancing matching velderio market outcomes. The
 * metadata handed to FunctionReferenceImpl describes the target, but invoke dispatches only on
 * kind. Kind and receiver type must therefore agree, or the casts throw.
 */
package app.auth.web

import android.net.Uri
import android.widget.TextView
import com.evdavio.feature.auth.ui.viewmodels.AuthenticationViewModel
import com.evdavio.feature.velderio.ui.presenters.sports.VelderioPresenter
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.sports.MarketOutcomeRow
import app.callbacks7.SelfExclusionPresenter
import app.fonts2.FontResourceLoader
import app.view.ConfirmDialogView
import app.core.factory.Logger2
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound function reference; kind selects which target function invoke forwards to.
class ReferenceFunction(
    arity: Int, receiver: Any?, ownerClass: Class<*>,
    name: String, source: String, flags: Int,
    val kind: Int
) :
    FunctionReferenceImpl(arity, receiver, ownerClass, name, source, flags),
    Function1<Any?, Any?> {

    /**
     * Binds TextView.setText(CharSequence) on the given view with kind 2, so invoking it with a
     * CharSequence or null sets that view's text.
     */
    constructor(functionRef: Any?) : this(
        1,
        functionRef,
        TextView::class.java,
        "setText",
        "setText(Ljava/lang/CharSequence;)V",
        0,
        kind = 2
    ) {}

    override fun invoke(value: Any?) {
        // Kinds 0 to 2 cast the receiver and value to fixed types, and a mismatch throws
        // ClassCastException. Any other kind remaps velderio outcomes.
        when (kind) {

            0 -> {
                val data: Uri = value as Uri
                val presenter: AuthenticationViewModel = receiver as AuthenticationViewModel

                presenter.updateExternalLinkFlag(data)
                Unit

            }

            1 -> {
                val ex: Exception = value as Exception
                val presenter: SelfExclusionPresenter = this.receiver as SelfExclusionPresenter

                // The exception is only logged. If the presenter's view is non-null it is cast to
                // ConfirmDialogView, so a view of any other type throws ClassCastException.
                Logger2.appLogger.error(ex)
                (presenter.view as ConfirmDialogView?)?.apply {
                    onDialogAccepted(FontResourceLoader)
                    showDialog()
                }
                Unit
            }

            2 -> {
                val txt: CharSequence? = value as CharSequence?
                val receiver: TextView = receiver as TextView

                receiver.text = txt
                Unit
            }

            else -> {
                // Any Number is widened to Long before the comparison, so an Int 42 matches
                // outcome id 42L.
                val id: Long = (value as Number).toLong()
                val presenter: VelderioPresenter = this.receiver as VelderioPresenter
                var change: Boolean = false
                presenter.renderables.forEach { row: Any ->
                    if (row is MarketOutcomeRow) {
                        // Every outcome with the id is replaced, not just the first. change
                        // records that at least one was, so the view is redrawn once, and only
                        // when something changed.
                        if (row.outcomes.any { it.outcome.id == id }) {
                            row.outcomes.forEach { o ->
                                if (o.outcome.id == id) {
                                    o.outcome =
                                        presenter.enhancedOutcomeProxy.enhance(o.outcome)
                                    change = true
                                }
                            }
                        }
                    }
                }
                if (change) {
                    presenter.view?.showSports(presenter.renderables)
                }
                Unit
            }

        }
    }

}
