package sharedlazy

/**
 * Shared lazy value chosen by [kind]. BaseAccountActivity keeps kind 1 and never reads it, so no
 * kind has a value known from the app: every kind gives Unit.
 */
class SharedLazyFactory(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = Unit
}
