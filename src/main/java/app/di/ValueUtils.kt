/*
 * Provides a kind-selected value through c() plus static helpers. The helpers compare a calendar's
 * day against today or a day either side, read and write UTF-8 text with optional gzip, check for
 * null, and build @NotNull violation exceptions. They share no state and can be called in any
 * order. LoginServiceFactory and PresenterFactory cast their module to this class only as a type
 * check.
 */
package app.di

import app.analytics2.Instantiator
import app.format.DayOffset
import com.google.android.gms.internal.measurement.A5_2
import com.google.android.gms.internal.measurement.B5_2
import com.google.android.gms.internal.measurement.t4_2
import com.google.android.gms.internal.measurement.w4_2
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPOutputStream

class ValueUtils(val kind: Int): Instantiator {

    override fun c(): Any? {
        // Kinds 3, 4 and every kind other than 2 call different methods on the same static
        // instance; only kind 2 reads another one.
        return when (kind) {
            2 -> (B5_2.b.get() as A5_2).f()
            3 -> (t4_2.b.get() as w4_2).b0()
            4 -> (t4_2.b.get() as w4_2).Y()
            else -> (t4_2.b.get() as w4_2).A()
        }
    }

    companion object {
        // Compares year and day of year with the current date shifted by the offset.
        @JvmStatic
        fun isSameDay(calendar1: Calendar?, offSet: DayOffset): Boolean {
            val calendar = Calendar.getInstance()
            // The shift is a fixed 24 hours in milliseconds, and any offset other than YESTERDAY
            // and TOMORROW keeps the current time.
            if (offSet == DayOffset.YESTERDAY) {
                val date = Date()
                var time = date.time
                time -= TimeUnit.DAYS.toMillis(1)
                date.time = time
                calendar.time = date
            }
            if (offSet == DayOffset.TOMORROW) {
                val date2 = Date()
                var time2 = date2.time
                time2 += TimeUnit.DAYS.toMillis(1)
                date2.time = time2
                calendar.time = date2
            }
            var flag = true
            // Fields 1 and 6 are Calendar.YEAR and Calendar.DAY_OF_YEAR, compared with equals on
            // the boxed values, and a null calendar1 throws NullPointerException here. Example: on
            // day 1 of a year, YESTERDAY moves the reference into the previous year, so calendar1
            // must match both that earlier year and its last day.
            for (o in listOf<Pair<Any?, Any?>>(Pair(calendar1!!.get(1), calendar.get(1)), Pair(calendar1!!.get(6), calendar.get(6)))) {
                if ((o as Pair<Any?, Any?>).first != o.second) flag = false
            }
            return flag
        }

        @JvmStatic
        fun readLinesToString(inputStream: InputStream): String {
            val inputStreamReader = InputStreamReader(inputStream, Charsets.UTF_8)
            val str: String
            val bufferedReader = BufferedReader(inputStreamReader, 8192)
            // useLines closes the reader, and with it the caller's stream, after the block. Each
            // line gets a trailing newline, so input a\r\nb becomes a\nb\n.
            str = bufferedReader.useLines { lineSequence ->
                val stringBuilder = StringBuilder()
                for (line in lineSequence) {
                    stringBuilder.append(line)
                    stringBuilder.append('\n')
                }
                val string = stringBuilder.toString()
                string
            }
            return str
        }

        @JvmStatic
        fun requireNonNull(
                objects: Any?, 
                message: String
        ) {
            // Returns normally for any non-null value, so it serves only as a guard.
            if (objects == null) throw NullPointerException(message)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeText(outputStream: OutputStream, text: String, isCompressed: Boolean) {
            if (isCompressed) {
                val gZIPOutputStream = GZIPOutputStream(outputStream)
                // Closing the writer finishes the gzip trailer and also closes outputStream, so in
                // both branches the caller's stream is closed on return.
                gZIPOutputStream.use { gZIPOutputStream ->
                    val outputStreamWriter = OutputStreamWriter(gZIPOutputStream, Charsets.UTF_8)
                    outputStreamWriter.use { outputStreamWriter ->
                        outputStreamWriter.write(text)
                        Unit
                    }
                }
            } else {
                val outputStreamWriter2 = OutputStreamWriter(outputStream, Charsets.UTF_8)
                outputStreamWriter2.use { outputStreamWriter ->
                    outputStreamWriter.write(text)
                    Unit
                }
            }
        }

        // Builds the @NotNull violation message for the given parameter index and throws it.
        @JvmStatic
        fun throwArgumentError(i: Int): Nothing {
            val format: String
            // Indexes 7 and 10 describe a null return and need only a class and a method. All
            // other indexes describe a null argument and also need a parameter name.
            val objArr = arrayOfNulls<Any>(if (i != 7 && i != 10) 3 else 2)
            when (i) {
                1, 3, 18, 20 -> objArr[0] = "supertype"
                4 -> objArr[0] = "typeCheckingProcedureCallbacks"
                5, 8, 23 -> objArr[0] = "parameter"
                6, 9 -> objArr[0] = "argument"
                7, 10 -> objArr[0] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure"
                11 -> objArr[0] = "type1"
                12 -> objArr[0] = "type2"
                13 -> objArr[0] = "typeParameter"
                14 -> objArr[0] = "typeArgument"
                15 -> objArr[0] = "typeParameterVariance"
                16 -> objArr[0] = "typeArgumentVariance"
                21 -> objArr[0] = "subtypeArgumentProjection"
                22 -> objArr[0] = "supertypeArgumentProjection"
                else -> objArr[0] = "subtype"
            }
            // For 7 and 10 this slot holds the method name, getOutType or getInType; for every
            // other index it holds the class name.
            if (i != 7) {
                objArr[1] = if (i != 10) "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure" else "getInType"
            } else {
                objArr[1] = "getOutType"
            }
            when (i) {
                5, 6 -> objArr[2] = "getOutType"
                7, 10 -> {}
                8, 9 -> objArr[2] = "getInType"
                11, 12 -> objArr[2] = "equalTypes"
                13, 14, 15, 16 -> objArr[2] = "getEffectiveProjectionKind"
                17, 18 -> objArr[2] = "isSubtypeOf"
                19, 20 -> objArr[2] = "checkSubtypeForTheSameConstructor"
                21, 22, 23 -> objArr[2] = "capture"
                else -> objArr[2] = "findCorrespondingSupertype"
            }
            // Example: i = 11 gives "Argument for @NotNull parameter 'type1' of
            // kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure.equalTypes must
            // not be null" as an IllegalArgumentException. By contrast, i = 7 gives "@NotNull
            // method ...TypeCheckingProcedure.getOutType must not return null" as an
            // IllegalStateException.
            format = String.format(if (i != 7 && i != 10) "Argument for @NotNull parameter '%s' of %s.%s must not be null" else "@NotNull method %s.%s must not return null", *objArr)
            throw if (i != 7 && i != 10) IllegalArgumentException(format) else IllegalStateException(format)
        }
    }

}
