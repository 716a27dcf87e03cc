package subtitle

/** A span of horizontal text inside vertical text. */
class HorizontalTextInVerticalContextSpan
