/*
 * Builds a subclass of cls and loads it when run as a Callable, returning the loaded class. The
 * builder comes from the instantiator's b, imitates the superclass constructors and copies cls's
 * annotations. The target loader then decides which loading strategy is used.
 */
package app.mock.proxy

import app.annotation.Annotations
import construction.ConstructorMode
import generation.GeneratedType
import io.mockk.proxy.jvm.ObjenesisInstantiator
import loading.InjectingClassLoader
import loading.LoadingStrategy
import types.TypeInfo
import java.util.concurrent.Callable

class SubclassLoadingTask(
     val instantiator: ObjenesisInstantiator,
     val cls: Class<*>,
     val loader: ClassLoader?,
) : Callable<Class<*>> {
    override fun call(): Class<*> {
        // The make() result is cast to Pending, so any other Output subtype throws
        // ClassCastException here.
        val subclassBuilder = instantiator
            .b
            .subclass(TypeInfo.OfClass.of(cls), ConstructorMode.IMITATE_SUPER_CLASS_OPENING)
            .annotate(Annotations.AnnotationListAdapter(cls.getAnnotations().toList()))
            .make() as GeneratedType.Output.Pending
        // an injecting loader that is still open takes the class directly, any other loader is wrapped
        val loaded: GeneratedType.Output.LoadingResult<*> = if (loader is InjectingClassLoader && !loader.closed.get()) {
            subclassBuilder!!.load(loader, InjectingClassLoader.DirectStrategy.INSTANCE)
        } else {
            subclassBuilder!!.load(loader, LoadingStrategy.Default.WRAPPER)
        }
        // The cast fails at run time if the types entry for mainType is missing or is not a Class.
        return loaded.types.get(loaded.mainType) as Class<*>
    }
}
