/*
 * Unsigned int constant stored in a signed Int; its type is the module's UInt class, or a
 * NOT_FOUND_UNSIGNED_TYPE error type when that class is missing.
 */
package unsigned.constant

import descriptors.FindClassHelper
import descriptors.ModuleDescriptor
import errors.ErrorTypeKind
import errors.ErrorUtils
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import types.KotlinType

class UIntValue(value: Int): UnsignedConstantValue<Int>(value) {
    override fun getType(module: ModuleDescriptor): KotlinType {
        return FindClassHelper.findClass(module, StandardNames.FqNames.uInt)?.defaultType
            ?: ErrorUtils.createErrorType(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE, "UInt")
    }

    /**
     * Prints the signed storage, so a bit pattern of 4294967295 renders as -1.toUInt().
     */
    override fun toString(): String = "$value.toUInt()"
}
