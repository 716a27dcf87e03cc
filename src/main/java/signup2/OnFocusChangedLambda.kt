/*
 * On focus change, runs the view model's field update with a step that re-validates just the field
 * named fieldName.
 */
package signup2

import app.signup.model.FormField
import com.evdavio.signup.ui.views.SignUpScreenViewModel
import kotlinx.coroutines.CoroutineScope

class OnFocusChangedLambda(
	val viewModel: SignUpScreenViewModel,
	val fieldName: String
) {

	class OnFocusChangedUpdateLambda(
		val viewModel: SignUpScreenViewModel
	) {

		suspend operator fun invoke(field: FormField): FormField {
			return viewModel.validateField(field)
		}
	}

	suspend operator fun CoroutineScope.invoke() {
		// UpdateFieldLambda applies validateField only to the field named fieldName, so every
		// other field comes back unchanged.
		viewModel.updateFields(
			screenRow = null,
			UpdateFieldLambda(name = fieldName, OnFocusChangedUpdateLambda(viewModel)::invoke)
		)
	}
}
