package app.callbacks

/**
 * What a contact-us or safer-gambling row does when it is confirmed (back, dismiss, retry, text us,
 * e-mail us, help centre, Twitter, live chat, view all); the screens switch over its subtypes.
 */
abstract class Action
