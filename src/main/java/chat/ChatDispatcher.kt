package chat

import android.os.Handler
import zendesk.classic.messaging.d_2

/** Hands chat work to the controller on the given handler's thread; the DI graph builds it with the messaging type. */
class ChatDispatcher(
    val chatController: ChatController,
    val handler: Handler,
    val messaging: d_2,
)
