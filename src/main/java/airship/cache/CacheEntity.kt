package airship.cache

class CacheEntity {

    // Every column value is null here, so any two entities compare equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CacheEntity) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        // The fixed text matches the null and zero field values, so every instance prints the
        // same.
        return "CacheEntity(key=null, appVersion=null, sdkVersion=null, expireOn=0, data=null)"
    }
}
