package repository

import uw.v_2

interface LandingPageRepository {
    /**
     * The shown implementation emits a possibly null landing page, or nothing when the body is
     * empty.
     */
    fun flowLandingPage(): v_2
}
