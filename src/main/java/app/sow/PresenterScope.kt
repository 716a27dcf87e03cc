package app.sow

import javax.inject.Scope

/** Dagger scope of the objects that live as long as one presenter. */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class PresenterScope
