/*
 * Adapts one untyped delegate to four unrelated callback interfaces by casting it to whatever each
 * role expects: a list of frame detections, location request parameters, a fetch handler, or a
 * function that maps descriptors. What was stored in delegate fixes which role an instance can
 * play, and calling a method for another role fails at the cast. The no-argument constructor
 * leaves delegate null, so it must be assigned through the field before any method is used.
 */
package app.location

import android.os.RemoteException
import com.google.android.gms.location.FusedLocationProviderClient
import app.analytics2.FetchCallback
import app.analytics2.FetchHandler
import decoding.CompleteDecoder
import decoding.Decoder
import decoding.PartialDecoder
import detection.DetectionGroup
import features.LocationRequestParams
import frames.FrameDetection
import graph.GraphSearch
import java.io.IOException
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import remote.BinderCall
import tasks.ResultSink

class BarcodeResultWrapper : BinderCall, DetectionGroup, FetchCallback, GraphSearch.Adjacency {
    @JvmField
    var delegate: Any? = null

    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    constructor()

    override fun getDetections(): List<*> {
        return delegate as ArrayList<*>
    }

    /**
     * The first detection alone picks the decoder: if it is complete, a CompleteDecoder gets the
     * whole list even when later entries are partial. An empty list throws at list[0].
     */
    override fun createDecoder(): Decoder {
        val list = delegate as ArrayList<*>
        return if ((list[0] as FrameDetection).isComplete()) {
            CompleteDecoder(list)
        } else {
            PartialDecoder(list)
        }
    }

    /**
     * True only for exactly one element that is complete. An empty list gives false without
     * indexing because && stops at the size check.
     */
    override fun hasSingleDetection(): Boolean {
        val list = delegate as ArrayList<*>
        return list.size == 1 && (list[0] as FrameDetection).isComplete()
    }

    @Throws(RemoteException::class)
    override fun accept(t: Any?, u: Any?) {
        val sink = u as ResultSink
        // The location request goes through the public fused location client; its Location (or
        // its failure) is put into the sink.
        val client = t as FusedLocationProviderClient
        val params = delegate as LocationRequestParams
        client.getCurrentLocation(params, null).addOnCompleteListener { task ->
            if (task.isSuccessful) sink.setResult(task.result) else sink.setException(task.exception!!)
        }
    }

    /**
     * All five arguments are forwarded unchanged to the delegate's onFetchResult.
     */
    override fun onError(tag: String?, status: Int, error: IOException?, body: ByteArray?, headers: MutableMap<String?, MutableList<String?>?>?) {
        (delegate as FetchHandler).onFetchResult(tag, status, error, body, headers)
    }

    /**
     * A descriptor's neighbours are the classes of its direct supertypes, so a graph search over
     * this adjacency walks up the type hierarchy.
     */
    override fun getNeighbors(current: Any?): Iterable<*> {
        val supertypes = (current as ClassDescriptor).getTypeConstructor().getSupertypes()
        val list = ArrayList<ClassDescriptor>()
        // Each supertype's class, replaced by its built-in counterpart where one exists.
        for (type in supertypes) {
            val declaration = type.getConstructor().getDeclarationDescriptor()
            val original = declaration?.getOriginal()
            // A declaration that is not a ClassDescriptor, such as a type parameter, gives null
            // here and is skipped, so only classes become neighbours.
            val classDescriptor = original as? ClassDescriptor
            var mapped: ClassDescriptor? = null
            if (classDescriptor != null) {
                // delegate must be a function from ClassDescriptor to a nullable ClassDescriptor.
                // A null result means no counterpart, and the class itself is kept.
                mapped = (delegate as (ClassDescriptor) -> ClassDescriptor?).invoke(classDescriptor)
                if (mapped == null) {
                    mapped = classDescriptor
                }
            }
            if (mapped != null) {
                list.add(mapped)
            }
        }
        return list
    }
}
