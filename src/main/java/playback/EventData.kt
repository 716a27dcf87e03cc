package playback

/** The data of one playback event, handed to each playback listener. */
class EventData
