// Stand-in for the Intercom messenger SDK (not served here): the user attributes the app stages before an update.
package io.intercom.android.sdk

class UserAttributes private constructor(val attributes: Map<String, Any?>) {
    class Builder {
        private val values = LinkedHashMap<String, Any?>()

        fun withUserId(userId: String?): Builder = apply { values["user_id"] = userId }

        fun withName(name: String?): Builder = apply { values["name"] = name }

        fun withEmail(email: String?): Builder = apply { values["email"] = email }

        fun withPhone(phone: String?): Builder = apply { values["phone"] = phone }

        fun withCustomAttribute(key: String, value: Any?): Builder = apply { values[key] = value }

        fun build(): UserAttributes = UserAttributes(LinkedHashMap(values))
    }
}
