/*
 * Combines several SyntheticJavaPartsProvider instances into one by forwarding each call to every
 * wrapped provider in list order. Calls that return lists build a fresh list that holds each
 * provider's results back to back. Calls that receive a result list hand that same list to every
 * provider to fill. h threads one PropertyDescriptor through the providers, each one receiving the
 * previous one's output.
 */
package gallenix

import descriptorimpl.PropertyDescriptor
import descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.jvm.SyntheticJavaPartsProvider
import lazyjava.ResolverContext
import names.Name

class CompositeSyntheticPartsProvider(
    inner: List<SyntheticJavaPartsProvider>,
) :
    SyntheticJavaPartsProvider {
    /**
     * Fixed at construction; its order decides both the order of collected results and the order
     * of the h chain.
     */
    val providers: List<SyntheticJavaPartsProvider> = inner

    /**
     * Example: providers returning [x] and [y, z] give [x, y, z]. Duplicates are kept, and an
     * empty provider list gives an empty list. d and g collect in the same way.
     */
    override fun a(
        thisDescriptor: LazyJavaClassDescriptor,
        c: ResolverContext
    ): ArrayList<Any?> {
        val constructors = ArrayList<Any?>()

        providers.forEach { provider ->
            provider.a(thisDescriptor, c).let { constructorDescriptors ->
                constructors.addAll(constructorDescriptors)
            }
        }

        return constructors
    }

    /**
     * Each provider appends to the shared result list, so later providers see what earlier ones
     * added; c, e and f work the same way.
     */
    override fun b(
        thisDescriptor: ClassDescriptor,
        name: Name,
        result: MutableList<Any>,
        c: ResolverContext
    ) {
        providers.forEach { provider ->
            provider.b(thisDescriptor, name, result, c)
        }
    }

    override fun c(
        thisDescriptor: ClassDescriptor,
        name: Name,
        result: ArrayList<Any>,
        c: ResolverContext
    ) {
        providers.forEach { provider ->
            provider.c(thisDescriptor, name, result, c)
        }
    }

    override fun d(
        thisDescriptor: ClassDescriptor,
        c: ResolverContext
    ): ArrayList<Name?> {
        val nestedClassNames = ArrayList<Name?>()

        providers.forEach { provider ->
            provider.d(thisDescriptor, c).let { names ->
                nestedClassNames.addAll(names)
            }
        }

        return nestedClassNames
    }

    override fun e(
        thisDescriptor: ClassDescriptor,
        result: ArrayList<Name?>,
        c: ResolverContext
    ) {
        providers.forEach { provider ->
            provider.e(thisDescriptor, result, c)
        }
    }

    override fun f(
        thisDescriptor: LazyJavaClassDescriptor,
        name: Name,
        result: ArrayList<Any>,
        c: ResolverContext
    ) {
        providers.forEach { provider ->
            provider.f(thisDescriptor, name, result, c)
        }
    }

    override fun g(
        thisDescriptor: ClassDescriptor,
        c: ResolverContext
    ): ArrayList<Name?> {
        val supertypeNames = ArrayList<Name?>()

        providers.forEach { provider ->
            provider.g(thisDescriptor, c).let { names ->
                supertypeNames.addAll(names)
            }
        }

        return supertypeNames
    }

    /**
     * With providers P1 then P2, the result is P2.h(thisDescriptor, P1.h(thisDescriptor,
     * propertyDescriptor, c), c). With no providers, the input descriptor comes back as is.
     */
    override fun h(
        thisDescriptor: ClassDescriptor,
        propertyDescriptor: PropertyDescriptor,
        c: ResolverContext
    ): PropertyDescriptor {
        var descriptor = propertyDescriptor

        providers.forEach { provider ->
            descriptor = provider.h(thisDescriptor, descriptor, c)
        }

        return descriptor
    }

}
