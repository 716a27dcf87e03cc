// Library internals (CameraX) merged by R8 into JalvedorFunctionAdapter; nothing in the program creates these kinds.
// Kept out of the build (build-tools/excluded.txt); the lines stand here unchanged.
package app.jalvedor

import app.casino.state.ResponseMapper3

    /**
     * The camera's async step (a guava AsyncFunction in the library; its apply would clash with the
     * Rx apply above): waits for a capture result that the checker accepts, within the timeout.
     */
    fun waitForCaptureResult(value: Void?): com.google.common.util.concurrent.ListenableFuture<Any?> {
        val callback = ResponseMapper3(17)
        val timeout = r.u_2.f_2.e
        val control = (target as r.u_2.f_2).a
        val localListener = r.u_2.e_2(timeout, callback)
        control.j(localListener)
        return localListener.b
    }
