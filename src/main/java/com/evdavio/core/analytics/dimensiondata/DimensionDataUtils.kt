/*
 * Collects device details for analytics. An instance reads the OS release, a RootBeer root check
 * and the configured brand id once, when it is built. The companion function parses /proc/cpuinfo
 * into an ordered key-value map.
 */
package com.evdavio.core.analytics.dimensiondata

import android.app.Application
import android.os.Build
import com.evdavio.core.api.Config
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import app.core.factory.Logger2
import com.scottyab.rootbeer.RootBeer

class DimensionDataUtils(val context: Application, val appName: String) {

    private val releaseVersion = Build.VERSION.RELEASE
    /**
     * The root check runs only once, during construction.
     */
    private val isRooted = RootBeer(context).isRooted()
    /**
     * Read once here, so later changes to Config.clientData are not seen by this instance.
     */
    private val brandId = Config.clientData.apiBrandId
    private val eventVersion = 13
    private val retryCount = 2
    private val batchSize = 3



    companion object {
        /**
         * Keys stay in file order. A key repeated across processor blocks keeps its first position
         * but takes its last value.
         */
        fun readCpuInfo(): LinkedHashMap<String, String> {
            val cpuInfo = LinkedHashMap<String, String>()
            try {
                val fr: FileReader = FileReader("/proc/cpuinfo")
                val br = BufferedReader(fr)
                var aLine: String? = br.readLine()
                while (aLine != null) {
                    // A line like "flags\t:" splits into "flags\t" and "", and dropLastWhile
                    // removes the "", leaving one part, so the line is skipped.
                    val temp = aLine.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (temp.size > 1) {
                        // Inner spaces become underscores, so "model name" becomes "model_name",
                        // which is then renamed.
                        var key = temp[0].trim { it <= ' ' }.replace(" ", "_")
                        if (key == "model_name") {
                            key = "cpu_model"
                        }
                        var value = temp[1].trim { it <= ' ' }
                        if (key == "cpu_model") {
                            // Collapses runs of whitespace in the model string to single spaces.
                            value = value.replace("\\s+".toRegex(), " ")
                        }
                        cpuInfo[key] = value
                    }
                    aLine = br.readLine()
                }
                br.close()
            } catch (e: IOException) {
                Logger2.instance.e(e)
            }
            return cpuInfo
        }
    }
}
