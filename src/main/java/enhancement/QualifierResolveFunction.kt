/*
 * Acts as a Function1 with four modes chosen by kind. Kind 0 adds a NOT_NULL parameter and a
 * Boolean return to a FunctionBuilder. Kind 1 renders a TypeNode through a stored function. Kind 2
 * builds an UnresolvedClass for a class request. Any other kind resolves the functions for a Name
 * through ScopeMembers. In kind 2 the owner is found recursively: a nested class first asks the
 * cache for its outer class, while a top-level class takes its package fragment.
 */
package enhancement

import descriptors.DeclarationContainer
import descriptors.UnresolvedClassCache
import kotlin.reflect.jvm.internal.impl.name.ClassId
import names.Name
import primitives.PrimitiveType
import app.reflect.members.ScopeMembers
import types.TypeNode

class QualifierResolveFunction(@JvmField val target: Any, @JvmField val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val builder = arg as SignatureBuilder.ClassBuilder.FunctionBuilder
            builder.parameter(target as String, NOT_NULL)
            builder.returnsPrimitive(PrimitiveType.BOOLEAN)
            Unit
        }
        1 -> {
            val type = arg as TypeNode
            @Suppress("UNCHECKED_CAST")
            (target as Function1<Any?, Any>).invoke(type).toString()
        }
        2 -> {
            val request = arg as UnresolvedClassCache.ClassRequest
            val classId: ClassId = request.classId
            if (classId.c) throw UnsupportedOperationException("Unresolved local class: $classId")
            val outerClassId = classId.e()
            val cache = target as UnresolvedClassCache
            val typeParametersCount: List<Int> = request.typeParametersCount
            val owner: DeclarationContainer = if (outerClassId != null) {
                // This class uses the head of typeParametersCount and the outer class gets the
                // rest; e.g. [1, 2] gives this class 1 and requests the outer class with [2].
                cache.classFor(outerClassId, typeParametersCount.drop(1))
            } else {
                (cache.packageFragments as kotlin.reflect.jvm.internal.impl.storage.a_2.k_2)
                    .invoke(classId.a) as DeclarationContainer
            }
            val isInner = !classId.b.e().d()
            // An empty typeParametersCount gives this class 0 type parameters.
            UnresolvedClassCache.UnresolvedClass(
                cache.storage,
                owner,
                classId.f(),
                isInner,
                typeParametersCount.firstOrNull() ?: 0
            )
        }
        else -> {
            val name = arg as Name
            (target as ScopeMembers).resolveFunctions(name)
        }
    }
}
