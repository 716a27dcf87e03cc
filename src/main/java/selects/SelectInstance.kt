package selects

import kotlin.coroutines.CoroutineContext

/**
 * A select statement instance.
 */
interface SelectInstance<in R> {
  /**
   * The coroutine context of this select instance.
   */
  public val context: CoroutineContext

  /**
   * Tries to select the given [clauseObject].
   */
  public fun trySelectIdempotent(clauseObject: Any, blockingToken: Any?): Boolean

  /**
   * Delivers value to this select instance; value may be null.
   */
  public fun resumeSelect(value: Any?)
}
