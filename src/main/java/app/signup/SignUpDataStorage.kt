/*
 * Keeps sign-up form values in a KeyValueStore together with the time they were saved. It reports
 * them as expired once they are more than 24 hours old.
 */
package app.signup

import app.storage2.KeyValueStore
import javax.inject.Inject

class SignUpDataStorage @Inject constructor(
    private val storage: KeyValueStore,
    private val dateTimeProvider: DateTimeProvider
) : SignUpDataCache {

    companion object {
        private const val KEY_SIGNUP_SAVED_DATE = "sign-up-saved-date-key"
        /**
         * 24 * 60 * 60 * 1000 = 86,400,000 ms. An age of exactly this amount is not yet expired,
         * because the check is strictly greater.
         */
        private const val TWENTY_FOUR_HOURS_MILLIS = 24 * 60 * 60 * 1000L
    }

    override fun save(data: LinkedHashMap<String, String>) {
        storage.putSignUpData(LinkedHashMap<String?, String?>(data))
        storage.putLong2(dateTimeProvider.currentTimeMillis(), KEY_SIGNUP_SAVED_DATE)
    }

    override fun isExpired(): Boolean {
        return dateTimeProvider.currentTimeMillis() - storage.getLongValue(KEY_SIGNUP_SAVED_DATE) > TWENTY_FOUR_HOURS_MILLIS
    }

    override fun clear() {
        // The timestamp is reset along with the data, so a later isExpired measures the current
        // time against 0.
        storage.putLong2(0, KEY_SIGNUP_SAVED_DATE)
        storage.putSignUpData(emptyMap())
    }

    override fun get(): Map<String, String> {
        // Null keys or values from storage come back as empty strings.
        return storage.getSignUpData().entries.associate { (key, value) -> key.orEmpty() to value.orEmpty() }
    }
}
