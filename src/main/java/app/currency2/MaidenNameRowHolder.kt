/*
 * Binds a maiden-name input and keeps its hint in step with the row's translation stream. Each
 * bind first runs the base binding, then swaps the old subscription for one on the new row, so
 * only the current row sets the hint.
 */
package app.currency2

import account.registration.fields.MaidenNameField
import account.registration.fields.ValidatedField
import android.view.View
import app.rx.LoggingObserver
import app.recycler.Renderable
import app.ui.binding3.InputWithContainerBinding
import com.evdavio.apiclient.data.models.account.RegistrationTranslationsModel
import com.evdavio.core.view.input.CustomTextInputView

internal class MaidenNameRowHolder(itemView: View) :
    BaseTextInputHolder(1, itemView) {
    val binding = InputWithContainerBinding.bind(itemView)

    override fun getTextInput(): CustomTextInputView {
        return binding.input
    }

    fun onBindView(renderable: Renderable) {
        bindMaidenName(renderable as MaidenNameField)
    }

    override fun onBindView(row: ValidatedField<*>) {
        bindMaidenName(row as MaidenNameField)
    }

    fun bindMaidenName(row: MaidenNameField) {
        super.onBindView(row)

        // Disposing first stops a recycled holder from taking hints from the row it showed before.
        subscription?.dispose()
        subscription = row.translationsSubject.subscribeWith(object :
            LoggingObserver<RegistrationTranslationsModel>() {
            override fun onNext(t: RegistrationTranslationsModel) {
                // When the key has no translation, the hint falls back to the local string
                // resource.
                binding.input.inputLayout.hint = t.getTranslationForKeyCodeOrNull(
                    "account_form.maiden_name"
                ) ?: itemView.context.getString(R.string.settings_maiden_name)
            }
        })
    }
}
