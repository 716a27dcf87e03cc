package staticpages.events

/** Bus message asking StaticPagesDetailActivity to show the page with this slug on top. */
class DetailMessage(val slug: String?)
