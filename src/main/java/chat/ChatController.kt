package chat

/** The chat controller that the chat dispatcher drives; chat is a stand-in here (no chat service), so it keeps no state. */
class ChatController
