package model

/** The time-out option under the name the time-out events and compose view model import. */
typealias Option = app.content.model.Option
