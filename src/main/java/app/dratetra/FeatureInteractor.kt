package app.dratetra

import rating.RatingFlag

/**
 * Tells whether a feature is on, read as a `() -> Boolean` (the rate-the-app controller reads its
 * rating flag this way). Off unless an implementation answers otherwise.
 */
interface FeatureInteractor : RatingFlag {
    override fun invoke(): Boolean = false
}
