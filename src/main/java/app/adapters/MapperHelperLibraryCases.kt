// Library internals (Airship contacts: a contact operation on the shared instance's contact) merged by R8 into
// MapperHelper's get(); nothing in the program creates or calls this case. Stays out of the build (build-tools/excluded.txt).
package app.adapters

import com.urbanairship.UAirship

internal class MapperHelperLibraryCases {
    override fun get(): Any? {
        val contact = UAirship.g().p
        return com.urbanairship.contacts.k_2(contact, contact.i)
    }
}
