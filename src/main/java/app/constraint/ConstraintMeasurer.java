/*
 * Measures widgets of a constraint layout container through a caller-supplied listener, and lays
 * out the container at a given size. measure copies a widget's size behaviours and current size
 * into a single shared MeasureState. It lets the listener fill in measured width, height and
 * baseline, then writes those back onto the widget. The state object is reused, so each call
 * overwrites the previous one's values. collectMatchConstraints gathers children that have a
 * match-constraint side and flags the container's graph as invalidated. performLayout sets the
 * container's size and runs the layout for a pass number.
 */
package app.constraint;

import java.util.ArrayList;

public final class ConstraintMeasurer {
    public final widget.WidgetContainer layout;

    /**
     * Rebuilt by collectMatchConstraints; it holds the children that are MATCH_CONSTRAINT on
     * either axis.
     */
    public final ArrayList<widget.Widget> matchConstraintWidgets = new ArrayList<>();
    /**
     * Shared by every measure call and overwritten each time, so a listener must not keep values
     * from it across calls.
     */
    public final MeasureState measureState = new MeasureState();

    public static final class MeasureState {
        /**
         * Inputs: the widget's behaviours. A match-constraint side sized by a ratio may be changed
         * to FIXED before the listener sees it.
         */
        public widget.Widget.SizeBehavior horizontalBehavior;

        public widget.Widget.SizeBehavior verticalBehavior;

        /**
         * Inputs: the widget's width and height before measuring.
         */
        public int horizontalDimension;

        public int verticalDimension;

        /**
         * Outputs filled by the listener; measure copies them to the widget as its new width and
         * height.
         */
        public int measuredWidth;

        public int measuredHeight;

        /**
         * Output baseline distance and whether one exists; both are copied onto the widget.
         */
        public int baseline;

        public boolean measuredHasBaseline;

        /**
         * Reset to false before each listener call and returned by measure, so the listener sets
         * it to report a change.
         */
        public boolean measureChanged;

        /**
         * Holds the pass number only while the listener runs; it is set back to 0 afterwards.
         */
        public int layoutPass;
    }

    public interface MeasureListener {
        /**
         * The listener must set every output field, because measure copies them unconditionally
         * and would otherwise reuse the previous widget's values.
         */
        void measure(widget.Widget widget, MeasureState measureState);

        void onMeasureComplete();
    }

    public ConstraintMeasurer(widget.WidgetContainer constraintWidgetContainer) {
        this.layout = constraintWidgetContainer;
    }

    public final boolean measure(int i, widget.Widget constraintWidget, MeasureListener measureListener) {
        // Index 0 is horizontal and 1 is vertical, here and in matchConstraintDefaults.
        this.measureState.horizontalBehavior = constraintWidget.sizeBehaviors[0];
        this.measureState.verticalBehavior = constraintWidget.sizeBehaviors[1];
        this.measureState.horizontalDimension = constraintWidget.getWidth();
        this.measureState.verticalDimension = constraintWidget.getHeight();
        this.measureState.measureChanged = false;
        this.measureState.layoutPass = i;
        boolean z = false;
        // z2 and z3 mark match-constraint axes; z4 and z mark those that also have a ratio above
        // 0. Example: width MATCH_CONSTRAINT, ratio 1.5, matchConstraintDefaults[0] 4 gives z4
        // true, so the listener sees width as FIXED. A ratio of 0 never changes either side.
        boolean z2 = this.measureState.horizontalBehavior == widget.Widget.SizeBehavior.MATCH_CONSTRAINT;
        boolean z3 = this.measureState.verticalBehavior == widget.Widget.SizeBehavior.MATCH_CONSTRAINT;
        boolean z4 = z2 && constraintWidget.dimensionRatio > 0.0f;
        if (z3 && constraintWidget.dimensionRatio > 0.0f) {
            z = true;
        }
        int[] iArr = constraintWidget.matchConstraintDefaults;
        // a match-constraint side with a positive ratio and default 4 is measured as fixed
        if (z4 && iArr[0] == 4) {
            this.measureState.horizontalBehavior = widget.Widget.SizeBehavior.FIXED;
        }
        if (z && iArr[1] == 4) {
            this.measureState.verticalBehavior = widget.Widget.SizeBehavior.FIXED;
        }
        measureListener.measure(constraintWidget, this.measureState);
        // The widget takes the listener's results even when measureChanged is false.
        constraintWidget.setWidth(this.measureState.measuredWidth);
        constraintWidget.setHeight(this.measureState.measuredHeight);
        constraintWidget.hasBaseline = this.measureState.measuredHasBaseline;
        constraintWidget.setBaselineDistance(this.measureState.baseline);
        // Clearing layoutPass keeps a later reader from seeing a stale pass number.
        this.measureState.layoutPass = 0;
        // Only the listener decides this result, since it was reset to false above.
        return this.measureState.measureChanged;
    }

    /**
     * i is the pass number, and i2 and i3 are the width and height. The size goes to the container
     * argument, while the pass and layout() go to the layout field.
     */
    public final void performLayout(widget.WidgetContainer constraintWidgetContainer, int i, int i2, int i3) {
        // minimum sizes are cleared while the size is set, then restored (negative ones as 0)
        int i4 = constraintWidgetContainer.minWidth;
        int i5 = constraintWidgetContainer.minHeight;
        constraintWidgetContainer.minWidth = 0;
        constraintWidgetContainer.minHeight = 0;
        constraintWidgetContainer.setWidth(i2);
        constraintWidgetContainer.setHeight(i3);
        // For example, a saved minWidth of -5 comes back as 0, while 120 stays 120.
        if (i4 < 0) {
            constraintWidgetContainer.minWidth = 0;
        } else {
            constraintWidgetContainer.minWidth = i4;
        }
        if (i5 < 0) {
            constraintWidgetContainer.minHeight = 0;
        } else {
            constraintWidgetContainer.minHeight = i5;
        }
        // The pass is set first so that layout() runs with it.
        this.layout.pass = i;
        this.layout.layout();
    }

    public final void collectMatchConstraints(widget.WidgetContainer constraintWidgetContainer) {
        // Clearing first means repeated calls don't pile up duplicate entries.
        this.matchConstraintWidgets.clear();
        int size = constraintWidgetContainer.children.size();
        for (int i = 0; i < size; i++) {
            widget.Widget constraintWidget = constraintWidgetContainer.children.get(i);
            widget.Widget.SizeBehavior[] dimensionBehaviourArr = constraintWidget.sizeBehaviors;
            // Either axis qualifies; a child fixed on both axes is skipped.
            if (dimensionBehaviourArr[0] == widget.Widget.SizeBehavior.MATCH_CONSTRAINT || dimensionBehaviourArr[1] == widget.Widget.SizeBehavior.MATCH_CONSTRAINT) {
                this.matchConstraintWidgets.add(constraintWidget);
            }
        }
        // The flag is set on every call, even when no child matched.
        constraintWidgetContainer.graph.invalidated = true;
    }
}
