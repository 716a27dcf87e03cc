// kotlinc: library internals (media3 extractor loader, Firebase installer-name extractor) merged by R8 into MultiAdapter;
// nothing in the program creates these kinds. Kept out of the build (build-tools/excluded.txt).
package app.ui.adapters

import android.content.Context
import com.google.firebase.FirebaseCommonRegistrar
import java.lang.reflect.Constructor
import app.versions.VersionComponent
import app.extractor.Extractor
import app.extractor.ExtractorFactory

class MultiAdapterLibraryCases(val id: Int) {

    /**
     * The class is looked up by name at run time. This throws ClassNotFoundException if the class
     * is absent, ClassCastException if it is not an Extractor, and NoSuchMethodException without a
     * public no-argument constructor.
     */
    override fun loadMidiExtractorConstructor(): Constructor<*>? {
        return Class
            .forName("androidx.media3.decoder.midi.MidiExtractor")
            .asSubclass(Extractor::class.java)
            .getConstructor()
    }

    /**
     * getInstallerPackageName gives null when no installer is recorded, and that becomes an empty
     * string.
     */
    override fun getInstallerName(packageManager : Context): String {
        return packageManager.packageManager.getInstallerPackageName(packageManager.packageName)
            ?.let { FirebaseCommonRegistrar.safeValue(it) }.orEmpty()
    }

}
