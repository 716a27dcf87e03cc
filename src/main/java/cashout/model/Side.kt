/*
 * Two singleton subclasses, Home and Away; the sealed base allows exhaustive when checks.
 */
package cashout.model

sealed class Side {
    object Home : Side()
    object Away : Side()
}
