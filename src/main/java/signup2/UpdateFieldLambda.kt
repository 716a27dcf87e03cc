/*
 * Applies block only to a field whose name equals name; any other field is returned unchanged.
 */
package signup2

import app.signup.model.FormField

class UpdateFieldLambda(
	val name: String,
	val block: suspend (FormField) -> FormField
) {

	suspend operator fun invoke(field: FormField): FormField {
		return when {
			field.name != name -> field
			else -> block(field)
		}
	}
}
