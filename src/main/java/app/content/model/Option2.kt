package app.content.model

/** The time-out option under the name the time-out state and its item row use. */
typealias Option2 = Option
