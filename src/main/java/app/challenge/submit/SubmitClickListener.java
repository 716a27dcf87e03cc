/*
 * Handles a submit press on a native challenge screen. It logs the press, reads the user's answer
 * from challengeView into a new SimpleScreen, and hands that SimpleScreen to the view. The view's
 * UI type code picks the input: "01" reads t0's text, "02" the option chosen through c0, and "03"
 * and "04" read w0's text or, for "04", set only a visible flag, depending on counter parity. Next
 * a charset is picked from H0 and j0, and the result goes to u0 and z0, unless E0's result is
 * disabled; in that case it is re-enabled instead. The two static counters, lastIndex and
 * sessionSeed, are rewritten along each path.
 */
package app.challenge.submit;

import android.view.View;

import com.cardinalcommerce.shared.cs.userinterfaces.ChallengeNativeView;

import cardinal.BannerFlows;
import cardinal.BetslipFilter;
import cardinal.BetslipStakeMapper;
import cardinal.ClickHandler;
import cardinal.EventTracker;
import cardinal.ModifyMode;
import cardinal.SimpleScreen;

import app.helpers.MultiFunctionAdapter;
import app.helpers.SequenceAdapter;

import cardinal.charsets.ChallengeCharSets;

import java.util.AbstractList;

public final class SubmitClickListener implements ClickHandler {
    /**
     * Must be set before onClick runs; every read and write of the challenge state goes through
     * this view's static accessors.
     */
    public ChallengeNativeView challengeView;

    /**
     * Static, so one value is shared by every listener instance and every click; it and lastIndex
     * are each derived from the other and reduced % 128.
     */
    public static int sessionSeed = 1;

    public static int lastIndex;

    @Override
    public final void onClick(View view) {
        // Logged first, so the press is recorded even on paths that append nothing or never reach
        // the view.
        EventTracker.getInstance().logEvent("Native Challenge Screen", "Submit authentication pressed", null);
        // Collects the answer (messages, visible flag, chars); it reaches the view only through
        // the BetslipStakeMapper built at the end.
        SimpleScreen simpleScreen = new SimpleScreen();
        ChallengeNativeView nativeView = challengeView;
        String uiType = ChallengeNativeView.q0(nativeView);
        // Maps the UI type code to the input that is read; lastIndex and sessionSeed are
        // scrambling counters updated along every path.
        int action;
        // Strings are matched by hash first, then by equals to rule out other strings with the
        // same hash: "01" hashes to 48*31+49 = 1537, and "02" to "04" follow at 1538 to 1540. Any
        // other code leaves action -1, so no input is read.
        switch (uiType.hashCode()) {
            case 1537:
                {
                    if (!uiType.equals("01")) {
                        action = -1;
                        break;
                    }
                    int index = lastIndex;
                    int common = index & 0x7d;
                    int either = index | 0x7d;
                    // The mask pair adds: (a ^ b) + ((a & b) << 1) equals a + b, and a & 0x7d plus
                    // a | 0x7d is a + 0x7d, so this is (lastIndex + 125) % 128; lastIndex 10 gives
                    // 7.
                    sessionSeed = ((common ^ either) + ((either & common) << 1)) % 128;
                    action = 0;
                    break;
                }
            case 1538:
                {
                    if (!uiType.equals("02")) {
                        action = -1;
                        break;
                    }
                    int seed = sessionSeed;
                    int next = SequenceAdapter.subMod(seed ^ 7, ~-(-((seed & 7) << 1)), 1, 128);
                    lastIndex = next;
                    int mixed = next ^ 0x2d;
                    sessionSeed = (((next & 0x2d | mixed) << 1) - mixed) % 128;
                    action = 1;
                    break;
                }
            case 1539:
                if (uiType.equals("03")) {
                    int seed = sessionSeed;
                    int common = seed & 0x7d;
                    int doubled = (seed ^ 0x7d | common) << 1;
                    int negated = -((seed | 0x7d) & ~common);
                    // This sum equals seed + 125 (2 * (seed | 0x7d) minus seed ^ 0x7d). An even
                    // sum picks action 2, the w0 read; seed 3 gives 128, so action 2. An odd sum
                    // picks 5, which no branch below handles.
                    int sum = (doubled ^ negated) + ((negated & doubled) << 1);
                    int next = sum % 128;
                    lastIndex = next;
                    action = sum % 2 != 0 ? 5 : 2;
                    sessionSeed = ((next ^ 0x51) + ((next & 0x51) << 1)) % 128;
                    break;
                }
                action = -1;
                break;
            case 1540:
                if (uiType.equals("04")) {
                    // Here an odd seed + 23 also leads to the w0 read, while an even one (seed 1
                    // gives 24) picks action 3, which appends nothing and only sets the visible
                    // flag.
                    int sum = sessionSeed + 23;
                    lastIndex = sum % 128;
                    if (sum % 2 != 0) {
                        action = 2;
                        break;
                    }
                    action = 3;
                    break;
                }
                action = -1;
                break;
            default:
                action = -1;
                break;
        }
        // Labeled so that a branch that has appended its answer can break out and skip the
        // fallbacks after it.
        readInput: {
            if (action != 0) {
                if (action != 1) {
                    if (action != 2) {
                        if (action == 3) {
                            int sequence = SimpleScreen.sequence;
                            int common = sequence & 0x37;
                            int either = -(-(sequence ^ 0x37 | common));
                            // By the same masking identity this is sequence + 55: sequence 10
                            // gives 65, which is odd, so visible becomes true; an even sum makes
                            // it false.
                            int sum = ((common | either) << 1) - (either ^ common);
                            SimpleScreen.nextSequence = sum % 128;
                            if (sum % 2 == 0) {
                                simpleScreen.visible = false;
                            } else {
                                simpleScreen.visible = true;
                            }
                            int index = lastIndex;
                            int shared = index & 0x5d;
                            int doubled = (index ^ 0x5d | shared) << 1;
                            int negated = -((index | 0x5d) & ~shared);
                            sessionSeed = ((doubled & negated) + (negated | doubled)) % 128;
                        }
                    } else {
                        int updated;
                        // A non-empty w0 text is wrapped as the answer; otherwise m0 decides
                        // whether an empty message is appended, and if both fail the SimpleScreen
                        // stays empty.
                        if (!ChallengeNativeView.w0(nativeView).isEmpty()) {
                            int index = lastIndex;
                            // Reduces to lastIndex + 125: (i ^ k | i & k) is i | k and ~-x is x -
                            // 1, which leaves 2 * (i | k) - (i ^ k).
                            int sum = ((index ^ 0x7d | index & 0x7d) << 1) - ~-(~index & 0x7d | index & ~0x7d) - 1;
                            sessionSeed = sum % 128;
                            if (sum % 2 == 0) {
                                simpleScreen.append(BannerFlows.createMessage(ChallengeNativeView.w0(nativeView)));
                                int trap = 50 / 0;
                            } else {
                                simpleScreen.append(BannerFlows.createMessage(ChallengeNativeView.w0(nativeView)));
                            }
                            int seed = sessionSeed;
                            updated = MultiFunctionAdapter.sumThenMod(seed ^ 0x66, (seed & 0x66) << 1, -1, 128);
                            lastIndex = updated;
                        } else if (ChallengeNativeView.m0(nativeView)) {
                            sessionSeed = (lastIndex + 125) % 128;
                            simpleScreen.append(BannerFlows.createMessage(""));
                            int seed = sessionSeed;
                            int low = seed & 1;
                            updated = SequenceAdapter.subMod(low, ~(seed ^ 1 | low), 1, 128);
                            lastIndex = updated;
                        }
                    }
                } else {
                    // An option counts as chosen only when c0 is non-null and its getInstance() is
                    // not -1; that value is later used as an index into v.
                    if (ChallengeNativeView.c0(nativeView) != null) {
                        int seed = sessionSeed;
                        lastIndex = ((seed & 0x27) + (seed | 0x27)) % 128;
                        if (ChallengeNativeView.c0(nativeView).getInstance() != -1) {
                            int index = lastIndex;
                            sessionSeed = ((index ^ 0x3f) + ((index & 0x3f) << 1)) % 128;
                            ChallengeNativeView.r0(nativeView, ChallengeNativeView.x0(nativeView), true);
                            int viewCounter = ChallengeNativeView.F;
                            int common = viewCounter & 0x57;
                            int first = (~common & (viewCounter | 0x57)) + (common << 1);
                            ChallengeNativeView.G = first % 128;
                            if (first % 2 == 0) {
                                throw null;
                            }
                            AbstractList options = nativeView.v;
                            int mixed = viewCounter & ~0xf | ~viewCounter & 0xf;
                            int carry = -(-((viewCounter & 0xf) << 1));
                            int second = (mixed & carry) + (carry | mixed);
                            ChallengeNativeView.G = second % 128;
                            if (second % 2 == 0) {
                                throw null;
                            }
                            // The chosen element of v is cast to BetslipFilter and its value is
                            // stored in the view's u field; the message appended below is built
                            // from o0, not from this value.
                            String selected = ((BetslipFilter) options.get(ChallengeNativeView.c0(nativeView).getInstance())).getValue();
                            int otherCounter = ChallengeNativeView.G;
                            int shared = otherCounter & 0x4b;
                            int either = otherCounter ^ 0x4b | shared;
                            int third = ((shared | either) << 1) - (either ^ shared);
                            int counter = third % 128;
                            ChallengeNativeView.F = counter;
                            int parity = third % 2;
                            nativeView.u = selected;
                            if (parity != 0) {
                                throw null;
                            }
                            int masked = counter & 0x71;
                            ChallengeNativeView.G = (masked + (counter ^ 0x71 | masked)) % 128;
                            // When o0 is empty nothing is appended, yet the break still skips the
                            // no-selection handling below.
                            if (!ChallengeNativeView.o0(nativeView).isEmpty()) {
                                int sum = sessionSeed + 45;
                                lastIndex = sum % 128;
                                if (sum % 2 != 0) {
                                    simpleScreen.append(BannerFlows.createMessage(ChallengeNativeView.o0(nativeView)));
                                    throw null;
                                }
                                simpleScreen.append(BannerFlows.createMessage(ChallengeNativeView.o0(nativeView)));
                            }
                            break readInput;
                        }
                    }
                    // Reached when no option is chosen. With m0 true an empty message is the
                    // answer; otherwise E0's result is disabled, which the check after readInput
                    // reverses and which stops the hand-off to the view.
                    if (ChallengeNativeView.m0(nativeView)) {
                        int sum = lastIndex + 63;
                        sessionSeed = sum % 128;
                        if (sum % 2 == 0) {
                            simpleScreen.append(BannerFlows.createMessage(""));
                            throw null;
                        }
                        simpleScreen.append(BannerFlows.createMessage(""));
                    } else {
                        ChallengeNativeView.E0(nativeView).setEnabled(false);
                        int seed = sessionSeed;
                        int common = seed & 0x2d;
                        int either = -(-(seed ^ 0x2d | common));
                        lastIndex = ((common ^ either) + ((either & common) << 1)) % 128;
                    }
                }
            } else {
                // t0's text wins when it is non-null and non-empty; its toString() becomes the
                // message, and the break skips the m0 fallback.
                if (ChallengeNativeView.t0(nativeView).b() != null) {
                    lastIndex = (sessionSeed + 7) % 128;
                    if (ChallengeNativeView.t0(nativeView).b().length() > 0) {
                        sessionSeed = (lastIndex + 43) % 128;
                        simpleScreen.append(BannerFlows.createMessage(ChallengeNativeView.t0(nativeView).b().toString()));
                        int seed = sessionSeed;
                        int mixed = seed & ~0x51 | ~seed & 0x51;
                        int carry = (seed & 0x51) << 1;
                        lastIndex = ((mixed & carry) + (carry | mixed)) % 128;
                        break readInput;
                    }
                }
                if (ChallengeNativeView.m0(nativeView)) {
                    // -2 - ~x equals x - 1, so sum is sessionSeed + 43; seed 1 gives 44.
                    int sum = -2 - ~(sessionSeed + 44);
                    lastIndex = sum % 128;
                    if (sum % 2 != 0) {
                        simpleScreen.append(BannerFlows.createMessage(""));
                        throw null;
                    }
                    simpleScreen.append(BannerFlows.createMessage(""));
                }
            }
        }
        // If E0's result reports disabled, whether from the no-selection branch or from before
        // this click, it is re-enabled and onClick ends without passing anything to u0 or z0.
        if (!ChallengeNativeView.E0(nativeView).isEnabled()) {
            ChallengeNativeView.E0(nativeView).setEnabled(true);
            int seed = sessionSeed;
            int common = seed & 0x71;
            int either = -(-(seed ^ 0x71 | common));
            int sum = (common ^ either) + ((either & common) << 1);
            lastIndex = sum % 128;
            if (sum % 2 != 0) {
                int trap = 55 / 0;
            }
        } else {
            int index = lastIndex;
            int common = index & 3;
            int either = index ^ 3 | common;
            sessionSeed = ((common & either) + (either | common)) % 128;
            chooseCharset: {
                // A charset is set only when H0's u() text is non-null and non-empty; otherwise
                // simpleScreen.chars keeps whatever SimpleScreen starts with.
                if (ChallengeNativeView.H0(nativeView).u() != null) {
                    int current = lastIndex;
                    int mixed = current & ~0x5b | ~current & 0x5b;
                    int carry = (current & 0x5b) << 1;
                    int sum = (mixed & carry) + (carry | mixed);
                    sessionSeed = sum % 128;
                    if (sum % 2 == 0) {
                        ChallengeNativeView.H0(nativeView).u().getClass();
                        throw null;
                    }
                    if (!ChallengeNativeView.H0(nativeView).u().isEmpty()) {
                        // primary is used only when j0 is non-null and its kind is not 0; a null
                        // j0 or kind 0 falls through to fallback. Both paths set
                        // SimpleScreen.sequence to (nextSequence + 119) % 128, so nextSequence 20
                        // gives 11.
                        if (ChallengeNativeView.j0(nativeView) != null) {
                            int seed = sessionSeed;
                            int shared = seed & 0x5d;
                            int rest = (seed | 0x5d) & ~shared;
                            int doubled = shared << 1;
                            lastIndex = ((rest & doubled) + (rest | doubled)) % 128;
                            ModifyMode modifyMode = ChallengeNativeView.j0(nativeView);
                            int counter = ModifyMode.counter;
                            int kind = modifyMode.kind;
                            // (x & k) + (x | k) equals x + k, so lastValue becomes
                            // (ModifyMode.counter + 61) % 128.
                            ModifyMode.lastValue = ((counter & 0x3d) + (counter | 0x3d)) % 128;
                            if (kind != 0) {
                                int latest = lastIndex;
                                int next = ((latest | 0x3d) << 1) - (latest ^ 0x3d);
                                sessionSeed = next % 128;
                                if (next % 2 != 0) {
                                    char[] primary = ChallengeCharSets.primary;
                                    int nextSequence = SimpleScreen.nextSequence;
                                    simpleScreen.chars = primary;
                                    SimpleScreen.sequence = (nextSequence + 119) % 128;
                                    break chooseCharset;
                                }
                                char[] primary = ChallengeCharSets.primary;
                                int nextSequence = SimpleScreen.nextSequence;
                                simpleScreen.chars = primary;
                                SimpleScreen.sequence = (nextSequence + 119) % 128;
                                throw null;
                            }
                        }
                        char[] fallback = ChallengeCharSets.fallback;
                        int nextSequence = SimpleScreen.nextSequence;
                        simpleScreen.chars = fallback;
                        SimpleScreen.sequence = (nextSequence + 119) % 128;
                        int latest = lastIndex;
                        sessionSeed = (((latest | 0x3f) << 1) - (latest ^ 0x3f)) % 128;
                    }
                }
            }
            // Hands the result on: u0 receives a BetslipStakeMapper that pairs H0's object with
            // the filled SimpleScreen, then z0 is called with i0's value. Both run only when E0's
            // result was enabled.
            ChallengeNativeView.u0(nativeView, new BetslipStakeMapper(ChallengeNativeView.H0(nativeView), simpleScreen));
            ChallengeNativeView.z0(nativeView, ChallengeNativeView.i0(nativeView));
            int latest = lastIndex;
            sessionSeed = ((latest & 0x67) + (latest | 0x67)) % 128;
        }
    }
}
