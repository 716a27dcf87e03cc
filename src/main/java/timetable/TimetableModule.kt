package timetable

/**
 * Race timetable module; its provider is inlined into app.di9.ModuleServiceFactory, which only checks the module it is
 * handed.
 */
class TimetableModule
