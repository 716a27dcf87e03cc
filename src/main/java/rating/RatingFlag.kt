package rating

/** Whether the rate-the-app prompt is switched on; RateTheAppController asks it for every event. */
typealias RatingFlag = () -> Boolean
