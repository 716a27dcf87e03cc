/*
 * Supplies a ResolvedClass.Builder started from a given Java class model.
 */
package descriptors

import classmodel.JavaClassModel
import resolution.ResolvedClass

interface BuilderFactory {
    fun newBuilder(javaClass: JavaClassModel): ResolvedClass.Builder
}
