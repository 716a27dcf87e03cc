/*
 * Unsigned byte constant stored in a signed Byte; its type is the module's UByte class, or a
 * NOT_FOUND_UNSIGNED_TYPE error type when that class is missing.
 */
package unsigned.constant

import descriptors.FindClassHelper
import descriptors.ModuleDescriptor
import errors.ErrorTypeKind
import errors.ErrorUtils
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import types.KotlinType

class UByteValue(value: Byte): UnsignedConstantValue<Byte>(value) {
    override fun getType(module: ModuleDescriptor): KotlinType {
        return FindClassHelper.findClass(module, StandardNames.FqNames.uByte)?.defaultType
            ?: ErrorUtils.createErrorType(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE, "UByte")
    }

    /**
     * Prints the signed storage, so a bit pattern of 255 renders as -1.toUByte().
     */
    override fun toString(): String = "$value.toUByte()"
}
