/*
 * Keeps a view and, from its context, an easing interpolator plus three integer timings, each read
 * by an R.attr motion attribute with a fallback of 300, 150 or 100. f starts null.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;

import com.zenlera.smarthome.R;

public abstract class ag1 {
  public final TimeInterpolator a;
  public final View b;
  public dr f;
  public final int c;
  public final int e;
  public final int d;

  public ag1(View view) {
    this.b = view;
    Context context = view.getContext();
    this.a = w70.k0(context, R.attr.motionEasingStandardDecelerateInterpolator, yF1.b(0.0f, 0.0f, 0.0f, 1.0f));
    this.c = w70.j0(context, R.attr.motionDurationMedium2, 300);
    this.d = w70.j0(context, R.attr.motionDurationShort3, 150);
    this.e = w70.j0(context, R.attr.motionDurationShort2, 100);
  }
}
