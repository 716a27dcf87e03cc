package ixrerex.liveness;

import com.ixrerex.core.models.LivenessSettingsModel;
import com.ixrerex.liveness.dto.Pitch;
import com.ixrerex.liveness.dto.Yaw;
import com.ixrerex.liveness.image.LivenessImageData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public abstract class LivenessFrameSelector {

    /**
     * Copies pitch, yaw, IOD and ROI from the measurement onto the image data.
     * Pitch and yaw are stored with their distance from the centre of the allowed range.
     */
    public static final void applyPose(LivenessImageData data, FaceMeasurement pose, LivenessSettingsModel settings) {
        Pitch pitch;
        Yaw yaw;
        Number number2 = pose.pitch;

        if (number2 != null) {
            int pitchVal = number2.intValue();
            int pitchMin = settings.getMinimumPitch();
            int pitchMax = settings.getMaximumPitch();

            // Integer division truncates: a range of -20 to 30 gives centre 5, so a pitch of -3 is
            // stored with distance 8.
            int centerPitch = (pitchMin + pitchMax) / 2;
            int distPitch = Math.abs(centerPitch - pitchVal);
            pitch = new Pitch(pitchVal, distPitch);
        } else {
            pitch = null;
        }

        data.setPseudoPitch(pitch);

        Number number = pose.yaw;

        if (number != null) {
            int yawVal = number.intValue();
            int yawMin = settings.getMinimumYaw();
            int yawMax = settings.getMaximumYaw();

            int centerYaw = (yawMin + yawMax) / 2;
            int distYaw = Math.abs(centerYaw - yawVal);
            yaw = new Yaw(yawVal, distYaw);
        } else {
            yaw = null;
        }

        data.setPseudoYaw(yaw);


        // IOD and ROI are copied as given, null included.
        data.setIod(pose.iod);
        data.setRoi(pose.roi);
        // Every call clears the best-selfie flag, so it must be set again after the pose is
        // applied.
        data.setBestSelfie(false);
    }

    /**
     * Replaces the list with the group of K frames whose neighbouring timestamps
     * lie at most {@code bestGroupTime} apart and whose summed distance is lowest.
     *
     * <p>The list is cleared if no group qualifies, and left untouched if it
     * holds fewer than K frames.</p>
     */
    public static final void selectBestGroup(ArrayList frames, int K, long bestGroupTime) {
        if (frames.size() < K) return;

        // Candidate groups of K frames
        List<List<JalvedorMapper>> windows = CollectionsKt.G0(frames, K);

        // Filter by temporal window
        List<List<JalvedorMapper>> feasibleWindows = new ArrayList<>();

        loop:
        for (

                List<JalvedorMapper> window : windows) {
            Iterator iterator = CollectionsKt.K0(window).iterator();

            while (iterator.hasNext()) {
                Pair pair = (Pair) iterator.next();
                long diff = ((JalvedorMapper) pair.getSecond()).frame.image.getMetadata().getTimestamp() - ((JalvedorMapper) pair.getFirst()).frame.image.getMetadata().getTimestamp();
                if (diff > bestGroupTime) {
                    // One oversized gap rejects the whole window and moves on to the next one.
                    continue loop;
                }
            }
            feasibleWindows.add(window);
        }

        if (feasibleWindows.isEmpty()) {
            frames.clear();
            return;
        }


        Iterator iterator = feasibleWindows.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException();
        }
        List bestGroup = (List) iterator.next();
        int bestScore = cost_i(bestGroup);
        while (iterator.hasNext()) {
            List group = (List) iterator.next();
            int score = cost_i(group);
            // Strictly greater keeps the earlier group on a tie.
            if (bestScore > score) {
                bestScore = score;
                bestGroup = group;
            }
        }

        frames.clear();

        frames.addAll(bestGroup);
    }

    // Sum of the frames' distances; a missing distance counts as Integer.MAX_VALUE
    private static int cost_i(List list) {
        Iterator window_iterator = list.iterator();
        long sum = 0;

        while (window_iterator.hasNext()) {
            Integer distance = ((JalvedorMapper) window_iterator.next()).measurement.distance;
            // The sum is kept as a long and capped at Integer.MAX_VALUE, so a missing distance
            // always gives the highest score.
            sum += distance != null ? distance.intValue() : Integer.MAX_VALUE;
        }

        return (int) Math.min(sum, Integer.MAX_VALUE);
    }
}
