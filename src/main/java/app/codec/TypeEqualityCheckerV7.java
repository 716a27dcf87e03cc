package app.codec;

import app.types.RangeType;
import app.types.ResolvedSimpleType;
import app.types.checker.TypeOperations;
import app.types.model.SimpleTypeRef;
import app.types.model.TypeArgumentRef;
import app.types.model.TypeRef;

public final class TypeEqualityCheckerV7 {

    public static SessionFactoryU7 scheduledExecutorService;

    /**
     * Two simple types are equal only when their argument counts, nullability marks,
     * definitely-not-null forms and constructors all match, and then each argument pair matches.
     */
    public static boolean areEqualSimpleTypes(TypeOperations ops, SimpleTypeRef first, SimpleTypeRef second) {
        if (ops.argumentCount(first) == ops.argumentCount(second)
                && ops.isMarkedNullable(first) == ops.isMarkedNullable(second)
                && (ops.asDefinitelyNotNull(first) == null) == (ops.asDefinitelyNotNull(second) == null)
                && ops.constructorsEqual(ops.typeConstructor(first), ops.typeConstructor(second))) {
            // If the arguments are already identical, the per-argument walk is skipped.
            if (ops.identicalArguments(first, second)) {
                return true;
            }
            int count = ops.argumentCount(first);
            for (int i = 0; i < count; i++) {
                TypeArgumentRef argument = ops.argumentAt(first, i);
                TypeArgumentRef otherArgument = ops.argumentAt(second, i);
                // A star projection only matches another star projection. For a pair of stars,
                // variance and type are not compared.
                if (ops.isStarProjection(argument) != ops.isStarProjection(otherArgument)) {
                    return false;
                }
                if (!ops.isStarProjection(argument)) {
                    if (ops.variance(argument) != ops.variance(otherArgument)) {
                        return false;
                    }
                    // Recurses through areEqualTypes, so nested arguments are compared to full
                    // depth.
                    if (!areEqualTypes(ops, ops.argumentType(argument), ops.argumentType(otherArgument))) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Checks reference equality first. After that, both sides must be simple types or both must be
     * range types. A simple type never equals a range type.
     */
    public static boolean areEqualTypes(TypeOperations ops, TypeRef first, TypeRef second) {
        if (first == second) {
            return true;
        }
        ResolvedSimpleType simpleFirst = ops.asSimpleType(first);
        ResolvedSimpleType simpleSecond = ops.asSimpleType(second);
        if (simpleFirst != null && simpleSecond != null) {
            return areEqualSimpleTypes(ops, simpleFirst, simpleSecond);
        }
        RangeType rangeFirst = ops.asRangeType(first);
        RangeType rangeSecond = ops.asRangeType(second);
        if (rangeFirst != null && rangeSecond != null) {
            // Two range types are equal only when their lower bounds match and their upper bounds
            // match.
            return areEqualSimpleTypes(ops, ops.lowerBound(rangeFirst), ops.lowerBound(rangeSecond))
                    && areEqualSimpleTypes(ops, ops.upperBound(rangeFirst), ops.upperBound(rangeSecond));
        }
        return false;
    }

    /**
     * Creates the shared loader on first use while holding the class lock, then returns the logger
     * it yields for str.
     */
    public static synchronized ClientLogger getLogger(String str) {
        // Bit 1 and bit 2 mark the two required properties as set.
        byte setFlags = (byte) ((byte) (0 | 1) | 2);
        if (setFlags == 3) {
            LogSettings settings = new LogSettings(str, true, 1);
            ClientLogger logger;
            synchronized (TypeEqualityCheckerV7.class) {
                if (scheduledExecutorService == null) {
                    scheduledExecutorService = new SessionFactoryU7();
                }
                logger = (ClientLogger) scheduledExecutorService.get(settings);
            }
            return logger;
        }
        StringBuilder builder = new StringBuilder();
        if ((setFlags & 1) == 0) {
            builder.append(" enableFirelog");
        }
        if ((setFlags & 2) == 0) {
            builder.append(" firelogEventType");
        }
        throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
    }
}
