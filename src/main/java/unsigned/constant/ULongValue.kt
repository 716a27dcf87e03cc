/*
 * Unsigned long constant stored in a signed Long; its type is the module's ULong class, or a
 * NOT_FOUND_UNSIGNED_TYPE error type when that class is missing.
 */
package unsigned.constant

import descriptors.FindClassHelper
import descriptors.ModuleDescriptor
import errors.ErrorTypeKind
import errors.ErrorUtils
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import types.KotlinType

class ULongValue(value: Long): UnsignedConstantValue<Long>(value) {
    override fun getType(module: ModuleDescriptor): KotlinType {
        return FindClassHelper.findClass(module, StandardNames.FqNames.uLong)?.defaultType
            ?: ErrorUtils.createErrorType(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE, "ULong")
    }

    /**
     * Prints the signed storage, so an all-ones 64-bit pattern renders as -1.toULong().
     */
    override fun toString(): String = "$value.toULong()"
}
