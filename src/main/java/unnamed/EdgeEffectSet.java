/*
 * Holds up to eight EdgeEffect slots that share one Context and color. The top, bottom, left and
 * right slots are built lazily through createEffect the first time they are requested. On API 31
 * and above effects come from EdgeEffectApi31, and below it from LegacyEdgeEffect. The static
 * helpers check whether an effect is still running or carries a distance.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

/**
 * Set of edge effect in different orientation
 */
public final class EdgeEffectSet {
  public final Context context;

  public final int color;

  /**
   * Packed width and height applied to each effect as it is created; changing it later leaves
   * effects already cached at their old size.
   */
  public long size;

  public EdgeEffect topEffect;

  public EdgeEffect bottomEffect;

  public EdgeEffect leftEffect;

  public EdgeEffect rightEffect;

  public EdgeEffect startEffect;

  public EdgeEffect endEffect;

  public EdgeEffect frontEffect;

  public EdgeEffect backEffect;

  public EdgeEffectSet(Context context, int color) {
    this.context = context;
    this.color = color;
    this.size = 0;
  }

  /**
   * Checks if edge effect is active
   */
  public static boolean isEffectActive(EdgeEffect edgeEffect) {
    return edgeEffect != null && !edgeEffect.isFinished();
  }

  /**
   * Checks if edge effect has a non-zero distance (only reported on API 31+)
   */
  public static boolean hasPendingDistance(EdgeEffect edgeEffect) {
    if (edgeEffect == null) {
      return false;
    }

    // Below API 31 distance stays 0.0f, so on those versions this method returns false for any
    // effect.
    float distance = 0.0f;
    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      distance = EdgeEffectApi31.INSTANCE.getDistance(edgeEffect);
    }

    return distance != 0.0f;
  }

  public EdgeEffect createEffect() {
    EdgeEffect edgeEffect;
    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      edgeEffect = EdgeEffectApi31.INSTANCE.create(context, null);
    } else {
      edgeEffect = new LegacyEdgeEffect(context);
    }
    edgeEffect.setColor(color);
    // size packs the width in the high 32 bits and the height in the low 32 bits
    if (!LongUtils.equal(size, 0)) {
      edgeEffect.setSize((int) (size >> 32), (int) size);
    }
    return edgeEffect;
  }

  /**
   * Creates the effect once and caches it in topEffect, so later calls return the same instance;
   * the bottom, left and right getters follow the same pattern.
   */
  public EdgeEffect getTopEffect() {
    EdgeEffect effect = topEffect;
    if (effect == null) {
      topEffect = effect = createEffect();
    }
    return effect;
  }

  public EdgeEffect getBottomEffect() {
    EdgeEffect effect = bottomEffect;
    if (effect == null) {
      bottomEffect = effect = createEffect();
    }
    return effect;
  }

  public EdgeEffect getLeftEffect() {
    EdgeEffect effect = leftEffect;
    if (effect == null) {
      leftEffect = effect = createEffect();
    }
    return effect;
  }

  public EdgeEffect getRightEffect() {
    EdgeEffect effect = rightEffect;
    if (effect == null) {
      rightEffect = effect = createEffect();
    }
    return effect;
  }

}
