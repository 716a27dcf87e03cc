package timetable

/**
 * Race timetable module; its provider is inlined into app.di9.ModuleServiceFactory, which only checks the module it is
 * handed. It is the streaming module (app.di.ValueUtils, which the streaming component is built with and hands that
 * factory for the race card header's timetable service).
 */
typealias TimetableModule = app.di.ValueUtils
