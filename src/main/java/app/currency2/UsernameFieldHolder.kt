/*
 * Username text input holder that binds through the progress-bar path (viewType 0), with its input
 * found lazily by id and its progress bar taken from that input.
 */
package app.currency2

import account.registration.fields.UsernameField
import android.view.View
import android.widget.ProgressBar
import app.livedata.extensions.lazyFindView
import com.evdavio.core.view.input.CustomTextInputView
import com.evdavio.core.view.input.CustomTextWithProgressInputView
import com.evdavio.feature.auth.domain.data.models.AccountCreationModel

class UsernameFieldHolder(itemView: View) : BaseTextInputHolder(0, itemView) {

    private val inputView by lazyFindView<CustomTextWithProgressInputView>(R.id.input)

    override fun getFocusView(): View? = inputView

    override fun getTextInput(): CustomTextInputView = inputView

    override fun bindText() {
        inputView.setText((row as UsernameField).value)
    }

    override fun applyToModel(accountCreationModel: AccountCreationModel) {
        // Writes the trimmed input text straight to the model instead of going through the row's
        // bindAccount.
        accountCreationModel.username = getValue2();
    }

    override fun showError(s: String?) {
        applyError(inputView, s)
    }

    override fun getProgressBar2(): ProgressBar? {
        return inputView.progressBar
    }

    override fun getValue2(): String {
        // For example, "  alice " is stored as "alice".
        return inputView.text.trim { it <= ' ' }.toString()
    }
}
