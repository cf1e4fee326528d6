/*
 * Pairs a spinner with a helper that b() returns. c() calls the spinner's f.n with its text
 * direction and alignment only when getInternalPopup().a() is false, and returns true either way.
 */
package unnamed;

import android.view.View;

public final class ah extends CG0 {
  public final kh k;
  public final hh j;

  public ah(kh spinner, View view, hh dropdownHelper) {
    super(view);
    this.k = spinner;
    this.j = dropdownHelper;
  }

  @Override
  public final Ff2 b() {
    return j;
  }

  @Override
  public final boolean c() {
    kh spinner = this.k;
    // Show the popup only when it is not already showing.
    if (!spinner.getInternalPopup().a()) {
      int textDirection = spinner.getTextDirection();
      int textAlignment = spinner.getTextAlignment();
      spinner.f.n(textDirection, textAlignment);
    }
    return true;
  }
}
