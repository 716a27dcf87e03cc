// ContinuationImpl, DebugMetadata and Result.value are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package selects

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

/**
 * Continuation of [SelectImplementation.doSelectSuspend].
 */
@DebugMetadata(c = "kotlinx.coroutines.selects.SelectImplementation", f = "Select.kt", l = [453, 456], m = "doSelectSuspend")
class SelectSuspendState(
  @JvmField val select: SelectImplementation<Any?>,
  cont: ContinuationImpl
) : ContinuationImpl(cont) {

  @JvmField var owner: SelectImplementation<*>? = null

  /**
   * Holds the raw value from the resumed Result, either a success value or a failure, for
   * doSelectSuspend to read.
   */
  @JvmField var result: Any? = null

  @JvmField var label: Int = 0

  public override fun invokeSuspend(l: Result<Any?>): Any? {
    result = l.value
    // Sets the top bit while keeping the lower bits of the resume point, then re-enters
    // doSelectSuspend with this same continuation.
    label = label or Int.MIN_VALUE
    return select.doSelectSuspend(this)
  }
}
