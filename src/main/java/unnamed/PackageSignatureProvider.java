/*
 * Returns the signatures array from the package info a PackageManager reports for a package name;
 * getPackageInfo throws NameNotFoundException when no such package is found.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class PackageSignatureProvider extends Scheduler {
    @Override
    public final Signature[] fetchSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }

    public PackageSignatureProvider(int i) {
        super(i);
    }
}
