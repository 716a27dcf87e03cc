/*
 * Acts as a Function1 with three modes chosen by kind. Kind 0 sets a MUTABLE_ONLY return on a
 * FunctionBuilder. Kind 1 picks the value registered for a QualifiedName, or for its direct
 * parent, from a map held by target. Other kinds wrap the name in an EmptyPackageFragment for the
 * cache's module.
 */
package enhancement

import descriptors.UnresolvedClassCache
import names.QualifiedName
import names.QualifiedNames
import packages.EmptyPackageFragment

class QualifierLookupFunction(@JvmField val target: Any, @JvmField val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val builder = arg as SignatureBuilder.ClassBuilder.FunctionBuilder
            builder.returns(target as String, MUTABLE_ONLY)
            Unit
        }
        1 -> {
            val fqName = arg as QualifiedName
            val values = (target as kotlin.reflect.jvm.internal.impl.load.java.C_2).b
            // Keep entries registered for this name or for its direct parent
            val compatible = LinkedHashMap<Any?, Any?>()
            for (entry in (values as Map<*, *>).entries) {
                val key = entry.key as QualifiedName
                if (fqName != key) {
                    // A root name has no parent, so for a root fqName only an exact key match is
                    // kept.
                    val parent = if (!fqName.isRoot()) fqName.parent() else null
                    if (parent != key) continue
                }
                compatible[entry.key] = entry.value
            }
            // With no match the result is null; otherwise the entry whose key gives the shortest
            // QualifiedNames.tail string against fqName wins, and minBy keeps the first in
            // iteration order on a tie.
            if (compatible.isEmpty()) null
            else compatible.entries.minBy {
                QualifiedNames.tail(it.key as QualifiedName, fqName).asString().length
            }.value
        }
        else -> {
            val fqName = arg as QualifiedName
            EmptyPackageFragment((target as UnresolvedClassCache).module, fqName)
        }
    }
}
