package app.customerchat

/** The chat service's keys (api key, app id, REST token) under the name the contact-us component takes them. */
typealias IntercomConfig = app.chat.CustomerChatCredentials
