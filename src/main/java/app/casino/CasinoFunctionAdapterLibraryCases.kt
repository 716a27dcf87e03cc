// Library internals (jallelor SDK super_.case_) merged by R8 into CasinoFunctionAdapter (its onActivityResult);
// nothing in the program creates these kinds. Kept out of the build (build-tools/excluded.txt), lines unchanged.
package app.casino

import com.jallelor.sdk.super_.case_

// CasinoFunctionAdapter.onActivityResult(result):
        case_.f0(context as case_, result as Boolean)
