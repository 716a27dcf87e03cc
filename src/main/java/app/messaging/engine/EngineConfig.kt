package app.messaging.engine

/** The chat engine settings that the messaging dialog is built with; chat is a stand-in here, so it carries none. */
class EngineConfig
