package app.media.text

/** Upright (horizontal) text inside a vertical caption. */
class UprightSpan
