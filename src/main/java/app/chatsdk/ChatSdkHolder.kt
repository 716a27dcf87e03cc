package app.chatsdk

/**
 * The one holder of the chat SDK's set-up, made on the first getInstance() (after Zendesk, Support and Chat
 * are initialised in ZendeskChatService.initZendesk).
 */
class ChatSdkHolder private constructor() {
    companion object {
        @Volatile
        private var instance: ChatSdkHolder? = null

        @JvmStatic
        fun getInstance(): ChatSdkHolder = instance ?: synchronized(this) { instance ?: ChatSdkHolder().also { instance = it } }
    }
}
