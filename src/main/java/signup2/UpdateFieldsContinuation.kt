/*
 * Holds the state of a suspended updateFields call so that it can resume. It keeps the fields,
 * rows, iterators and indexes it was walking when it paused. Suppressing the visibility warnings
 * is what lets it extend the standard library's internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package signup2

import app.signup.model.SignUpUiStep as ScreenState
import app.signup.model.SignUpUiRow
import com.evdavio.signup.ui.views.SignUpScreenState
import com.evdavio.signup.ui.views.SignUpScreenViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.MutableStateFlow

internal class UpdateFieldsContinuation(
	val viewModel: SignUpScreenViewModel, completion: ContinuationImpl?
) : ContinuationImpl(completion) {
	/**
	 * These fields keep the loop's locals across suspension; updateFields reads and writes them,
	 * and their meaning is set there.
	 */
	var value: Int? = null
	var transform: Function2<*, *, *>? = null
	var field: MutableStateFlow<*>? = null
	var item: Any? = null
	var step: SignUpScreenState? = null
	var rows: Collection<*>? = null
	var iterator: Iterator<*>? = null
	var row: Collection<*>? = null
	var state: ScreenState? = null
	var schedulePackage: Collection<*>? = null
	var data: Iterator<*>? = null
	var fields: Collection<*>? = null
	var updates: SignUpUiRow? = null
	var fetch: Collection<*>? = null
	var product: Iterator<*>? = null
	var mapped: Collection<*>? = null
	/**
	 * outerIndex and innerIndex hold the positions in the nested loops over rows and their fields.
	 */
	var outerIndex: Int = 0
	var innerIndex: Int = 0
	var result: Any? = null
	var label: Int = 0

	/**
	 * Sets the sign bit of label to mark a resumption, then calls updateFields again with null for
	 * both arguments and this continuation.
	 */
	override fun invokeSuspend(`$result`: Result<Any?>): Any? {
		this.result = `$result`
		this.label = this.label or Int.MIN_VALUE
		// Re-enters the suspended call, passing this continuation along
		return (viewModel::updateFields as (Any?, Any?, Continuation<Any?>) -> Any?)(null, null, this)
	}
}
