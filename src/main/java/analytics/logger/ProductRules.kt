/*
 * ProductRules is an Instantiator that reads one of three values from the shared t4_2.b reference
 * according to type. Its companion holds stateless helpers: fragment screen logging, a visibility
 * lookup, quiet closing, hashing to hex, and checks for membership in fixed lists. setOnce fills a
 * Disposable slot only once and works solely through the AtomicReference passed to it.
 */
package analytics.logger

import androidx.fragment.app.Fragment
import app.analytics2.Instantiator
import com.google.android.gms.internal.measurement.t4_2
import com.google.android.gms.internal.measurement.w4_2
import io.reactivex.exceptions.ProtocolViolationException
import java.io.IOException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import validation.TextValidator
import streams.ResourceCloseable
import errors.ErrorReporter
import disposal.DisposedSentinel
import checks.ArgumentChecks
import io.reactivex.disposables.Disposable
import accounts.AccountRestriction
import screens.ScreenTracker
import strings.StringConcat

class ProductRules(val type: Int) : Instantiator {
    override fun getValue(): Any? {
        return when (type) {
            // Type 5 converts E() to Int, type 6 returns B() unchanged, and any other type returns
            // d0(). t4_2.b must hold a w4_2, or the cast throws.
            5 ->  (t4_2.b.get() as w4_2).E().toInt()
            6 ->  (t4_2.b.get() as w4_2).B()
            else ->  (t4_2.b.get() as w4_2).d0()
        }
    }
    companion object {
        /**
         * Called without an argument, it logs the fragment's simple class name as both names.
         */
        fun Fragment.trackFragment(screenName: String = javaClass.simpleName) {
            val nameOfClass: String = javaClass.simpleName
            ScreenTracker.logScreenView(nameOfClass, screenName)
        }
        fun isHidden(accountType: AccountRestriction, locationLevelVisibility: Array<Boolean>) : Boolean {
            // An index past the end of the array counts as visible. For example, ordinal 3 with a
            // two-element array makes getOrElse return true, so the method returns false.
            return !locationLevelVisibility.getOrElse(accountType.ordinal) { true }
        }
        /**
         * A null receiver is skipped, and only IOException is swallowed. Any other exception from
         * close() still propagates.
         */
        fun ResourceCloseable?.closeQuietly() {
            if (this != null) {
                try {
                    close()
                } catch (ignored: IOException) {
                }
            }
        }
        /**
         * It returns an empty array when either string fails TextValidator or the algorithm is
         * unknown. The text is encoded with the platform default charset, so hashes of non-ASCII
         * text depend on that charset.
         */
        fun String.digest(algorithm: String): ByteArray {
            return if (TextValidator.isValid(algorithm) && TextValidator.isValid(this)) {
                try {
                    val messageDigest = MessageDigest.getInstance(algorithm)
                    messageDigest.update(this.toByteArray(Charset.defaultCharset()))
                    messageDigest.digest()
                } catch (ignored: NoSuchAlgorithmException) {
                    ByteArray(0)
                }
            } else {
                ByteArray(0)
            }
        }
        fun String.sha1Hex(): String {
            return if (TextValidator.isValid(this).not()) "" else this.digest("SHA-1").toHex()
        }
        /**
         * Masking with 0xFF maps signed bytes to 0..255 before printing two lowercase hex digits.
         * For example, byte -1 becomes 255 and prints "ff", and byte 10 prints "0a".
         */
        fun ByteArray.toHex(): String {
            val result = StringBuilder(size * 2)
            forEach { byte ->
                result.append(String.format(Locale.US, "%02x", byte.toInt() and 0xFF))
            }
            return result.toString()
        }
        /**
         * Each of these checks tests membership in a fixed two-value list.
         */
        fun Long.isMarketA() = listOf(237L, 400L).contains(this)
        fun Long.isMarketB() = listOf(1000L, 433200L).contains(this)
        fun Long.isMarketC() = listOf(364L, 200L).contains(this)
        // Stores next only if the reference is still empty; otherwise disposes next.
        fun setOnce(field: AtomicReference<Disposable?>, next: Disposable, observer: Class<*>): Boolean {
            ArgumentChecks.requireNonNull(next, "next is null")
            do {
                if (field.compareAndSet(null, next)) {
                    return true
                }
            } while (field.get() == null)
            // The losing Disposable is disposed, so it is never left running. The error is
            // reported only when the slot holds something other than DISPOSED, so a set after
            // disposal fails without a report.
            next.dispose()
            if (field.get() !== DisposedSentinel.DISPOSED) {
                reportDoubleSubscribe(observer)
            }
            return false
        }
        /**
         * It reports through ErrorReporter instead of throwing, so setOnce still returns false.
         */
        fun reportDoubleSubscribe(observer: Class<*>) {
            val name = observer.name
            ErrorReporter.report(
                ProtocolViolationException(
                    StringConcat.concatFive("It is not allowed to subscribe with a(n) ", name, " multiple times. Please create a fresh instance of ", name, " and subscribe that to the target source instead.")
                )
            )
        }
    }
}
