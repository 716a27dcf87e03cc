// Library internals (Firebase messaging) merged by R8 into CallbackAdapter; nothing in the program creates these kinds.
// Kept out of the build (build-tools/excluded.txt); the lines stand here unchanged.
package app.jalvedor.reducer

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.WithinAppServiceConnection

        OnCompleteListener<Any?>,

    override fun onComplete(task: Task<Any?>) {
        (value as WithinAppServiceConnection.BindRequest).finish()
    }
