package staticpages.events

/** Bus message for a static page failure; StaticPagesDetailActivity lets it fail loudly. */
class ErrorEvent
