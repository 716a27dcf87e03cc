package scoreboardmessages

/** Asks the event level presenter to load the scoreboard comments of its event. */
class CommentsRequest
