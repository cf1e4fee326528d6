package unnamed;

import android.app.RemoteInput;
import android.content.Intent;
import android.os.Bundle;

public abstract class RemoteInputHelper {
	
	public static void addResults(Object remoteInputs, Intent intent, Bundle bundle) {
        // remoteInputs must be a RemoteInput array, or the cast throws.
        RemoteInput.addResultsToIntent((RemoteInput[]) remoteInputs, intent, bundle);
    }

    public static Bundle getResults(Intent intent) {
        // Returns null when the intent carries no remote input results.
        return RemoteInput.getResultsFromIntent(intent);
    }
	
}
