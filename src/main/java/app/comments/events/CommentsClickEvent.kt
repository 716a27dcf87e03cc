package app.comments.events

/** Posted on the app's bus when the comments page's link is tapped: the request the event level presenter loads all comments for. */
typealias CommentsClickEvent = scoreboardmessages.CommentsRequest
