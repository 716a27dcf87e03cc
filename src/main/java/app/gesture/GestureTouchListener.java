/*
 * Forwards every touch event on the view to the GestureDetector and always reports it as consumed.
 */
package app.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class GestureTouchListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;

    public GestureTouchListener(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.gestureDetector.onTouchEvent(motionEvent);
        // Returning true, including for ACTION_DOWN, keeps the later events of the gesture coming
        // to this listener.
        return true;
    }
}
