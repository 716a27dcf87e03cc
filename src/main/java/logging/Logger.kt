package logging

/** The app logger under the name the inbox status callbacks call (Logger.appLogger). */
typealias Logger = app.core.factory.Logger2
