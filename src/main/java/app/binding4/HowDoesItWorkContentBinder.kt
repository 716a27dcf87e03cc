/*
 * Shows a string as HowDoesItWorkView content for id 0; for any other id, sets it as
 * AppCompatTextView text.
 */
package app.binding4

class HowDoesItWorkContentBinder(private val receiver: Any, private val id: Int) : (Any?) -> Unit {

	override fun invoke(p1: Any?) {
		when (id) {
			0 ->  (receiver as com.evdavio.commons.presentation.views.custom.HowDoesItWorkView).setContent(p1 as String)
			else ->  (receiver as androidx.appcompat.widget.AppCompatTextView).setText(p1 as CharSequence)
		}
	}
}
