/*
 * Brings together unrelated callbacks and static helpers, with the mode fixed at construction
 * choosing which role getDefaultValue serves. As a Glide transition it fades a new drawable over
 * whatever the target currently shows, and as the mobile-number component it supplies the prefix
 * dialog's view-model factory. The companion covers Compose alignment lookup, float math
 * (cube-root estimate and linear interpolation), Kotlin reflection type capturing, argument
 * checks, and a 1904-based seconds conversion. The type-capturing helpers call each other, with
 * buildSubstitution applying capturedTypeProjection to each argument.
 */
package app.ui.util

import app.analytics2.Instantiator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Placeable
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorKt
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import com.evdavio.core.view.mobile.dialogs.SelectMobileNumberPrefixDialog
import app.di.providers5.MobileNumberPrefixViewModel
import androidx.lifecycle.ViewModel
import javax.inject.Provider
import viewmodel.ViewModelFactory
import com.evdavio.core.view.mobile.di.MobileNumberInputComponent
import com.google.android.gms.internal.measurement.h5_2
import com.google.android.gms.internal.measurement.i5_2
import com.google.android.gms.internal.measurement.t4_2
import com.google.android.gms.internal.measurement.w4_2
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import app.coroutines.DeclinedExceptionHandler
import com.bumptech.glide.request.transition.Transition as ImageTransition
import java.util.Date
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution
import com.bumptech.glide.request.transition.Transition.ViewAdapter as ImageViewTarget
import kotlin.reflect.jvm.internal.impl.types.IndexedParametersSubstitution
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.Variance

class LayoutImageUtils(@JvmField val mode: Int) : MobileNumberInputComponent, Instantiator, ImageTransition<Drawable> {

  override fun transition(drawable: Drawable, target: ImageViewTarget): Boolean {
    var currentDrawable: Drawable? = target.currentDrawable
    // A transparent placeholder keeps the TransitionDrawable at two layers when the target has no
    // current drawable, so the new image still fades in over 100 ms.
    if (currentDrawable == null) {
      currentDrawable = ColorDrawable(Color.TRANSPARENT)
    }

    val td = TransitionDrawable(arrayOf<Drawable>(currentDrawable, drawable))
    // With cross-fade disabled, the old layer stays fully drawn while the new one fades in over
    // it.
    td.setCrossFadeEnabled(false)
    td.startTransition(100)
    target.setDrawable(td)
    // Returning true tells Glide that this transition has already set the drawable on the target.
    return true
  }

  // As the mobile number component (mode 2): the prefix dialog's factory builds its one view model.
  override fun inject(dialog: SelectMobileNumberPrefixDialog) {
    dialog.viewModelFactory = ViewModelFactory(mapOf(MobileNumberPrefixViewModel::class.java to Provider<ViewModel> { MobileNumberPrefixViewModel() }))
  }

  /**
   * Modes other than 3 and 4 use the H() result narrowed with toInt, so the value comes back as a
   * boxed Int.
   */
  override fun getDefaultValue(): Any = when (mode) {
    3 -> (i5_2.b.get() as h5_2).e()
    4 -> (t4_2.b.get() as w4_2).I()
    else -> (t4_2.b.get() as w4_2).H().toInt()
  }

  companion object {
    @JvmStatic
    fun createNullHolder(): DeclinedExceptionHandler {
      return DeclinedExceptionHandler(null)
    }

    @JvmField
    var instance: LayoutImageUtils? = null

    @JvmStatic
    fun calculateAlignmentLine(layoutChild: Placeable, alignmentLine: AlignmentLine): Int {
      // Compose's public measured-line lookup: the line's position in the child, or
      // Integer.MIN_VALUE (AlignmentLine.Unspecified) when the child does not define it.
      val positionInParent = layoutChild[alignmentLine]
      return if (positionInParent == Integer.MIN_VALUE) Integer.MIN_VALUE else positionInParent
    }

    // Bit-level initial estimate refined by two Newton steps
    @JvmStatic
    fun cubeRootApprox(value: Float): Float {
      val intermediateCubeRoot = java.lang.Float.intBitsToFloat(
          ((java.lang.Float.floatToRawIntBits(value).toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
      // Each line is one Newton step for x³ = value, x − (x − value/x²)/3; a guess of 2 for value
      // 8 is a fixed point, since 2 − (2 − 8/4)/3 = 2.
      val refinedCubeRoot = intermediateCubeRoot -
          (intermediateCubeRoot - value / (intermediateCubeRoot * intermediateCubeRoot)) * 0.33333334f

      return refinedCubeRoot - (refinedCubeRoot - value / (refinedCubeRoot * refinedCubeRoot)) * 0.33333334f
    }

    @JvmStatic
    fun lerpFloat(a: Float, b: Float, t: Float): Float {
      // t = 0 gives a and t = 1 gives b; for a = 2, b = 6 and t = 0.25 this returns 0.75·2 +
      // 0.25·6 = 3, and t outside 0..1 extrapolates.
      return (1 - t) * a + b * t
    }

    @JvmStatic
    fun lerpInt(a: Int, t: Float, b: Int): Int {
      // Only the difference is rounded, with halves going up: a = 0, b = 3 and t = 0.5 give
      // round(1.5) = 2.
      return a + Math.round((b - a) * t.toDouble()).toInt()
    }

    @JvmStatic
    fun buildSubstitution(type: TypeSubstitution): TypeSubstitution {
      return if (type is IndexedParametersSubstitution) {
        // zip pairs each argument with the parameter at the same index and stops at the shorter
        // list.
        val args = type.arguments.zip(type.parameters)
          .map { (typeProjection, typeParameter) -> capturedTypeProjection(typeProjection, typeParameter) }
          .toTypedArray()

        IndexedParametersSubstitution(type.parameters, args, true)
      } else {
        // Substitutions that are not index-based are wrapped as a whole rather than capturing each
        // argument.
        CapturedTypeConstructorKt.wrapWithCapturingSubstitution(type,
            true)
      }
    }

    @JvmStatic
    fun capturedTypeProjection(typeProjection: TypeProjection, typeParameter: TypeParameterDescriptor?): TypeProjection {
      // Invariant projections and arguments with no known parameter are returned as they are,
      // without capturing.
      if (typeParameter == null || typeProjection.projectionKind == Variance.INVARIANT) {
        return typeProjection
      }
      // When the projection's variance matches the parameter's declared variance, such as out
      // String for out T, the projection is redundant and becomes an invariant projection of the
      // same type.
      return if (typeParameter.variance == typeProjection.projectionKind) {
        if (typeProjection.isStarProjection) {
          // A star projection's type is wrapped lazily with NO_LOCKS, so it is only read when the
          // wrapped type is first used.
          TypeProjectionImpl(LazyWrappedType(LockBasedStorageManager.NO_LOCKS,
              { typeProjection.type }))
        } else {
          TypeProjectionImpl(typeProjection.type)
        }
      } else {
        // Capture the type argument: a CapturedType over a new constructor, not nullable, empty attributes
        TypeProjectionImpl(CapturedTypeConstructorKt.createCapturedType(typeProjection))
      }
    }

    @JvmStatic
    fun checkNonNegative(l: Long, s: String) {
      if (l < 0) {
        // Zero passes; for s = "count" and l = -1 the message reads "count (-1) must be >= 0".
        throw IllegalArgumentException("$s ($l) must be >= 0")
      }
    }

    @JvmStatic
    fun toSecondsSince1904(d: Date): Long {
      // Integer division truncates the milliseconds toward zero before the fixed offset is added:
      // d.time = 1500 gives 1 + 2082844800 = 2082844801.
      return d.time / 1000L + 2082844800L
    }

    @JvmStatic
    fun checkGranularity(granularity: Int) {
      // Only 0, 1 and 2 are accepted, and the formatted message is built only when the check
      // fails.
      require(granularity == 0 || granularity == 1 || granularity == 2) {
        String.format(
            "granularity %d must be a Granularity.GRANULARITY_* constant",
            granularity)
      }
    }

    @JvmStatic
    fun granularityName(granularity: Int): String {
      // Unknown values throw IllegalArgumentException with no message, unlike checkGranularity,
      // which names the bad value.
      return when (granularity) {
        0 -> "GRANULARITY_PERMISSION_LEVEL"
        2 -> "GRANULARITY_FINE"
        1 -> "GRANULARITY_COARSE"
        else -> throw IllegalArgumentException()
      }
    }
  }

}
