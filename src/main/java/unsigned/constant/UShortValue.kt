/*
 * Unsigned short constant stored in a signed Short; its type is the module's UShort class, or a
 * NOT_FOUND_UNSIGNED_TYPE error type when that class is missing.
 */
package unsigned.constant

import descriptors.FindClassHelper
import descriptors.ModuleDescriptor
import errors.ErrorTypeKind
import errors.ErrorUtils
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import types.KotlinType

class UShortValue(value: Short): UnsignedConstantValue<Short>(value) {
    override fun getType(module: ModuleDescriptor): KotlinType {
        return FindClassHelper.findClass(module, StandardNames.FqNames.uShort)?.defaultType
            ?: ErrorUtils.createErrorType(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE, "UShort")
    }

    /**
     * Prints the signed storage, so a bit pattern of 65535 renders as -1.toUShort().
     */
    override fun toString(): String = "$value.toUShort()"
}
