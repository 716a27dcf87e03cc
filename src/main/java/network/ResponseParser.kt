package network

/** Reads a push-service request's answer: its status, headers and body give the parsed result, or null. */
interface ResponseParser {
    fun parse(status: Int, headers: LinkedHashMap<*, *>?, body: String?): Any?
}
