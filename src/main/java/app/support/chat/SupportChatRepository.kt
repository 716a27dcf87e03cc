package app.support.chat

/** Where the support chat keeps its data; chat is a stand-in here (no chat service), so it holds nothing. */
class SupportChatRepository
