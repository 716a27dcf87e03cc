package playermessage

/** How a stream-state message is shown: its background and text colour. */
enum class InternalState { WARNING, INFO, DANGER }
