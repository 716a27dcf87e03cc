package player

/** One entry of a media item's metadata; [value] is what it holds. */
class MediaEntry(val value: Any?)
