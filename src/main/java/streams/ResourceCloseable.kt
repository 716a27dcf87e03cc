package streams

/** A resource that can be closed quietly (ProductRules.closeQuietly). */
interface ResourceCloseable : java.io.Closeable
