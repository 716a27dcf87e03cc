/*
 * Combines a value reader picked by kind with an ExtractorOutput that throws away everything given
 * to it. It also offers a factory for a small fixed pool of numbered worker threads.
 */
package app.analytics2

import androidx.media3.extractor.DummyTrackOutput
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.SeekMap
import androidx.media3.extractor.TrackOutput
import com.google.android.gms.internal.measurement.G5_2
import com.google.android.gms.internal.measurement.H5_2
import com.google.android.gms.internal.measurement.t4_2
import com.google.android.gms.internal.measurement.w4_2
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class WorkerExecutorProvider(val kind: Int) : ValueSupplier, ExtractorOutput {

    /**
     * Seek maps are dropped.
     */
    override fun seekMap(seekMap: SeekMap) {}

    // Reads the flag value selected by kind.
    override fun get(): Any? = when (kind) {
        // kind 0 reads H5_2, while 1 and every other value read t4_2 through N() or U().
        0 -> (H5_2.b.get() as G5_2).d()
        1 -> (t4_2.b.get() as w4_2).N()
        else -> (t4_2.b.get() as w4_2).U()
    }

    override fun endTracks() {}

    /**
     * Each call returns a fresh DummyTrackOutput, so sample data written to any track is
     * discarded.
     */
    override fun track(id: Int, type: Int): TrackOutput = DummyTrackOutput()

    companion object {
        @JvmStatic
        fun createWorkerExecutor(daemon: Boolean): ExecutorService {
            val backgroundPriorityThreadFactory = WorkerThreadFactory(daemon)
            // The pool size is processors minus one, held between 2 and 4: 1 core gives 2, 4 cores
            // give 3, and 8 cores give 4.
            return Executors.newFixedThreadPool(
                (Runtime.getRuntime().availableProcessors() - 1).coerceAtLeast(2).coerceAtMost(4),
                backgroundPriorityThreadFactory
            )
        }
    }
}

/** Numbered worker threads, daemons when asked (the work library's own default factory is not public). */
private class WorkerThreadFactory(private val daemon: Boolean) : ThreadFactory {
    /**
     * incrementAndGet names the first thread worker-executor-1 and keeps names distinct when
     * threads are made concurrently. Each factory counts on its own, so two pools both start at 1.
     */
    private val count = AtomicInteger(0)

    override fun newThread(runnable: Runnable): Thread =
        Thread(runnable, "worker-executor-${count.incrementAndGet()}").apply { isDaemon = daemon }
}
