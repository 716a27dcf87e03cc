package app.util4

import android.system.ErrnoException
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

object ProcessUtils {

    /**
     * Every line gains a trailing newline, and the reader is closed on every path.
     */
    private fun readStream(inputStream: InputStream): String {
        val strb = StringBuilder()
        val reader = BufferedReader(InputStreamReader(inputStream))
        try {
            var line: String? = reader.readLine()
            while (line != null) {
                strb.append(line).append("\n")
                line = reader.readLine()
            }
        } catch (e: IOException) {
            // Read errors are ignored; whatever was read so far is returned
        } finally {
            try {
                reader.close()
            } catch (e: IOException) {
                // Ignored
            }
        }
        return strb.toString()
    }

    @Throws(InterruptedException::class)
    fun execCommand(command: String): String? {
        return try {
            val process = Runtime.getRuntime().exec(command)
            // Standard output is drained before waitFor so a full pipe cannot stall the process.
            // Standard error is drained on a separate thread for the same reason.
            val errDrain = Thread { readStream(process.errorStream) }
            errDrain.start()
            val res = readStream(process.inputStream)
            try {
                process.waitFor()
            } catch (e: ErrnoException) {
                try {
                    process.destroy()
                } catch (ignored: ErrnoException) {
                }
            }
            errDrain.join()
            try {
                process.outputStream.close()
            } catch (ignored: IOException) {
            }
            process.destroy()
            res
        } catch (e: IOException) {
            // Null means only that exec failed to start the command. Read errors inside readStream
            // still return partial output.
            null
        }
    }
}
