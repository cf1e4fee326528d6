/*
 * Records a permission target; the only constructor always marks it as granted.
 */
package unnamed;

public final class PermissionState {
   public final PermissionTarget source;
   public final boolean granted;

   public PermissionState(PackageTarget source) {
      this.source = source;
      this.granted = true;
   }
}
