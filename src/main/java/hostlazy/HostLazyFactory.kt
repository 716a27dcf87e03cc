package hostlazy

import android.app.Activity

/**
 * Lazy value of a host activity chosen by [kind]. BaseAccountActivity keeps kind 1 and never
 * reads it, so no kind has a value known from the app: every kind gives Unit.
 */
class HostLazyFactory(val owner: Activity, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = Unit
}
