package app.request

import playermessage.InternalState

/**
 * A message about the state of a stream, shown over the player or the event page. The type that
 * the sender gives decides how it is shown (state); MessageModel carries a string resource and
 * TextMessage a ready text.
 */
sealed class StreamStateType(val type: MessageType) {

    enum class MessageType { ERROR, INFORMATION }

    val state: InternalState
        get() = when (type) {
            MessageType.ERROR -> InternalState.DANGER
            MessageType.INFORMATION -> InternalState.INFO
        }
}

/** A stream-state message with its text already resolved. */
class TextMessage(type: MessageType, val text: CharSequence) : StreamStateType(type)
