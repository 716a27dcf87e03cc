/*
 * Base view holder that ties one validated form row to an input view and keeps the two in step.
 * onBindView stores the row, copies its value into the view, shows its validation error and hooks
 * focus changes. Losing focus while attached writes the view's value back to the row and notifies
 * the row's observer when the row reports a change. Detaching also writes the value back and
 * disposes the holder's subscription. The row must be bound before any focus, submit or model
 * call.
 */
package app.currency2

import account.registration.fields.BaseValidatedField
import account.registration.fields.ValidatedField
import android.text.TextUtils
import android.view.View
import app.callbacks6.BaseTextInput
import viewholder.BaseViewHolder
import io.reactivex.disposables.Disposable
import com.evdavio.feature.auth.domain.data.models.AccountCreationModel

abstract class BaseFieldHolder<T, R : ValidatedField<*>>(view: View) : BaseViewHolder<R>(view) {
    lateinit var row: R
    var subscription: Disposable? = null
    /**
     * True only between attach and detach; focus loss outside that window submits nothing.
     */
    var attached = false

    abstract fun bindText()

    abstract fun showError(s: String?)

    // Holders override getValue() or getValue2(); each falls back on the other, down to the row's value.
    @Suppress("UNCHECKED_CAST")
    open fun getValue(): T = row.value as T

    open fun getValue2(): T = getValue()

    abstract fun getFocusView(): View?

    override fun onBindView(renderable: R) {
        row = renderable
        bindText()
        validate(row)

        getFocusView()?.let { view ->
            view.setOnFocusChangeListener { v, hasFocus ->
                onFocusChanged(v, hasFocus)
            }
            row.let { row ->
                if (row.dirty) {
                    // The dirty flag is consumed here, so focus is requested only on the first
                    // bind after the flag is set.
                    row.dirty = false
                    requestFocusView()
                }
            }
        }
    }

    open fun requestFocusView() {
        getFocusView()?.requestFocus()
    }

    open fun onFocusChanged(view: View?, hasFocus: Boolean) {
        if(!hasFocus && attached) {
            submitValue()
            if(row.hasChanged()) {
                row.observer.onNext(row)
            }
        }

        onFocusChangedHook(view, hasFocus)
    }

    open fun onFocusChangedHook(
        view: View?,
        hasFocus: Boolean
    ) {

    }

    fun submitValue() {
        @Suppress("UNCHECKED_CAST")
        (row as ValidatedField<T>).value = getValue2()
    }

    open fun applyToModel(model: AccountCreationModel) {
        row.bindAccount(model)
    }

    open fun validate(field: R) {
        if(field is BaseValidatedField<*>) {
            val verification = field.remoteVerification

            if (verification != null) {
                // When the remote check accepts the current value, only the local validation
                // result counts and any remote error message is skipped. Otherwise a non-empty
                // remote message takes priority over local validation.
                if (verification.isVerified(field.value as String)) {
                    showError(field.validationResult?.takeIf {
                        !it.isSuccessful
                    }?.let {
                        it.getErrorMessage(context.resources)
                    })
                    return
                }
            }

            if (!TextUtils.isEmpty(verification?.errorMessage)) {
                showErrorMessage(verification!!.errorMessage!!)
                return
            }
        }

        // A missing or successful result passes null, which clears the error shown.
        showError(field.validationResult?.takeIf {
            !it.isSuccessful
        }?.let {
            it.getErrorMessage(context.resources)
        })
    }

    open fun showErrorMessage(s: String) {
        showError(s)
    }

    override fun onViewAttachedToWindow() {
        this.attached = true;
    }

    override fun onViewDetachedFromWindow() {
        // If the view had focus, clearFocus fires the focus listener while attached is still true,
        // so a change also reaches the observer. The write-back after it runs in every case.
        getFocusView()?.clearFocus()
        this.attached = false;
        submitValue()
        subscription?.dispose()
        subscription = null
    }

    companion object {
        @JvmStatic
        fun applyError(input: BaseTextInput, s: String?) {
            if (s == null) {
                input.setErrorEnabled(false)
            } else {
                input.setError(s)
            }
        }
    }


}
