/*
 * Dispatches one incoming value to a receiver, with the branch picked by the id fixed at
 * construction. Each branch casts both the receiver and the value to the types it expects, so a
 * mismatched pairing throws ClassCastException. invoke always returns Unit.
 */
package app.binding4

import providers3.UpdateState

class ContactUsActionBinder(private val receiver: Any, private val id: Int) : (Any?) -> Any? {

	override fun invoke(p1: Any?) {
		when (id) {
			0 ->  (receiver as android.widget.TextView).setText(p1 as CharSequence)
			1 ->  with(receiver as com.evdavio.rdl.RdlViewModel) {
			       // Stores the chosen index first so that validateForm checks the new selection.
			       selectedLimitIndex.setValue((p1 as Number).toInt())
			       validateForm()
			    }
			2 ->  (receiver as androidx.appcompat.widget.AppCompatTextView).setText(p1 as CharSequence)
			else ->  (receiver as appupdate.AppStore).let { handler ->
			          with(p1 as updatecore.UpdateInfo) {
			             when (installStatus) {
			                // status 11 completes the pending update
			                11 -> {
			                   // When updateManager is null, nothing happens.
			                   handler.updateManager?.completeUpdate()
			                }
			                else -> {
			                   // This only fires if a listener is set. It gets this same info.
			                   handler.onEvent?.invoke(
			                      appupdate.UpdateEvent.Available(this)
			                   )
			                }
			             }
			          }
			       }
		}
	}
}
