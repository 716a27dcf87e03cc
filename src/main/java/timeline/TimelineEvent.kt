package timeline

/** Bus event that closes the in-play event page on top of the in-play tab (NavigationManager); it carries no data. */
class TimelineEvent
