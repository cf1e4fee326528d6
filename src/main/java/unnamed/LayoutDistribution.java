/*
 * Static helpers that take the child sizes in iArr and write offsets into iArr2, which must be at
 * least as long. They differ only in where the free space goes, that is i minus the sum of the
 * sizes. The shared spacing and padding specs are built once in the static initializer.
 * createLayout wraps a float in a LayoutSpec together with the default alignment.
 */
package unnamed;

/**
 * Places child sizes along an axis inside the available space, writing each
 * child's start offset into the output array (reversed order when {@code z} is set).
 */
public abstract class LayoutDistribution {
    public static final RangeChecker centerPaddingSpec;
    public static final BorderSpec borderSpec;
    public static final Spacing spacingStart;
    public static final Spacing spacingCenter;

    static {
        centerPaddingSpec = new RangeChecker(15);
        borderSpec = new BorderSpec(15);
        spacingStart = new Spacing(0);
        new Spacing(3);
        spacingCenter = new Spacing(2);
        new Spacing(1);
    }

    public static void centerContent(int i, int[] iArr, int[] iArr2, boolean z) {
        int i2 = 0;
        for (int i3 : iArr) {
            i2 += i3;
        }
        // Half the free space goes before the first child: i=100 with sizes {20,30} gives offsets
        // 25 and 45, and with z set the last child gets 25 and the first 55. A negative free space
        // gives a negative start.
        float f2 = (float) (i - i2) / 2;
        if (!z) {
            int length = iArr.length;
            int i3 = 0;
            int i4 = 0;
            while (i3 < length) {
                iArr2[i4] = Math.round(f2);
                f2 += iArr[i3];
                i3++;
                i4++;
            }
            return;
        }
        int i5 = iArr.length - 1;
        while (-1 < i5) {
            iArr2[i5] = Math.round(f2);
            f2 += iArr[i5];
            i5--;
        }
    }

    /**
     * Packs the children from 0 with no gaps: sizes {10,20,30} give 0, 10, 30, and with z set they
     * give 50, 30, 0.
     */
    public static void computeCumulativeOffsets(int[] iArr, int[] iArr2, boolean z) {
        int i = 0;
        if (!z) {
            int length = iArr.length;
            int i2 = 0;
            int i3 = 0;
            while (i < length) {
                iArr2[i3] = i2;
                i2 += iArr[i];
                i++;
                i3++;
            }
            return;
        }
        int i4 = iArr.length - 1;
        while (-1 < i4) {
            iArr2[i4] = i;
            i += iArr[i4];
            i4--;
        }
    }

    public static void alignToEnd(int i, int[] iArr, int[] iArr2, boolean z) {
        int i2 = 0;
        for (int i3 : iArr) {
            i2 += i3;
        }
        // All free space goes before the packed children: i=100 with {20,30} gives offsets 50 and
        // 70.
        int i4 = i - i2;
        if (!z) {
            int length = iArr.length;
            int i5 = 0;
            int i6 = 0;
            while (i5 < length) {
                iArr2[i6] = i4;
                i4 += iArr[i5];
                i5++;
                i6++;
            }
            return;
        }
        int i7 = iArr.length - 1;
        while (-1 < i7) {
            iArr2[i7] = i4;
            i4 += iArr[i7];
            i7--;
        }
    }

    public static void distributeSpaceAround(int i, int[] iArr, int[] iArr2, boolean z) {
        int i2 = 0;
        for (int i3 : iArr) {
            i2 += i3;
        }
        // Each child gets an equal share of the free space, half on each side, and an empty array
        // skips the division by zero. For i=100 with {20,30} the share is 25, so the offsets are
        // round(12.5)=13 and round(57.5)=58.
        float length = true ^ (iArr.length == 0) ? (float) (i - i2) / iArr.length : 0.0f;
        float f = length / 2;
        if (!z) {
            int length2 = iArr.length;
            int i4 = 0;
            int i5 = 0;
            while (i4 < length2) {
                iArr2[i5] = Math.round(f);
                f += iArr[i4] + length;
                i4++;
                i5++;
            }
            return;
        }
        int i6 = iArr.length - 1;
        while (-1 < i6) {
            iArr2[i6] = Math.round(f);
            f += iArr[i6] + length;
            i6--;
        }
    }

    public static void distributeSpaceBetween(int i, int[] iArr, int[] iArr2, boolean z) {
        if (iArr.length == 0) {
            return;
        }
        int i2 = 0;
        for (int i3 : iArr) {
            i2 += i3;
        }
        // Gaps fall only between children, so the free space is divided by count minus one, with a
        // floor of 1. For i=100 with {20,30} the gap is 50, giving offsets 0 and 70. A single
        // child sits at 0, or at the free-space offset when z is set.
        float max = (float) (i - i2) / Math.max(iArr.length - 1, 1);
        float f = (z && iArr.length == 1) ? max : 0.0f;
        if (!z) {
            int length = iArr.length;
            int i4 = 0;
            int i5 = 0;
            while (i4 < length) {
                iArr2[i5] = Math.round(f);
                f += iArr[i4] + max;
                i4++;
                i5++;
            }
            return;
        }
        int i6 = iArr.length - 1;
        while (-1 < i6) {
            iArr2[i6] = Math.round(f);
            f += iArr[i6] + max;
            i6--;
        }
    }

    public static void distributeSpaceEvenly(int i, int[] iArr, int[] iArr2, boolean z) {
        int i2 = 0;
        for (int i3 : iArr) {
            i2 += i3;
        }
        // Free space is split into count plus one equal gaps, one at each end included: i=100 with
        // {20,30} gives a gap of 50/3≈16.67 and offsets 17 and 53.
        float length = (float) (i - i2) / (iArr.length + 1);
        if (!z) {
            int length2 = iArr.length;
            float f = length;
            int i4 = 0;
            int i5 = 0;
            while (i4 < length2) {
                iArr2[i5] = Math.round(f);
                f += iArr[i4] + length;
                i4++;
                i5++;
            }
            return;
        }
        int lastIndex = iArr.length - 1;
        float f2 = length;
        while (-1 < lastIndex) {
            iArr2[lastIndex] = Math.round(f2);
            f2 += iArr[lastIndex] + length;
            lastIndex--;
        }
    }

    public static LayoutSpec createLayout(float f) {
        return new LayoutSpec(f, true, LayoutDefaults.defaultAlignment);
    }
}
