// Library internals (CameraX session, Firebase tasks and messaging, media3 event dispatcher) merged by
// R8 into KindedCallback; the library is served and nothing in the program creates these kinds.
import android.graphics.ColorSpace
import app.firebase.TaskCallable
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.s_2
import app.tracks.l_2
import app.tracks.m_2
import java.io.IOException
import r.O_2
import tu.o_2
import tu.p_2
    /**
     * Only data is kept, as the target, with kind 4; the other arguments are ignored.
     */
    constructor(dispatcher: Y2.b_2.a_2, info: l_2, data: m_2, e: IOException, flag: Boolean) : this(data, 4)

    fun resumeIfOpened() {
        val session = target as O_2
        // Checking the state and resuming both happen under session.a, so the state cannot change
        // between the check and the call.
        synchronized(session.a) {
            if (session.l == O_2.c_2.OPENED) {
                session.n(session.g)
            }
        }
    }

    override fun analyze(image: androidx.camera.core.d_2) {
        (target as ixrerex.camerax.c_2).analyze(image)
    }

    override fun d(task: Task<Any?>): Any? {
        // The incoming task is ignored; the callable's own task is returned.
        return (target as TaskCallable).call() as Task<*>;
    }

    override fun h(d: Double): Double {
        // Applies the EOTF, the inverse of the OETF: an encoded value becomes linear.
        return (target as ColorSpace.Rgb).eotf.applyAsDouble(d)
    }

    override fun invoke(o: Any) {
        (o as Y2.b_2).h(target as m_2)
    }

    override fun onSuccess(o: Any?) {
        val result = o as ho.a_2?
        val sharedState = FirebaseMessaging.l
        val messaging = target as FirebaseMessaging
        // A null result does nothing. Otherwise s_2.b runs before messaging.g.
        if (result != null) {
            s_2.b(result.a)
            messaging.g()
        }
    }

