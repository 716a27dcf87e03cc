package app.flags

/** Bus event asking a paged list's presenter for its next page. */
interface LoadMoreEvent
