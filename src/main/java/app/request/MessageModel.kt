/*
 * A stream state that carries a message type together with a count.
 */
package app.request

class MessageModel(type: StreamStateType.MessageType, val count: Int) : StreamStateType(type)
