// Library internals (R8-renamed position/flag checks of a media library) merged by R8 into KeyParserHandler's companion;
// nothing in the program calls this method. Out of the build (build-tools/excluded.txt).
package app.tasks3

import app.compat2.Validation

internal object KeyParserHandlerLibraryCases {
        @JvmStatic
        fun checkPositions(flags: Int, startTimeUs: Long, endTimeUs: Long) {
            // Validation runs in this order: startTimeUs, then endTimeUs, then flags.
            Validation.checkTime(startTimeUs)
            Validation.checkTime(endTimeUs)
            Validation.checkFlags(flags)
        }
}
