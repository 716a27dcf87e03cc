package app.di.modules

/**
 * The application's module object. It holds nothing: the shared factories that build its bindings are
 * handed it to tell which binding they build.
 */
class AppModule
