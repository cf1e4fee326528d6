/*
 * Holds GL texture state in three int fields whose meaning depends on kind. For kind 3 they are a
 * texture unit, a target and a generated texture name, which bind and unbind apply to the current
 * GL context. Kind 2 sets all three to zero without calling GL. Kind 5 uses unit and target as
 * inclusive bounds, with textureId as a value kept between them by setTextureId and printed by
 * toString.
 */
package unnamed;

import android.opengl.GLES20;

public final class GlTexture {
  public final int kind;
  public int unit;
  public int target;
  public int textureId;

  public GlTexture(int unit, int target, int textureId, int kind) {
    super();
    this.kind = kind;
    this.unit = unit;
    this.target = target;
    this.textureId = textureId;
  }

  public void bind() {
    // The unit must be active before binding, because glBindTexture attaches the texture to
    // whichever unit is active.
    GLES20.glActiveTexture(unit);
    GLES20.glBindTexture(target, textureId);
    GlErrors.check("bind");
  }

  public void unbind() {
    // Clears the target on whichever unit is currently active, so it should follow bind before
    // another unit is activated, and then resets the active unit to GL_TEXTURE0.
    GLES20.glBindTexture(target, 0);
    GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
    GlErrors.check("unbind");
  }

  public void setTextureId(int n) {
    // Rejects values outside the inclusive range unit..target; for a range built with upper bound
    // 10, values 7 through 10 are accepted and 11 throws.
    if (n < unit) {
      throw new IndexOutOfBoundsException();
    }
    if (n > target) {
      throw new IndexOutOfBoundsException();
    }
    textureId = n;
  }

  @Override
  public String toString() {
    switch (kind) {
      case 5:
          StringBuilder stringBuilder = new StringBuilder(16);
          stringBuilder.append('[');
          stringBuilder.append(unit);
          stringBuilder.append('>');
          stringBuilder.append(textureId);
          stringBuilder.append('>');
          return CommonUtils.appendAndBuild(stringBuilder, target, ']');
      default:
          return super.toString();
    }
  }

  public GlTexture(int kind, byte marker) {
    this.kind = kind;
    switch (kind) {
      case 2:
          unit = 0;
          target = 0;
          textureId = 0;
          return;
      case 3: {
          // 33984 is GL_TEXTURE0, so the texture lives on the first unit.
          unit = 33984;
          // external OES texture target
          target = 36197;
          int[] generated = new int[1];
          int[] holder = new int[1];
          generated[0] = holder[0];
          GLES20.glGenTextures(1, generated, 0);
          holder[0] = generated[0];
          GlErrors.check("glGenTextures");
          textureId = holder[0];
          CaseThunk setup = new CaseThunk(0, this);
          // The setup thunk runs while the new texture is bound, so its GL calls apply to this
          // texture; unbind afterwards leaves nothing bound on the external target.
          bind();
          setup.invoke();
          unbind();
          return;
      }
      default:
          return;
    }
  }

  public GlTexture(int upperBound) {
    kind = 5;
    // The lower bound is fixed at 7, so an upper bound below 7 throws, and textureId starts at the
    // lower bound.
    if (7 > upperBound) {
      throw new IndexOutOfBoundsException("Lower bound cannot be greater then upper bound");
    }
    unit = 7;
    target = upperBound;
    textureId = 7;
  }
}
