// Library internals (CameraX image reader, Firebase tasks, media3 listener set, color space) merged by R8 into KindedDelegate;
// the library is served and nothing in the program creates these kinds.
import android.graphics.ColorSpace
import app.firebase.SimpleScreen
import com.google.android.gms.tasks.Task
import java.io.File
import pu.r_2
import r.B0_2
import tu.o_2
    /**
     * Only a non-null image is forwarded. An IllegalStateException from reading the source is
     * caught here, so the caller never sees it.
     */
    override fun a(source: B.J_2) {
        val receiver = target as B0_2
        try {
            val image = source.a()
            if (image != null) {
                receiver.b.b(image)
            }
        } catch (e: IllegalStateException) {
            e.message
        }
    }

    /**
     * The result reflects only task success. Whether the file could be deleted does not change it.
     */
    override fun d(task: Task<Any?>): Any? {
        val succeeded: Boolean
        if (task.m()) {
            val result: SimpleScreen = task.i() as SimpleScreen
            val file: File = result.getFile()
            if (file.delete()) {
                file.path
            } else {
                file.path
            }
            succeeded = true
        } else {
            task.h()
            succeeded = false
        }
        return succeeded
    }

    override fun h(d: Double): Double {
        // Applies the color space's OETF, turning a linear value into an encoded one.
        return (target as ColorSpace.Rgb).oetf.applyAsDouble(d)
    }

    override fun invoke(o: Any) {
        (o as P2.w_2.c_2).r((target as X2.K_2).e)
    }

