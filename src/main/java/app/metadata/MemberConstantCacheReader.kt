/*
 * Reads the value stored under a member signature in the container's c field, returning it as
 * Any?.
 */
package app.metadata

import kotlin.jvm.functions.Function2
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature
import kotlin.reflect.jvm.internal.impl.load.kotlin.e_2

object MemberConstantCacheReader : Function2<e_2, MemberSignature, Any?> {
    override fun invoke(container: e_2, signature: MemberSignature): Any? {
        return container.c[signature]
    }
}
