/*
 * Applies an integer value to the receiver: a ConstraintLayout background resource for id 0, or a
 * long toast for any other id.
 */
package app.binding4

class ContactUsBackgroundBinder(private val receiver: Any, private val id: Int) : (Any?) -> Unit {

	override fun invoke(p1: Any?) {
		when (id) {
			0 ->  (receiver as androidx.constraintlayout.widget.ConstraintLayout).setBackgroundResource((p1 as Number).toInt())
			else ->  (receiver as toast.FeedbackNotifier).showLongToast((p1 as Number).toInt())
		}
	}
}
