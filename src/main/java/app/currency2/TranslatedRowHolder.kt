/*
 * A base class for rows that only show translated text. It keeps no value, text, focus view or
 * error display of its own. Binding runs the base binding, then subscribes to the row's
 * translations and passes each emission to `applyTranslations`, which subclasses implement. The
 * old subscription is disposed first, so only the latest bound row updates the view.
 */
package app.currency2

import account.registration.fields.TranslatedBaseField
import account.registration.fields.ValidatedField
import android.view.View
import app.recycler.Renderable
import app.rx.LoggingObserver
import com.evdavio.apiclient.data.models.account.RegistrationTranslationsModel

abstract class TranslatedRowHolder<ROW : TranslatedBaseField>(itemView: View) :
    BaseFieldHolder<Any?, ROW>(itemView) {

    fun onBindView(renderable: Renderable) {
        // The cast to the erased type argument is unchecked, so a wrong row type fails only where
        // a subclass uses it.
        onBindView(renderable as ROW)
    }

    // Its JVM signature is the one the override below already bridges, so it takes another name.
    @JvmName("onBindValidatedField")
    fun onBindView(row: ValidatedField<*>) {
        onBindView(row as ROW)
    }

    /**
     * Translated rows have no input, so the submitted value is always null.
     */
    override fun getValue2(): Any? {
        return null
    }

    override fun bindText() {}
    override fun getFocusView(): View? {
        return null
    }

    override fun showError(errorText: String?) {}

    override fun onBindView(row: ROW) {
        super.onBindView(row)
        subscription?.dispose()
        val translations = row.translations
        subscription = translations.subscribeWith(object :
            LoggingObserver<RegistrationTranslationsModel>() {
            override fun onNext(t: RegistrationTranslationsModel) {
                applyTranslations(t)
            }
        })
    }

    /**
     * Called on every emission of the current row's translations, possibly more than once per
     * bind.
     */
    abstract fun applyTranslations(translations: RegistrationTranslationsModel)
}
