package rating

/**
 * Whether the rate-the-app prompt is switched on; RateTheAppController asks it before counting an
 * event.
 */
fun interface RatingFlag {
    operator fun invoke(): Boolean
}
