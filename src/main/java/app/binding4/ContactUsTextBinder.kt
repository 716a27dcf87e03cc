/*
 * Sets text on a TextView for any id except 1, which applies a selected limit option to the view
 * model.
 */
package app.binding4

class ContactUsTextBinder(private val receiver: Any, private val id: Int) : (Any?) -> Any? {

	override fun invoke(p1: Any?) {
		when (id) {
			0 ->  (receiver as android.widget.TextView).setText(p1 as CharSequence)
			1 ->  with(receiver as com.evdavio.rdl.RdlViewModel) {
			       val intValue = (p1 as Number).toInt()
			       val options = currentLimits?.options
			       // If the limits are missing or the index is out of range, nothing is updated
			       // and no validation runs.
			       options?.getOrNull(intValue)?.let { newOption ->
			          selectedOptionIndex.setValue(intValue)
			          isCurrentOptionChecked.setValue(newOption.limitRequired)

			          validateForm()
			       }
			    }
			else ->  (receiver as android.widget.TextView).setText(p1 as CharSequence)
		}
	}
}
