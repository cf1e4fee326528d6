/*
 * Holds the constraint settings for one view, identified by constraintId, split into four parts:
 * transition, barrier, layout and transform. The constructor creates each part once and gives it
 * default values. copyFromLayoutParams fills the id and the layout part from a
 * ConstraintLayoutParams, and copyToLayoutParams writes the layout part back into one, so the two
 * methods move layout values in opposite directions. clone builds a new state whose four parts
 * receive this one's values. The part fields are final, so callers change values inside the parts
 * rather than replacing them.
 */
package unnamed;

import java.util.HashMap;

public final class ConstraintState {
    /**
     * Id of the view these constraints belong to. copyFromLayoutParams sets it and clone copies
     * it; the constructor leaves it at 0.
     */
    public int constraintId;
    /**
     * Nothing here assigns this and clone does not copy it, so it stays null unless a caller sets
     * it.
     */
    public String tag;
    /**
     * clone copies this reference, so a clone and its source share one ViewStyle object.
     */
    public ViewStyle viewStyle;
    /**
     * Part whose five fields clone copies by hand rather than through a copyFrom method.
     */
    public final TransitionState transition;
    public final BarrierState barrier;
    /**
     * The only part that copyFromLayoutParams and copyToLayoutParams read and write.
     */
    public final LayoutState layout;
    public final TransformState transform;
    /**
     * Created empty in the constructor. clone does not copy its entries, so a clone starts with
     * its own empty map. The map is a raw HashMap, so key and value types are not checked.
     */
    public HashMap keyMap;

    /**
     * Builds each part, sets the listed fields to their defaults, then stores the part in its
     * final field. Of the layout part, width, height and constraintTag are not assigned here.
     */
    public ConstraintState() {
        TransitionState transitionState = new TransitionState();
        transitionState.applied = false;
        transitionState.visibility = 0;
        transitionState.visibilityMode = 0;
        transitionState.alpha = 1.0F;
        // progress starts as NaN rather than 0. Every comparison with NaN is false, so code
        // testing this value needs Float.isNaN to see that no progress was set.
        transitionState.progress = Float.NaN;
        this.transition = transitionState;
        BarrierState barrierState = new BarrierState();
        barrierState.applied = false;
        // Id-like fields such as animateRelativeTo, pathMotionArc and later pivotTarget start at
        // -1, distinct from the 0 given to counts and margins.
        barrierState.animateRelativeTo = -1;
        barrierState.animateCircleAngleTo = 0;
        barrierState.transitionEasing = null;
        barrierState.pathMotionArc = -1;
        barrierState.drawPath = 0;
        // These three float settings start as NaN, so a value later set to 0 can be told apart
        // from one never set.
        barrierState.motionStagger = Float.NaN;
        barrierState.pathRotate = Float.NaN;
        barrierState.quantizeMotionPhase = Float.NaN;
        barrierState.quantizeMotionSteps = -1;
        barrierState.quantizeInterpolatorString = null;
        barrierState.quantizeInterpolatorType = -3;
        barrierState.quantizeInterpolatorId = -1;
        this.barrier = barrierState;
        LayoutState layoutState = new LayoutState();
        layoutState.isGuideline = false;
        layoutState.applied = false;
        layoutState.guideBegin = -1;
        layoutState.guideEnd = -1;
        layoutState.guidePercent = -1.0F;
        layoutState.guidelineUseRtl = true;
        // All fifteen anchor links, from leftToLeft through endToEnd, start at -1. Both copy
        // methods move all fifteen.
        layoutState.leftToLeft = -1;
        layoutState.leftToRight = -1;
        layoutState.rightToLeft = -1;
        layoutState.rightToRight = -1;
        layoutState.topToTop = -1;
        layoutState.topToBottom = -1;
        layoutState.bottomToTop = -1;
        layoutState.bottomToBottom = -1;
        layoutState.baselineToBaseline = -1;
        layoutState.baselineToTop = -1;
        layoutState.baselineToBottom = -1;
        layoutState.startToEnd = -1;
        layoutState.startToStart = -1;
        layoutState.endToStart = -1;
        layoutState.endToEnd = -1;
        // Both biases start at 0.5F, the midpoint between 0 and 1.
        layoutState.horizontalBias = 0.5F;
        layoutState.verticalBias = 0.5F;
        layoutState.dimensionRatio = null;
        layoutState.circleConstraint = -1;
        layoutState.circleRadius = 0;
        layoutState.circleAngle = 0.0F;
        layoutState.editorAbsoluteX = -1;
        layoutState.editorAbsoluteY = -1;
        layoutState.orientation = -1;
        layoutState.leftMargin = 0;
        layoutState.rightMargin = 0;
        layoutState.topMargin = 0;
        layoutState.bottomMargin = 0;
        layoutState.endMargin = 0;
        layoutState.startMargin = 0;
        layoutState.baselineMargin = 0;
        // The seven gone margins start at Integer.MIN_VALUE, unlike the plain margins above, which
        // start at 0.
        layoutState.goneLeftMargin = Integer.MIN_VALUE;
        layoutState.goneTopMargin = Integer.MIN_VALUE;
        layoutState.goneRightMargin = Integer.MIN_VALUE;
        layoutState.goneBottomMargin = Integer.MIN_VALUE;
        layoutState.goneEndMargin = Integer.MIN_VALUE;
        layoutState.goneStartMargin = Integer.MIN_VALUE;
        layoutState.goneBaselineMargin = Integer.MIN_VALUE;
        layoutState.verticalWeight = -1.0F;
        layoutState.horizontalWeight = -1.0F;
        layoutState.horizontalChainStyle = 0;
        layoutState.verticalChainStyle = 0;
        layoutState.widthDefault = 0;
        layoutState.heightDefault = 0;
        layoutState.widthMax = 0;
        layoutState.heightMax = 0;
        layoutState.widthMin = 0;
        layoutState.heightMin = 0;
        // Width and height percents start at 1.0F, while the default, max and min sizes above
        // start at 0.
        layoutState.widthPercent = 1.0F;
        layoutState.heightPercent = 1.0F;
        layoutState.barrierDirection = -1;
        layoutState.barrierMargin = 0;
        layoutState.helperType = -1;
        layoutState.constrainedWidth = false;
        layoutState.constrainedHeight = false;
        // barrierAllowsGoneWidgets and guidelineUseRtl are the only layout flags that start true;
        // every other boolean in this part starts false.
        layoutState.barrierAllowsGoneWidgets = true;
        layoutState.wrapBehavior = 0;
        this.layout = layoutState;
        TransformState transformState = new TransformState();
        transformState.applied = false;
        transformState.rotation = 0.0F;
        transformState.rotationX = 0.0F;
        transformState.rotationY = 0.0F;
        // Scales start at 1.0F, the identity for multiplying, while rotations, translations and
        // elevation start at 0 and pivots start at NaN.
        transformState.scaleX = 1.0F;
        transformState.scaleY = 1.0F;
        transformState.pivotX = Float.NaN;
        transformState.pivotY = Float.NaN;
        transformState.pivotTarget = -1;
        transformState.translationX = 0.0F;
        transformState.translationY = 0.0F;
        transformState.translationZ = 0.0F;
        transformState.applyElevation = false;
        transformState.elevation = 0.0F;
        this.transform = transformState;
        this.keyMap = new HashMap();
    }

    /**
     * Builds a fresh state through the constructor, so every part first holds defaults. It then
     * overwrites layout, barrier and transform through their copyFrom methods, copies the five
     * transition fields one by one, and copies constraintId and the viewStyle reference.
     */
    @Override
    public final ConstraintState clone() {
        ConstraintState constraintState = new ConstraintState();
        constraintState.layout.copyFrom(this.layout);
        constraintState.barrier.copyFrom(this.barrier);
        TransitionState transitionState = constraintState.transition;
        transitionState.getClass();
        TransitionState transitionState2 = this.transition;
        // Transition values are assigned directly here, so any field added to TransitionState must
        // also be added here to reach the clone.
        transitionState.applied = transitionState2.applied;
        transitionState.visibility = transitionState2.visibility;
        transitionState.alpha = transitionState2.alpha;
        transitionState.progress = transitionState2.progress;
        transitionState.visibilityMode = transitionState2.visibilityMode;
        constraintState.transform.copyFrom(this.transform);
        constraintState.constraintId = this.constraintId;
        constraintState.viewStyle = this.viewStyle;
        return constraintState;
    }

    /**
     * Static, and it writes into the given state instead of returning a new one. It sets
     * constraintId and each listed layout field from the params; the transition, barrier and
     * transform parts, the layout applied flag and keyMap keep their current values. Several names
     * differ between the two types: for example, matchConstraintDefaultWidth goes to widthDefault
     * and wrapBehaviorInParent goes to wrapBehavior.
     */
    public static void copyFromLayoutParams(ConstraintState constraintState, int constraintId, ConstraintLayoutParams constraintLayoutParams) {
        constraintState.constraintId = constraintId;
        LayoutState layoutState = constraintState.layout;
        layoutState.leftToLeft = constraintLayoutParams.leftToLeft;
        layoutState.leftToRight = constraintLayoutParams.leftToRight;
        layoutState.rightToLeft = constraintLayoutParams.rightToLeft;
        layoutState.rightToRight = constraintLayoutParams.rightToRight;
        layoutState.topToTop = constraintLayoutParams.topToTop;
        layoutState.topToBottom = constraintLayoutParams.topToBottom;
        layoutState.bottomToTop = constraintLayoutParams.bottomToTop;
        layoutState.bottomToBottom = constraintLayoutParams.bottomToBottom;
        layoutState.baselineToBaseline = constraintLayoutParams.baselineToBaseline;
        layoutState.baselineToTop = constraintLayoutParams.baselineToTop;
        layoutState.baselineToBottom = constraintLayoutParams.baselineToBottom;
        layoutState.startToEnd = constraintLayoutParams.startToEnd;
        layoutState.startToStart = constraintLayoutParams.startToStart;
        layoutState.endToStart = constraintLayoutParams.endToStart;
        layoutState.endToEnd = constraintLayoutParams.endToEnd;
        layoutState.horizontalBias = constraintLayoutParams.horizontalBias;
        layoutState.verticalBias = constraintLayoutParams.verticalBias;
        layoutState.dimensionRatio = constraintLayoutParams.dimensionRatio;
        layoutState.circleConstraint = constraintLayoutParams.circleConstraint;
        layoutState.circleRadius = constraintLayoutParams.circleRadius;
        layoutState.circleAngle = constraintLayoutParams.circleAngle;
        layoutState.editorAbsoluteX = constraintLayoutParams.editorAbsoluteX;
        layoutState.editorAbsoluteY = constraintLayoutParams.editorAbsoluteY;
        layoutState.orientation = constraintLayoutParams.orientation;
        layoutState.guidePercent = constraintLayoutParams.guidePercent;
        layoutState.guideBegin = constraintLayoutParams.guideBegin;
        layoutState.guideEnd = constraintLayoutParams.guideEnd;
        layoutState.width = constraintLayoutParams.width;
        layoutState.height = constraintLayoutParams.height;
        layoutState.leftMargin = constraintLayoutParams.leftMargin;
        layoutState.rightMargin = constraintLayoutParams.rightMargin;
        layoutState.topMargin = constraintLayoutParams.topMargin;
        layoutState.bottomMargin = constraintLayoutParams.bottomMargin;
        layoutState.baselineMargin = constraintLayoutParams.baselineMargin;
        layoutState.verticalWeight = constraintLayoutParams.verticalWeight;
        layoutState.horizontalWeight = constraintLayoutParams.horizontalWeight;
        layoutState.verticalChainStyle = constraintLayoutParams.verticalChainStyle;
        layoutState.horizontalChainStyle = constraintLayoutParams.horizontalChainStyle;
        layoutState.constrainedWidth = constraintLayoutParams.constrainedWidth;
        layoutState.constrainedHeight = constraintLayoutParams.constrainedHeight;
        layoutState.widthDefault = constraintLayoutParams.matchConstraintDefaultWidth;
        layoutState.heightDefault = constraintLayoutParams.matchConstraintDefaultHeight;
        layoutState.widthMax = constraintLayoutParams.matchConstraintMaxWidth;
        layoutState.heightMax = constraintLayoutParams.matchConstraintMaxHeight;
        layoutState.widthMin = constraintLayoutParams.matchConstraintMinWidth;
        layoutState.heightMin = constraintLayoutParams.matchConstraintMinHeight;
        layoutState.widthPercent = constraintLayoutParams.matchConstraintPercentWidth;
        layoutState.heightPercent = constraintLayoutParams.matchConstraintPercentHeight;
        // constraintTag is copied even when it is null. copyToLayoutParams differs here: it keeps
        // the params' existing tag when this one is null.
        layoutState.constraintTag = constraintLayoutParams.constraintTag;
        layoutState.goneTopMargin = constraintLayoutParams.goneTopMargin;
        layoutState.goneBottomMargin = constraintLayoutParams.goneBottomMargin;
        layoutState.goneLeftMargin = constraintLayoutParams.goneLeftMargin;
        layoutState.goneRightMargin = constraintLayoutParams.goneRightMargin;
        layoutState.goneStartMargin = constraintLayoutParams.goneStartMargin;
        layoutState.goneEndMargin = constraintLayoutParams.goneEndMargin;
        layoutState.goneBaselineMargin = constraintLayoutParams.goneBaselineMargin;
        layoutState.wrapBehavior = constraintLayoutParams.wrapBehaviorInParent;
        layoutState.endMargin = constraintLayoutParams.getMarginEnd();
        layoutState.startMargin = constraintLayoutParams.getMarginStart();
    }

    /**
     * Writes the layout part into the given params, using the same name mapping as
     * copyFromLayoutParams in reverse. constraintId and the other three parts are not written.
     */
    public final void copyToLayoutParams(ConstraintLayoutParams constraintLayoutParams) {
        LayoutState layoutState = this.layout;
        constraintLayoutParams.leftToLeft = layoutState.leftToLeft;
        constraintLayoutParams.leftToRight = layoutState.leftToRight;
        constraintLayoutParams.rightToLeft = layoutState.rightToLeft;
        constraintLayoutParams.rightToRight = layoutState.rightToRight;
        constraintLayoutParams.topToTop = layoutState.topToTop;
        constraintLayoutParams.topToBottom = layoutState.topToBottom;
        constraintLayoutParams.bottomToTop = layoutState.bottomToTop;
        constraintLayoutParams.bottomToBottom = layoutState.bottomToBottom;
        constraintLayoutParams.baselineToBaseline = layoutState.baselineToBaseline;
        constraintLayoutParams.baselineToTop = layoutState.baselineToTop;
        constraintLayoutParams.baselineToBottom = layoutState.baselineToBottom;
        constraintLayoutParams.startToEnd = layoutState.startToEnd;
        constraintLayoutParams.startToStart = layoutState.startToStart;
        constraintLayoutParams.endToStart = layoutState.endToStart;
        constraintLayoutParams.endToEnd = layoutState.endToEnd;
        constraintLayoutParams.leftMargin = layoutState.leftMargin;
        constraintLayoutParams.rightMargin = layoutState.rightMargin;
        constraintLayoutParams.topMargin = layoutState.topMargin;
        constraintLayoutParams.bottomMargin = layoutState.bottomMargin;
        constraintLayoutParams.goneStartMargin = layoutState.goneStartMargin;
        constraintLayoutParams.goneEndMargin = layoutState.goneEndMargin;
        constraintLayoutParams.goneTopMargin = layoutState.goneTopMargin;
        constraintLayoutParams.goneBottomMargin = layoutState.goneBottomMargin;
        constraintLayoutParams.horizontalBias = layoutState.horizontalBias;
        constraintLayoutParams.verticalBias = layoutState.verticalBias;
        constraintLayoutParams.circleConstraint = layoutState.circleConstraint;
        constraintLayoutParams.circleRadius = layoutState.circleRadius;
        constraintLayoutParams.circleAngle = layoutState.circleAngle;
        constraintLayoutParams.dimensionRatio = layoutState.dimensionRatio;
        constraintLayoutParams.editorAbsoluteX = layoutState.editorAbsoluteX;
        constraintLayoutParams.editorAbsoluteY = layoutState.editorAbsoluteY;
        constraintLayoutParams.verticalWeight = layoutState.verticalWeight;
        constraintLayoutParams.horizontalWeight = layoutState.horizontalWeight;
        constraintLayoutParams.verticalChainStyle = layoutState.verticalChainStyle;
        constraintLayoutParams.horizontalChainStyle = layoutState.horizontalChainStyle;
        constraintLayoutParams.constrainedWidth = layoutState.constrainedWidth;
        constraintLayoutParams.constrainedHeight = layoutState.constrainedHeight;
        constraintLayoutParams.matchConstraintDefaultWidth = layoutState.widthDefault;
        constraintLayoutParams.matchConstraintDefaultHeight = layoutState.heightDefault;
        constraintLayoutParams.matchConstraintMaxWidth = layoutState.widthMax;
        constraintLayoutParams.matchConstraintMaxHeight = layoutState.heightMax;
        constraintLayoutParams.matchConstraintMinWidth = layoutState.widthMin;
        constraintLayoutParams.matchConstraintMinHeight = layoutState.heightMin;
        constraintLayoutParams.matchConstraintPercentWidth = layoutState.widthPercent;
        constraintLayoutParams.matchConstraintPercentHeight = layoutState.heightPercent;
        constraintLayoutParams.orientation = layoutState.orientation;
        constraintLayoutParams.guidePercent = layoutState.guidePercent;
        constraintLayoutParams.guideBegin = layoutState.guideBegin;
        constraintLayoutParams.guideEnd = layoutState.guideEnd;
        constraintLayoutParams.width = layoutState.width;
        constraintLayoutParams.height = layoutState.height;
        String constraintTag = layoutState.constraintTag;
        // A null tag here leaves the params' current constraintTag in place, so a state with no
        // tag cannot clear one.
        if (constraintTag != null) {
            constraintLayoutParams.constraintTag = constraintTag;
        }
        constraintLayoutParams.wrapBehaviorInParent = layoutState.wrapBehavior;
        // Start and end margins go through the setters, after leftMargin and rightMargin have been
        // assigned directly.
        constraintLayoutParams.setMarginStart(layoutState.startMargin);
        constraintLayoutParams.setMarginEnd(layoutState.endMargin);
        // validate() runs last so it sees every value written above; any new assignment belongs
        // before this call.
        constraintLayoutParams.validate();
    }
}
