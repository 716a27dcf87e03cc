package media

/** The description of one load of media data that a playback listener is told about. */
class LoadInfo
