/*
 * Immutable value for one status of an adding attempt: a creation id, a list of ordered states, a
 * delay before a second response, and an optional error. equals and hashCode cover all four
 * fields. toString prints the delay through DurationFormatter instead of as a raw number.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AddStatus {
    public final long creationId;
    public final AddError error;
    public final long delayForSecondResponse;
    public final List orderedStates;

    public AddStatus(long j, ArrayList arrayList, long j2, AddError addError) {
        this.creationId = j;
        this.orderedStates = arrayList;
        this.delayForSecondResponse = j2;
        this.error = addError;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddStatus)) {
            return false;
        }
        AddStatus addStatus = (AddStatus) other;
        return this.creationId == addStatus.creationId && Equality.areEqual(this.orderedStates, addStatus.orderedStates) && this.delayForSecondResponse == addStatus.delayForSecondResponse && Equality.areEqual(this.error, addStatus.error);
    }

    public final int hashCode() {
        int hashCode;
        // Folds creationId and the state list into one hash, then mixes in the delay and the
        // error, with a null error counting as 0.
        int m = MigrationSqlRunner.combineHash(Long.hashCode(this.creationId) * 31, 31, this.orderedStates);
        int hashCode2 = Long.hashCode(this.delayForSecondResponse);
        AddError addError = this.error;
        if (addError == null) {
            hashCode = 0;
        } else {
            hashCode = addError.hashCode();
        }
        return ((hashCode2 + m) * 31) + hashCode;
    }

    public final String toString() {
        // Formatted once up front so that the delay appears as a duration in the output.
        String a = DurationFormatter.format(this.delayForSecondResponse);
        StringBuilder sb = new StringBuilder("AddStatus(creationId=");
        sb.append(this.creationId);
        sb.append(", orderedStates=");
        sb.append(this.orderedStates);
        sb.append(", delayForSecondResponse=");
        sb.append(a);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(")");
        return sb.toString();
    }
}
