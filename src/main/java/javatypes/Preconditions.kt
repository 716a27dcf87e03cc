/*
 * Groups static precondition checks that throw IllegalStateException, IllegalArgumentException or
 * IndexOutOfBoundsException on failure. It also has helpers that read a vault preference, probe
 * the main looper through reflection, pick a non-empty string and build JavaTypeAttributes. The
 * companion members need no instance. An instance's kind decides which static holder instantiate
 * reads, and onActivity does nothing.
 */
package javatypes

import app.analytics2.Instantiator
import android.content.Context
import androidx.fragment.app.FragmentActivity
import callbacks.ActivityCallback
import members.OfferListUseCase
import content.FlagContent
import com.braintreepayments.api.O_2
import com.google.android.gms.internal.measurement.A5_2
import com.google.android.gms.internal.measurement.B5_2
import com.google.android.gms.internal.measurement.I5
import com.google.android.gms.internal.measurement.L5_2
import com.google.android.gms.internal.measurement.t4_2
import com.google.android.gms.internal.measurement.w4_2
import java.lang.reflect.InvocationTargetException

class Preconditions(val kind: Int) : Instantiator, ActivityCallback {

    companion object {
        fun checkNotNull(reference: Any?) {
            if (reference == null) {
                throw IllegalStateException()
            }
        }

        /**
         * A null errorMessage gives an exception with no message.
         */
        fun checkNotNullWithMessage(reference: Any?, errorMessage: String?) {
            if (reference == null) {
                throw IllegalStateException(errorMessage)
            }
        }

        fun isVenmoVaultEnabled(context: Context): Boolean {
            // The value is false when the key has no stored value.
            return O_2.a(context).a.getBoolean("com.braintreepayments.api.Venmo.VAULT_VENMO_KEY", false)
        }

        // Reflective lookup of Looper.getMainLooper().
        fun isMainLooperAvailable(): Boolean {
            return try {
                // Returns true only when the invocation yields a non-null looper; a null result
                // gives false. The four caught reflection failures also give false, while any
                // other exception propagates.
                Class.forName("android.os.Looper")
                    ?.getDeclaredMethod("getMainLooper", *arrayOfNulls(0))
                    ?.invoke(null, *arrayOfNulls(0))
                    ?.let { true }
                    ?: false
            } catch (e: ClassNotFoundException) {
                false
            } catch (e: NoSuchMethodException) {
                false
            } catch (e: IllegalAccessException) {
                false
            } catch (e: InvocationTargetException) {
                false
            }
        }

        fun checkArgumentUnmessaged(expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException()
            }
        }

        fun checkArgument(errorMessage: String?, expression: Boolean) {
            if (!expression) {
                // toString turns a null message into the text "null", whereas
                // checkNotNullWithMessage passes null through.
                throw IllegalArgumentException(errorMessage.toString())
            }
        }

        fun checkStateUnmessaged(expression: Boolean) {
            if (!expression) {
                throw IllegalStateException()
            }
        }

        fun checkState(errorMessage: String?, expression: Boolean) {
            if (!expression) {
                throw IllegalStateException(errorMessage.toString())
            }
        }

        fun checkElementIndex(index: Int, size: Int) {
            // Valid indices run from 0 to size minus 1. For example, size 3 accepts 0 to 2 and
            // rejects -1 and 3, and size 0 rejects every index.
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException()
            }
        }

        fun nonEmptyOr(nullableString: String?, defaultString: String?): String? {
            // Both null and zero-length input yield defaultString, which may itself be null.
            return nullableString?.takeIf { it.isNotEmpty() } ?: defaultString
        }

        /**
         * Flexibility stays INFLEXIBLE and defaultType stays null. A given typeParameter becomes a
         * one-element visited set; otherwise the set is null.
         */
        fun createJavaTypeAttributes(
            howThisTypeIsUsed: FlagContent,
            isForAnnotationParameter: Boolean = false,
            isRaw: Boolean = false,
            typeParameter: OfferListUseCase? = null
        ) = JavaTypeAttributes(
            howThisTypeIsUsed,
            isRaw = isRaw,
            isForAnnotationParameter = isForAnnotationParameter,
            visitedTypeParameters = typeParameter?.let { setOf(it) }
        )
    }

    override fun onActivity(activity: FragmentActivity) {}

    // Returns the measurement flag value selected by kind.
    override fun instantiate(): Any {
        // Kinds 2 and 3 select their own holders, and kind 3 narrows its result with toInt. Every
        // other kind, including 0 and negatives, takes the last branch. Each cast throws
        // ClassCastException if the held value has another type.
        return when (kind) {
            2 -> (B5_2.b.get() as A5_2).d()
            3 -> (t4_2.b.get() as w4_2).K().toInt()
            else -> (I5.b.get() as L5_2).d()
        }
    }

    fun intValue(): Int {
        throw NullPointerException()
    }
}
