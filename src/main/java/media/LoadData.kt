package media

/** The media data that one load of a playback listener's event brought. */
class LoadData
