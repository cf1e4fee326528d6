package unnamed;

/**
 * Attribute arrays of the design system's views that read them by index.
 */
public final class CustomViewAttrs {
   /** 0 max step, 1 passed step, 2 passed colour, 3 unpassed colour. */
   public static final int[] StepProgressBar = com.zenlera.smarthome.R.styleable.StepProgressBar;

   /** Index 2 is the tab layout's width. */
   public static final int[] TabLayout = com.zenlera.smarthome.R.styleable.OptimizedTabLayout;

   private CustomViewAttrs() {
   }
}
