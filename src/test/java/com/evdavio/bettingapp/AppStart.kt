package com.evdavio.bettingapp

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.evdavio.stubs.backend.BackendStub
import java.io.File

/**
 * The start command (README): `mvn -B test -Dtest=AppStart`. Starts the app under Robolectric from the launcher
 * activity of src/main/AndroidManifest.xml, through the manifest's Application, and prints what the launched
 * screen shows. Where the Application or the launcher is not in the build, it prints which left-out class stops it
 * and why (build-tools/excluded.txt).
 */
class AppStart {
    private val root = generateSequence(File("").absoluteFile) { it.parentFile }.first { File(it, "build-tools").isDirectory }
    private val manifest = File(root, "src/main/AndroidManifest.xml").readText()
    private val application = Regex("<application[^>]*android:name=\"([^\"]+)\"").find(manifest)!!.groupValues[1]
    private val launcher = Regex("<activity android:name=\"([^\"]+)\"[^>]*>\\s*<intent-filter><action android:name=\"android.intent.action.MAIN\"")
        .find(manifest)!!.groupValues[1]

    @Test
    fun start() {
        val missing = listOf(application, launcher).filter { runCatching { Class.forName(it) }.isFailure }
        if (missing.isNotEmpty()) {
            missing.forEach { println("The start stops at $it:"); printChain(it) }
            return
        }
        val result = JUnitCore.runClasses(Launch::class.java)
        result.failures.forEach { println("The start fails: ${it.trace}") }
    }

    /** Follows the reasons in excluded.txt from a left-out class down to the first one that fails by itself. */
    private fun printChain(className: String) {
        val reasons = File(root, "build-tools/excluded.txt").readLines().filter { '\t' in it }
            .associate { it.substringBefore('\t') to it.substringAfter('\t') }
        var name = className
        val seen = HashSet<String>()
        while (seen.add(name)) {
            val path = listOf("kt", "java").map { "src/main/java/${name.replace('.', '/')}.$it" }.firstOrNull { it in reasons }
                ?: reasons.keys.firstOrNull { it.startsWith("src/main/java/${name.substringBeforeLast('.').replace('.', '/')}/") && name.substringAfterLast('.') in File(root, it).readText() }
                ?: break
            val why = reasons.getValue(path)
            println("  $path: $why")
            name = Regex("uses left-out ([\\w.]+)").find(why)?.groupValues?.get(1) ?: break
        }
    }

    @RunWith(RobolectricTestRunner::class)
    class Launch {
        @Test
        fun launch() {
            val stub = BackendStub.start(18080)
            try {
                val screen = testkit.startApp().get()
                println("Launched ${AppStart().launcher}; it handed on to ${screen.javaClass.name}")
                texts(screen.window.decorView).forEach { println("  shows: $it") }
                testkit.composeNodes(screen).flatMap { node ->
                    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
                }.filter { it.isNotBlank() }.forEach { println("  shows: $it") }
            } finally {
                stub.shutdown()
            }
        }

        private fun texts(v: View): List<String> = when {
            v is TextView && v.isShown && v.text.isNotBlank() -> listOf(v.text.toString())
            v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
