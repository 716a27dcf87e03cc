package app.comments.events

/** Posted on the app's bus when a comments row is tapped. */
class CommentsClickEvent
