package app.store

import java.io.File

/** Gives the file of a preferences data store; the name must end in .preferences_pb. */
class FileProducer(private val produce: () -> File) : () -> File {
    override fun invoke(): File {
        val file = produce()
        check(file.extension == "preferences_pb") { "File extension for file: $file does not match required extension for Preferences file: preferences_pb" }
        return file
    }
}
