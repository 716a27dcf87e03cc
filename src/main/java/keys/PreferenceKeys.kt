package keys

object PreferenceKeys {
    /** A preference key kept per app version: the prefix followed by the version code. */
    fun forVersion(versionCode: Int, prefix: String): String = prefix + versionCode
}
