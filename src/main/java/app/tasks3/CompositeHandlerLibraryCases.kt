// Library internals (media3 analytics event and FLAC extension loader, Tink AES-CMAC primitive with its FIPS check,
// Firebase's device-type version component) merged by R8 into CompositeHandler; nothing in the program creates these
// kinds. Out of the build (build-tools/excluded.txt).
package app.tasks3

import android.content.Context
import app.fips.FipsPolicy
import app.functions.Completable
import app.keys.Action
import app.mac.CmacPrimitive
import app.media.ExtractorRegistry
import app.media.MediaExtractor
import app.platform.PlayerHolder
import app.serialization.PrimitiveFactory
import app.versions.VersionComponent
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.security.GeneralSecurityException

/**
 * One object answers several callbacks: invoke ignores its events, getDeviceType sorts the device
 * by system features, createCmacPrimitive guards a CMAC primitive with a FIPS check, and
 * loadFlacConstructor finds the FLAC extractor by reflection.
 */
internal class CompositeHandlerLibraryCases(taskId: Int) : PrimitiveFactory.Creator,
    Completable, VersionComponent.ValueProvider, ExtractorRegistry.ExtensionLoader.ConstructorProvider {

    constructor(eventInfo: PlayerHolder.EventInfo?, extra: Any?, taskId: Int) : this(taskId)

    override fun invoke(t: Any?) {
        // These events need no handling.
    }

    /**
     * Features are checked in order and the first match wins, so a device reporting both
     * television and watch gives "tv"; a device with none of the four gives an empty string.
     */
    override fun getDeviceType(context: Context): String {
        return when {
            context.packageManager.hasSystemFeature("android.hardware.type.television") -> "tv"
            context.packageManager.hasSystemFeature("android.hardware.type.watch") -> "watch"
            context.packageManager.hasSystemFeature("android.hardware.type.automotive") -> "auto"
            context.packageManager.hasSystemFeature("android.hardware.type.embedded") -> "embedded"
            else -> ""
        }
    }

    /**
     * The primitive is built first, but the throw replaces it whenever ALGORITHM_NOT_FIPS reports
     * itself incompatible, so AES-CMAC is refused in FIPS mode.
     */
    @Throws(GeneralSecurityException::class)
    override fun createCmacPrimitive(action: Action): Any {
        val primitive = CmacPrimitive()
        if (!FipsPolicy.Compatibility.ALGORITHM_NOT_FIPS.isCompatible()) {
            throw GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.")
        }
        return primitive
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Returns FlacExtractor's constructor taking one int only when FlacLibrary's static
     * isAvailable returns true. A false or null answer gives null, and a missing class or method
     * throws one of the declared exceptions.
     */
    override fun loadFlacConstructor(): Constructor<out MediaExtractor>? {
        return if (java.lang.Boolean.TRUE.equals(
                Class.forName(
                    "androidx.media3.decoder.flac.FlacLibrary"
                ).getMethod("isAvailable").invoke(null)
            )
        ) {
            Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                .asSubclass(MediaExtractor::class.java)
                .getConstructor(
                    Integer.TYPE
                )
        } else null
    }
}
