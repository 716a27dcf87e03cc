/*
 * Holds the state of a suspended validateCurrentStep call so that it can resume, using the
 * standard library's internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package signup2

import com.evdavio.signup.ui.views.SignUpScreenViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref.BooleanRef as F_2

internal class ValidateCurrentStepContinuation(
	val viewModel: SignUpScreenViewModel,
	completion: ContinuationImpl?
) : ContinuationImpl(completion) {
	/**
	 * A mutable Boolean held across suspension, which validateCurrentStep reads and writes.
	 */
	var ref: F_2? = null
	var result: Any? = null
	var label: Int = 0

	/**
	 * Stores the result, flags label as a resumption, then calls validateCurrentStep again with
	 * this continuation.
	 */
	override fun invokeSuspend(`$result`: Result<Any?>): Any? {
		this.result = `$result`
		this.label = this.label or Int.MIN_VALUE
		// Re-enters the suspended call, passing this continuation along
		return (viewModel::validateCurrentStep as (Continuation<Any?>) -> Any?)(this)
	}
}
