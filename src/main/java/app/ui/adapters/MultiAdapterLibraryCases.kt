// kotlinc: library internals (media3 extractor loader, ID3 no-frames predicate, analytics listener events; Firebase installer-name extractor) merged by R8 into MultiAdapter;
// nothing in the program creates these kinds. Kept out of the build (build-tools/excluded.txt).
package app.ui.adapters

import android.content.Context
import app.platform.PlayerHolder
import app.media.EventInfo
import com.google.firebase.FirebaseCommonRegistrar
import java.lang.reflect.Constructor
import app.versions.VersionComponent
import app.extractor.Extractor
import app.extractor.ExtractorFactory
import app.compat2.checkComponent
import org.xml.sax.Attributes
import app.values.ValueStore
import app.xml.XmlParser

class MultiAdapterLibraryCases(val id: Int) {

    /**
     * The class is looked up by name at run time. This throws ClassNotFoundException if the class
     * is absent, ClassCastException if it is not an Extractor, and NoSuchMethodException without a
     * public no-argument constructor.
     */
    fun loadMidiExtractorConstructor(): Constructor<*>? {
        return Class
            .forName("androidx.media3.decoder.midi.MidiExtractor")
            .asSubclass(Extractor::class.java)
            .getConstructor()
    }

    /**
     * getInstallerPackageName gives null when no installer is recorded, and that becomes an empty
     * string.
     */
    fun getInstallerName(packageManager : Context): String {
        return packageManager.packageManager.getInstallerPackageName(packageManager.packageName)
            ?.let { FirebaseCommonRegistrar.safeValue(it) }.orEmpty()
    }


    /**
     * Both secondary constructors ignore their arguments and only fix the id: 4 here, 5 below.
     */
    constructor(visitorId: PlayerHolder.VisitorKey, accountId: Long): this(4)
    constructor(visitorId: PlayerHolder.VisitorKey, contentListModel: EventInfo): this(5)

    /**
     * Always declines, whatever the arguments.
     */
    fun canHandle(arg0: Int, arg1: Int, arg2: Int, arg3: Int, arg4: Int): Boolean {
        return false
    }

    fun invoke(p1: Any?) {
        when (id) {
            4 -> p1 as PlayerHolder
            else -> p1 as PlayerHolder
        }
    }
}

// Library internals (an XML attribute-name parser, component range checks, a typed value reader) merged by R8 into
// MultiAdapter's companion; nothing in the program calls these.
internal object MultiAdapterLibraryStatics {
        @JvmStatic
        fun localNameOrdinal(attributes: Attributes, i: Int): Int = XmlParser.DialogCommon.fromName(attributes.getLocalName(i)).ordinal

        @JvmStatic
        fun checkAllValid(value: Int, start: Int, end: Int, count: Int, totalActionValue: Int) {
            checkComponent(value)
            checkComponent(start)
            checkComponent(end)
            checkComponent(count)
            checkComponent(totalActionValue)
        }

        @JvmStatic
        fun getBooleanChecked(xmlPullParser: ValueStore.Reader, i: Int, string: String?): Boolean =
            xmlPullParser.getFlag(i) ?: throw NullPointerException("$string must not be null")
}
