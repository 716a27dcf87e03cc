/*
 * Sets a CharSequence as text, casting the receiver to TextView for id 0 and to AppCompatTextView
 * otherwise.
 */
package app.binding4

class TextBinder(private val receiver: Any, private val id: Int) : (Any?) -> Unit {

	override fun invoke(p1: Any?) {
		when (id) {
			0 ->  (receiver as android.widget.TextView).setText(p1 as CharSequence)
			else ->  (receiver as androidx.appcompat.widget.AppCompatTextView).setText(p1 as CharSequence)
		}
	}
}
