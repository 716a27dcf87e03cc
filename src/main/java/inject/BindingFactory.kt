package inject

/** The untyped factory that the hand-written Java components implement (get() hands out Object). */
interface BindingFactory : dagger.internal.Factory<Any?>
