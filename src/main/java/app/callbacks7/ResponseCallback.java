/*
 * Holds one target whose type depends on which callback method runs. As an OkHttp Callback it
 * completes a ResponseFuture; as l2_2 it forwards a JSON result to a y2_2 callback. Completion
 * uses compareAndSetValue from null, so only the first outcome is stored and BaseFuture.complete
 * runs once per future. Any later response or failure is dropped.
 */
package app.callbacks7;

import android.util.SparseArray;

import com.braintreepayments.api.l2_2;
import com.braintreepayments.api.s2_2;
import com.braintreepayments.api.y2_2;

import futures.BaseFuture;
import futures.ResponseFuture;

import app.util3.SharedInstance;

import java.io.IOException;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseCallback implements Callback, l2_2 {
    public final Object target;

    @Override // com.braintreepayments.api.l2_2
    public void a(JSONObject jSONObject, Exception exc) {
        // A non-null object takes priority over exc: the result of s2_2.a goes out with a null
        // error. If s2_2.a throws a JSONException, that exception is sent in place of exc.
        y2_2 callback = (y2_2) this.target;
        if (jSONObject != null) {
            try {
                callback.a(s2_2.a(jSONObject), null);
                return;
            } catch (JSONException e) {
                callback.a(null, e);
                return;
            }
        }
        callback.a(null, exc);
    }

    @Override // okhttp3.Callback
    public void onFailure(Call call, IOException iOException) {
        ResponseFuture future = (ResponseFuture) this.target;
        BaseFuture.Failure failure = new BaseFuture.Failure(Objects.requireNonNull(iOException));
        if (BaseFuture.VALUE_UPDATER.compareAndSetValue(future, null, failure)) {
            BaseFuture.complete(future);
        }
    }

    @Override // okhttp3.Callback
    public void onResponse(Call call, Response response) {
        ResponseFuture future = (ResponseFuture) this.target;
        // A null response is stored as BaseFuture.NULL_RESULT because null in the value slot is
        // the not-yet-completed state that the compare-and-set tests for.
        Object value = response == null ? BaseFuture.NULL_RESULT : response;
        if (BaseFuture.VALUE_UPDATER.compareAndSetValue(future, null, value)) {
            BaseFuture.complete(future);
        }
    }

    public ResponseCallback(Object obj) {
        this.target = obj;
    }

    /**
     * Kind 5 makes target a new SparseArray, and any other kind takes
     * SharedInstance.getInstance().
     */
    public ResponseCallback(int i) {
        switch (i) {
            case 5:
                this.target = new SparseArray<>();
                return;
            default:
                this.target = SharedInstance.getInstance();
                return;
        }
    }
}
