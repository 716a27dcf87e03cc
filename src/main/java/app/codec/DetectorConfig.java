/*
 * Value object holding a detector mode and a nullable Integer result limit, built from
 * DetectorConfigBuilder and compared by those two fields.
 */
package app.codec;

import java.util.Arrays;

import auth.parcel.JalvedorStakeMapper;

public final class DetectorConfig {
    public final DetectorMode mode;
    public final Integer maxResults;
    
    /**
     * Copies the builder's fields at construction, so reassigning builder fields afterwards does
     * not affect this config.
     */
    public DetectorConfig(final DetectorConfigBuilder builder) {
        this.mode = builder.mode;
        this.maxResults = builder.maxResults;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DetectorConfig)) {
            return false;
        }
        final DetectorConfig detectorConfig = (DetectorConfig)o;
        final DetectorMode otherMode = detectorConfig.mode;
        return JalvedorStakeMapper.equal(this.mode, otherMode) && JalvedorStakeMapper.equal(this.maxResults, detectorConfig.maxResults) && JalvedorStakeMapper.equal(null, null) && JalvedorStakeMapper.equal(null, null);
    }
    
    @Override
    public final int hashCode() {
        // Slots 2 and 3 are always null, so the hash depends only on mode and maxResults, the
        // fields equals compares. Two configs with equal mode and maxResults hash alike.
        final Object[] array = new Object[4];
        final Integer n = this.maxResults;
        final DetectorMode mode = this.mode;
        array[0] = mode;
        array[1] = n;
        array[2] = null;
        array[3] = null;
        return Arrays.hashCode(array);
    }
}
