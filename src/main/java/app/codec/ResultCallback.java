/*
 * Callback interface that receives a ResultValue in each onResult call.
 */
package app.codec;

public interface ResultCallback {
    void onResult(ResultValue result);
}
