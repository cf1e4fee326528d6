package unnamed;

/**
 * Immutable value holder for five nullable session and cache settings. equals, hashCode and
 * toString all cover every field, so two instances with the same values are interchangeable as map
 * keys or in comparisons.
 */
public final class SessionConfigs {
    /**
     * Each field may be null, and every method below handles null without throwing.
     */
    public final Integer cacheDuration;
    public final Long cacheUpdatedTime;
    public final Boolean sessionEnabled;
    public final Double sessionSamplingRate;
    public final Integer sessionRestartTimeout;

    public SessionConfigs(Boolean sessionEnabled, Double sessionSamplingRate, Integer sessionRestartTimeout, Integer cacheDuration, Long cacheUpdatedTime) {
        this.sessionEnabled = sessionEnabled;
        this.sessionSamplingRate = sessionSamplingRate;
        this.sessionRestartTimeout = sessionRestartTimeout;
        this.cacheDuration = cacheDuration;
        this.cacheUpdatedTime = cacheUpdatedTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionConfigs)) {
            return false;
        }
        SessionConfigs sessionConfigs = (SessionConfigs) obj;
        // Intrinsics.areEqual treats two nulls as equal and a null compared with a non-null value
        // as unequal, so unset fields only match other unset fields.
        if (Intrinsics.areEqual(this.sessionEnabled, sessionConfigs.sessionEnabled) && Intrinsics.areEqual(this.sessionSamplingRate, sessionConfigs.sessionSamplingRate) && Intrinsics.areEqual(this.sessionRestartTimeout, sessionConfigs.sessionRestartTimeout) && Intrinsics.areEqual(this.cacheDuration, sessionConfigs.cacheDuration) && Intrinsics.areEqual(this.cacheUpdatedTime, sessionConfigs.cacheUpdatedTime)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Boolean enabled = this.sessionEnabled;
        // Each step multiplies by 31 and adds the next field's hash, with null counting as 0. With
        // only sessionEnabled = true, the result is Boolean.TRUE's hash 1231 × 31⁴ = 1136854351,
        // and with all fields null the result is 0. The arithmetic overflows silently for larger
        // values.
        int hash = (enabled == null ? 0 : enabled.hashCode()) * 31;
        Double samplingRate = this.sessionSamplingRate;
        int hashWithRate = (hash + (samplingRate == null ? 0 : samplingRate.hashCode())) * 31;
        Integer restartTimeout = this.sessionRestartTimeout;
        int hashWithTimeout = (hashWithRate + (restartTimeout == null ? 0 : restartTimeout.hashCode())) * 31;
        Integer duration = this.cacheDuration;
        int hashWithDuration = (hashWithTimeout + (duration == null ? 0 : duration.hashCode())) * 31;
        Long updatedTime = this.cacheUpdatedTime;
        return hashWithDuration + (updatedTime != null ? updatedTime.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SessionConfigs(sessionEnabled=" + this.sessionEnabled + ", sessionSamplingRate=" + this.sessionSamplingRate + ", sessionRestartTimeout=" + this.sessionRestartTimeout + ", cacheDuration=" + this.cacheDuration + ", cacheUpdatedTime=" + this.cacheUpdatedTime + ")";
    }
}
