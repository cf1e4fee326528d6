/*
 * Immutable log event value with equals, hashCode and toString over all seven fields. It holds two
 * timestamps, an optional event code, an optional byte payload with a JSON string alongside it, a
 * timezone offset and network connection info. The byte array is compared and hashed by content
 * through Arrays, so two records with separate arrays holding the same bytes are equal.
 */
package unnamed;

import java.util.Arrays;

public final class LogEventRecord extends EventRecordBase {
    public final long eventTimeMs;
    public final Integer eventCode;
    public final long eventUptimeMs;
    /**
     * The constructor keeps the caller's array reference without copying it, so later changes to
     * that array change equals, hashCode and toString for this record.
     */
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;
    public final NetworkConnectionInfo networkConnectionInfo;

    public LogEventRecord(long eventTimeMs, Integer eventCode, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds, NetworkConnectionInfoImpl networkConnectionInfo) {
        super();
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof EventRecordBase) {
            EventRecordBase eventRecordBase = (EventRecordBase) object;
            // The longs are compared with ==. Nullable objects match when both are null or equal
            // by equals, and the byte arrays match by Arrays.equals, which also treats two null
            // arrays as equal.
            return this.eventTimeMs == ((LogEventRecord) eventRecordBase).eventTimeMs && (this.eventCode != null ? this.eventCode.equals(((LogEventRecord) eventRecordBase).eventCode) : ((LogEventRecord) eventRecordBase).eventCode == null) && this.eventUptimeMs == ((LogEventRecord) eventRecordBase).eventUptimeMs && Arrays.equals(this.sourceExtension, eventRecordBase instanceof LogEventRecord ? ((LogEventRecord) eventRecordBase).sourceExtension : ((LogEventRecord) eventRecordBase).sourceExtension) && (this.sourceExtensionJsonProto3 != null ? this.sourceExtensionJsonProto3.equals(((LogEventRecord) eventRecordBase).sourceExtensionJsonProto3) : ((LogEventRecord) eventRecordBase).sourceExtensionJsonProto3 == null) && this.timezoneOffsetSeconds == ((LogEventRecord) eventRecordBase).timezoneOffsetSeconds && (this.networkConnectionInfo != null ? this.networkConnectionInfo.equals(((LogEventRecord) eventRecordBase).networkConnectionInfo) : ((LogEventRecord) eventRecordBase).networkConnectionInfo == null);
        }
        return false;
    }

    @Override
    public int hashCode() {
        long eventTime = this.eventTimeMs;
        // Each long is folded to an int by xoring its high and low halves, as Long.hashCode does.
        // For example, eventTimeMs 4294967301 gives 1 ^ 4294967301 = 4294967300, which casts to 4.
        int eventTimeHash = (int) ((eventTime >>> 32) ^ eventTime);

        Integer code = this.eventCode;
        int i = 0;
        // Field hashes are mixed in declaration order, each xored with the running value and
        // multiplied by 1000003, with null fields contributing 0; int overflow wraps silently.
        int codeHash = (code == null ? 0 : code.hashCode()) ^ ((eventTimeHash ^ 1000003) * 1000003);

        long uptime = this.eventUptimeMs;
        int uptimeHash = (int) ((uptime >>> 32) ^ uptime);

        int extensionHash = (Arrays.hashCode(this.sourceExtension) ^ ((uptimeHash ^ codeHash * 1000003) * 1000003)) * 1000003;
        String json = this.sourceExtensionJsonProto3;
        int jsonHash = json == null ? 0 : json.hashCode();

        long timezoneOffset = this.timezoneOffsetSeconds;
        int timezoneOffsetHash = (int) ((timezoneOffset >>> 32) ^ timezoneOffset);
        int hashCode = (timezoneOffsetHash ^ (jsonHash ^ extensionHash) * 1000003) * 1000003;
        NetworkConnectionInfo networkConnectionInfo = this.networkConnectionInfo;
        if (networkConnectionInfo != null) {
            i = networkConnectionInfo.hashCode();
        }

        // i stays 0 when networkConnectionInfo is null, so the final xor then leaves the
        // accumulated hash unchanged.
        return i ^ hashCode;
    }

    @Override
    public String toString() {
        // The output starts with "LogEvent{" and prints the byte array element by element through
        // Arrays.toString.
        return "LogEvent{eventTimeMs=" + this.eventTimeMs + ", eventCode=" + this.eventCode + ", eventUptimeMs=" + this.eventUptimeMs + ", sourceExtension=" + Arrays.toString(this.sourceExtension) + ", sourceExtensionJsonProto3=" + this.sourceExtensionJsonProto3 + ", timezoneOffsetSeconds=" + this.timezoneOffsetSeconds + ", networkConnectionInfo=" + this.networkConnectionInfo + "}";
    }
}
