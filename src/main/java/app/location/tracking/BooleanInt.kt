package app.location.tracking

/** 1 for true, 0 for false: the location tracking maps the logged-in flag this way. */
internal fun Boolean.toInt(): Int = if (this) 1 else 0
