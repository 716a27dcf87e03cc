package security

import Ws.b_2

class RootStatus(rootBeer: b_2) {
    /**
     * This is evaluated once at construction, and later reads never re-check.
     */
    val isRooted = rootBeer.c()
}
