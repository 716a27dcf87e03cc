/*
 * Binds a security question field to a spinner whose value is the selected question's id as a
 * string. The question list comes from the row's subject after the base bind. Each emission copies
 * the list, rebuilds the adapter, restores the stored selection and attaches the selection
 * listener, which submits the choice. Errors show in a label next to the spinner, and the
 * subscription is disposed when the view detaches.
 */
package app.currency2

import account.registration.fields.SecurityQuestionField
import android.view.View
import android.widget.ArrayAdapter
import com.evdavio.feature.auth.ui.views.fragments.RegistrationFragment
import app.core.factory.Logger2
import app.ui.binding3.SpinnerWithTitleBinding
import com.evdavio.apiclient.data.models.account.SpinnerModel

class SecurityQuestionHolder(itemView: View) :
    BaseFieldHolder<String, SecurityQuestionField>(itemView) {

    /**
     * Public so the selection listener can read the spinner.
     */
    val binding: SpinnerWithTitleBinding
    /**
     * Empty until the subject first emits, so the bind done by the base class selects position 0.
     */
    var securityQuestions: ArrayList<SpinnerModel> = ArrayList()

    init {
        this.binding = SpinnerWithTitleBinding.bind(itemView)
    }

    override fun getFocusView(): View {
        return binding.registrationAccountSpinSecurityQuestion
    }

    /**
     * A selected model gives its id, so 12 gives "12"; no selection gives "-1".
     */
    override fun getValue2(): String {
        val id = if (binding.registrationAccountSpinSecurityQuestion.getSelectedItem() != null) {
            (binding.registrationAccountSpinSecurityQuestion.getSelectedItem() as SpinnerModel).id
        } else {
            -1L
        }
        return id.toString()
    }

    override fun onBindView(securityQuestionRow: SecurityQuestionField) {
        super.onBindView(securityQuestionRow)

        // bindText already ran inside super.onBindView, on the list held before this
        // subscription; bindData selects again in the list it gets.
        this.subscription = securityQuestionRow.securityQuestionsSubject.subscribe(this::bindData)
    }

    private fun bindData(list: List<SpinnerModel>) {
        // Copied so that inserting the first element does not change the emitted list.
        securityQuestions = ArrayList(list)
        // The questions under the form's first "none chosen" element (id 0); a choice submits the row.
        if (RegistrationFragment.firstElementWasNotAddedPreviously(context, securityQuestions)) {
            securityQuestions.add(0, RegistrationFragment.getFirstElement(context))
        }
        binding.registrationAccountSpinSecurityQuestion.setAdapter(ArrayAdapter(context, 2131623982, securityQuestions).apply { setDropDownViewResource(2131624194) })
        bindText()
        binding.registrationAccountSpinSecurityQuestion.setOnItemSelectedListener(SpinnerItemSelectedListener(this))
    }

    override fun bindText() {

        // Position 0 is the fallback when the stored id is missing or not numeric.
        var index = 0

        try {
            // set the security question previously selected(default)
            val selectedId = row.value.toLong()
            // For the value "7" and ids [0, 3, 7] this gives 2; an id that is not in the list
            // keeps 0.
            val r = securityQuestions.indexOfFirst { data -> data.id == selectedId }
            if (r > -1) {
                index = r
            }
        } catch (e: NumberFormatException) {
            Logger2.instance.log(e, "Couldn't find the the default selection of security questions, defaulting to unselected!")
        }

        binding.registrationAccountSpinSecurityQuestion.setSelection(index)
    }

    override fun showError(s: String?) {
        // null hides the label and turns the spinner error off; a message is shown in the label.
        if (s == null) {
            binding.registrationAccountSpinSecurityQuestion.setErrorEnabled(false)
            binding.labelView.setVisibility(View.GONE)
        } else {
            binding.labelView.setVisibility(View.VISIBLE)
            binding.registrationAccountSpinSecurityQuestion.setErrorEnabled(true)
            binding.labelView.setText(s)
        }
    }

}
