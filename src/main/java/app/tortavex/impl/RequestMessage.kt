package app.tortavex.impl

/** The answer to a report request: the text told to the user while the file is made. */
data class RequestMessage(val text: String)
