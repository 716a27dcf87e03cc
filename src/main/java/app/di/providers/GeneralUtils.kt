/*
 * Static helpers copy arrays with slots inserted or removed, unwrap Kotlin types through type
 * parameters and inline classes, do small float math, load a WebView URL with a source header,
 * build Koin modules and read JSON with a null-aware default. The helpers do not call one another,
 * and the only one with internal state is resolveSuperType, which recurses through a visited set.
 * An instance serves as both Instantiator and ValueSource. Its kind fixes which value() branch
 * runs, and instantiate hands out a fresh map on each call.
 */
package app.di.providers

import android.webkit.WebView
import app.analytics2.Instantiator
import com.google.android.gms.internal.measurement.C5_2
import com.google.android.gms.internal.measurement.F4_2
import com.google.android.gms.internal.measurement.F5_2
import com.google.android.gms.internal.measurement.I4_2
import com.google.android.gms.internal.measurement.t4_2
import com.google.android.gms.internal.measurement.w4_2
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor as TypeParameterDeclaration
import org.koin.core.module.Module as ModuleDsl
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt as InlineClassTypes
import kotlin.math.hypot
import org.json.JSONObject
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker as SimpleTypeRef
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker as TypeRef
import kotlin.reflect.jvm.internal.impl.types.KotlinType as ConcreteType
import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext as TypeSystemOperations
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt as TypeParameterBounds
import values.ValueSource

/** Shared callback implementations whose [value] result is selected by [kind], plus static helpers. */
open class GeneralUtils(val kind: Int) : Instantiator, ValueSource {
    companion object  {
        @JvmStatic
        fun insertTwo(
            array: Array<Any?>,
            index: Int,
            element1: Any?,
            element2: Any?
        ): Array<Any?> {
            // Example: array [a, b, c] with index 1 and elements x and y gives [a, x, y, b, c].
            // index must lie in 0..array.size, and an index equal to size appends.
            val result = arrayOfNulls<Any>(array.size + 2)
            array.copyInto(result, 0, 0, index)
            array.copyInto(result, index + 2, index, array.size)
            result[index] = element1
            result[index + 1] = element2
            return result
        }

        @JvmStatic
        fun removeTwo(index: Int, array: Array<Any?>): Array<Any?> {
            // Drops the pair at index and index + 1: [a, b, c, d] with index 1 gives [a, d]. The
            // array needs at least two elements starting at index.
            val result = arrayOfNulls<Any>(array.size - 2)
            array.copyInto(result, 0, 0, index)
            array.copyInto(result, index, index + 2, array.size)
            return result
        }

        @JvmStatic
        fun removeOne(index: Int, array: Array<Any?>): Array<Any?> {
            // Drops one slot: [a, b, c] with index 0 gives [b, c].
            val result = arrayOfNulls<Any>(array.size - 1)
            array.copyInto(result, 0, 0, index)
            array.copyInto(result, index, index + 1, array.size)
            return result
        }

        @JvmStatic
        fun checkNoNullElements(i: Int, array: Array<Any?>) {
            // Only the first i entries are checked, in order, so the message names the lowest null
            // index and later slots are never examined.
            for (i2 in 0..<i) {
                if (array[i2] != null) {
                } else {
                    throw NullPointerException("at index $i2")
                }
            }
        }

        @JvmStatic
        fun resolveSuperType(
            type: TypeRef,
            visited: HashSet<Any?>
        ): TypeRef? {
            // Resolves type down to what it stands for. A type parameter becomes its
            // representative upper bound and an inline class becomes its underlying type, repeated
            // until neither applies.
            val context = TypeSystemOperations.INSTANCE
            val constructor = context.typeConstructor(type)
            // visited holds every constructor already seen on this path. Meeting one again means a
            // cycle, such as a parameter bounded by itself, and the whole chain returns null.
            if (!visited.add(constructor)) {
                return null
            }
            val typeParameter = context.getTypeParameterClassifier(constructor)
            val expanded: TypeRef
            if (typeParameter != null) {
                if (typeParameter !is TypeParameterDeclaration) {
                    throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $typeParameter, ${typeParameter::class}")
                }
                val upperBound = TypeParameterBounds.getRepresentativeUpperBound(typeParameter)
                expanded = resolveSuperType(upperBound, visited) ?: return null
                val upperBoundIsPrimitiveOrInline = context.isInlineClass(context.typeConstructor(upperBound)) ||
                    (upperBound is SimpleTypeRef && context.isPrimitiveType(upperBound))
                // A nullable type parameter whose bound is primitive or an inline class expands to
                // that bound made nullable, rather than to the bare primitive.
                if (expanded is SimpleTypeRef && context.isPrimitiveType(expanded) &&
                    context.isNullableType(type) && upperBoundIsPrimitiveOrInline
                ) {
                    return context.makeNullable(upperBound)
                }
                // Otherwise a parameter marked nullable, as in T?, passes its nullability on to an
                // expansion that is not already nullable.
                if (!context.isNullableType(expanded)) {
                    if (type is SimpleTypeRef && context.isMarkedNullable(type)) {
                        return context.makeNullable(expanded)
                    }
                }
            } else {
                // A plain class that is not inline is returned unchanged, which is where the
                // recursion stops.
                if (!context.isInlineClass(constructor)) {
                    return type
                }
                if (type !is ConcreteType) {
                    throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $type, ${type::class}")
                }
                val underlying = InlineClassTypes.unsubstitutedUnderlyingType(type) ?: return null
                expanded = resolveSuperType(underlying, visited) ?: return null
                // For a nullable inline class, the original type is kept when the underlying
                // expansion is already nullable or primitive. Otherwise the expansion is made
                // nullable.
                if (context.isNullableType(type)) {
                    if (context.isNullableType(expanded) ||
                        (expanded is SimpleTypeRef && context.isPrimitiveType(expanded))
                    ) {
                        return type
                    }
                    return context.makeNullable(expanded)
                }
            }
            return expanded
        }

        @JvmStatic
        fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
            return hypot(x2 - x1, y2 - y1)
        }

        @JvmStatic
        fun extractBits(value: Int, start: Int): Int {
            // Reads the five-bit field starting at bit start, because 31 masks the low five bits.
            // For example, value 96 with start 5 gives 3.
            return (value shr start) and 31
        }

        @JvmStatic
        fun lerp(start: Float, stop: Float, fraction: Float): Float {
            // A fraction of 0 yields start and 1 yields stop: lerp(10, 20, 0.25) is 7.5 + 5 =
            // 12.5. Values outside 0..1 extrapolate.
            return (start * (1 - fraction)) + (stop * fraction)
        }

        @JvmStatic
        fun loadUrlWithSource(webView: WebView, url: String) {
            val headers: MutableMap<String, String> = LinkedHashMap()
            // The extra header is attached to this loadUrl request, alongside whatever the WebView
            // sends by default.
            headers.put("x-bv-source", "webview-android")
            webView.loadUrl(url, headers)
        }

        @JvmStatic
        fun buildModule(
            moduleDeclaration: Function1<ModuleDsl, Any?>
        ): ModuleDsl {
            val moduleDsl = ModuleDsl(false)
            // The declaration lambda fills the module in place, and its own return value is
            // discarded.
            moduleDeclaration.invoke(moduleDsl)
            return moduleDsl
        }

        @JvmStatic
        fun  optStringOrDefault(
            json: JSONObject?,
            key: String?,
            default: String?
        ): String? {
            // JSONObject.isNull is true both for a missing key and for an explicit JSON null, so
            // either case gives default. optString returns a non-string value as its string form.
            if (json == null || json.isNull(key)) return default
            return json.optString(key, default)
        }
    }

    /**
     * Each branch reads the object held in the static b field of its class, casts it and calls one
     * method on it. Kinds 2, 3 and 4 have their own branches, and every other kind, including 0
     * and 1, falls to the else branch.
     */
    override fun value(): Any {
        return when (kind) {
            2 -> (F4_2.b.get() as I4_2).c()
            3 -> (t4_2.b.get() as w4_2).X()
            4 -> (t4_2.b.get() as w4_2).t()
            else -> (C5_2.b.get() as F5_2).d()
        }
    }

    override fun instantiate(): Any {
        // Returns a new, empty, insertion-ordered map on each call, so no two callers share one.
        return LinkedHashMap<Any, Any>()
    }
}
