/*
 * Contract for objects that supply a Scope through getDescriptor.
 */
package common

import scope.Scope

interface DescriptorProvider {
    fun getDescriptor(): Scope
}
