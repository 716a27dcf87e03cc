/*
 * Builds a tracking map through setter-style calls; the LinkedHashMap default keeps keys in
 * insertion order, and repeating a call overwrites that key.
 */
package com.evdavio.apiclient.data.models.jalvedor.refreshbets

class JalvedorTrackingModel(
    val jalvedor: MutableMap<String, Any> = LinkedHashMap()
) {

    fun jalvedorType(jalvedorType: String) {
        jalvedor["jalvedorType"] = jalvedorType
    }

    fun reconstructed(reconstructed: Boolean) {
        jalvedor["reconstructed"] = reconstructed
    }

    fun trigger(trigger: String) {
        jalvedor["trigger"] = trigger
    }
}
