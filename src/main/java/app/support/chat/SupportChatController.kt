package app.support.chat

import zendesk.classic.messaging.d_2

/** The support chat's controller over its repository and the messaging type, as the DI graph builds it. */
class SupportChatController(
    val repository: SupportChatRepository,
    val messaging: d_2,
)
