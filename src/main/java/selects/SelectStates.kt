/*
 * Declares Symbol markers for select states and results, and a three-argument function ignoring
 * its arguments and returning null.
 */
package selects

import internals.Symbol

@JvmField
val STATE_REG = Symbol("STATE_REG")
@JvmField
val STATE_COMPLETED = Symbol("STATE_COMPLETED")
@JvmField
val STATE_CANCELLED = Symbol("STATE_CANCELLED")
@JvmField
val NO_RESULT = Symbol("NO_RESULT")
@JvmField
val PARAM_CLAUSE_0 = Symbol("PARAM_CLAUSE_0")

@JvmField
val NoopFunction3 : (Any?, Any?, Any?) -> Any? = { l, r, b -> null }
