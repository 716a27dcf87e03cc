package app.flags

/** Posted on the bus when the first toggle of the Calrinex result tabs is selected (the second posts the list message). */
class FirstToggleSelectedEvent
