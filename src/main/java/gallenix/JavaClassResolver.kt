/*
 * Finds the ClassDescriptor for a JavaClass. A top-level class is found through the package
 * fragment provider. A nested class is found by first resolving its outer class and then searching
 * that class's inner classes scope by name. A failure at any step yields null.
 */
package gallenix

import descriptors.ClassDescriptor
import javastructure.JavaClass
import lazyjava.PackageFragmentProvider
import lookup.NoLookupLocation
import resolvercache.JavaResolverCache

class JavaClassResolver(val packageFragmentProvider: PackageFragmentProvider) {
    init {
        // Loads the default resolver cache instance.
        JavaResolverCache
    }

    fun resolveClass(
        javaClass: JavaClass,
    ): ClassDescriptor? {
        return when (val outerClass = javaClass.outerClass) {
            null -> {
                // A class with no classId has no package to search, so it resolves to null.
                val classFqName = javaClass.classId?.parent() ?: return null
                // Only the first fragment for the package is consulted.
                packageFragmentProvider.getPackageFragments(classFqName).firstOrNull()
                    ?.components?.let { outerContext ->
                        outerContext.classDataFinder.findClass(javaClass.name, javaClass)
                    }
            }

            else -> {
                // Recurses once per nesting level, and a lookup result that is not a
                // ClassDescriptor also gives null.
                resolveClass(outerClass)
                    ?.unsubstitutedInnerClassesScope
                    ?.e(javaClass.name, NoLookupLocation.FROM_JAVA_LOADER) as? ClassDescriptor
            }
        }

    }

}
