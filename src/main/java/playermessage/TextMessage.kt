package playermessage

/** The text variant of the stream-state messages, under the name the player panel uses. */
typealias TextMessage = app.request.TextMessage
