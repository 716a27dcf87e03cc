/*
 * Acts as a Function1 with three modes chosen by kind. Kind 0 adds two NOT_NULL parameters from
 * the same name and a Boolean return to a FunctionBuilder. Kind 1 refines each type in target's
 * list with the given refiner, rebuilds target from the results and returns c() of the outcome.
 * Other kinds test whether a QualifiedName is a direct child of the name held in target.
 */
package enhancement

import names.QualifiedName
import primitives.PrimitiveType
import types.TypeNode

class TypeRefinerFunction(@JvmField val target: Any, @JvmField val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val builder = arg as SignatureBuilder.ClassBuilder.FunctionBuilder
            val name = target as String
            builder.parameter(name, NOT_NULL)
            builder.parameter(name, NOT_NULL)
            builder.returnsPrimitive(PrimitiveType.BOOLEAN)
            Unit
        }
        1 -> {
            val typeRefiner = arg as kotlin.reflect.jvm.internal.impl.types.checker.d_2
            val intersection = target as kotlin.reflect.jvm.internal.impl.types.d_2
            var changed = false
            @Suppress("UNCHECKED_CAST")
            val newArguments = (intersection.b as Iterable<TypeNode>).map {
                changed = true
                it.refine(typeRefiner)
            }
            var refined: kotlin.reflect.jvm.internal.impl.types.d_2? = null
            // changed becomes true as soon as the list has one element, so only an empty list
            // reuses the original target instead of a rebuilt one.
            if (changed) {
                val alternative = intersection.a?.refine(typeRefiner)
                val constructor = kotlin.reflect.jvm.internal.impl.types.d_2(newArguments)
                refined = kotlin.reflect.jvm.internal.impl.types.d_2(constructor.b)
                refined.a = alternative
            }
            (refined ?: intersection).c()
        }
        else -> !(arg as QualifiedName).isRoot() && arg.parent() == target as QualifiedName
    }
}
