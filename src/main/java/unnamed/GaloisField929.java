/*
 * Arithmetic modulo the prime 929, using exponent and logarithm tables of powers of 3, with zero
 * and one polynomials built once for the shared instance.
 */
package unnamed;

public final class GaloisField929 {

    public static final GaloisField929 instance = new GaloisField929();
    public final GaloisPoly one;
    public final int[] expTable;
    public final int[] logTable;
    public final GaloisPoly zero;

    public GaloisField929() {
        int[] iArr = new int[929];
        this.expTable = iArr;
        this.logTable = new int[929];
        int i = 1;
        // expTable[k] is 3^k mod 929, and 3 generates all 928 nonzero values, so logTable inverts
        // it; for example exp[3] is 27 and log[27] is 3.
        for (int i2 = 0; i2 < 929; i2++) {
            iArr[i2] = i;
            i = (i * 3) % 929;
        }
        for (int i3 = 0; i3 < 928; i3++) {
            this.logTable[this.expTable[i3]] = i3;
        }
        this.zero = new GaloisPoly(this, new int[]{0});
        this.one = new GaloisPoly(this, new int[]{1});
    }

    public final int add(int i, int i2) {
        return (i + i2) % 929;
    }

    public final int inverse(int i) {
        if (i == 0) {
            throw new ArithmeticException();
        }
        // Subtracts the log from 928; for example, inverse(3) is exp[927], because 3^928 is 1.
        return this.expTable[928 - this.logTable[i]];
    }

    public final int multiply(int i, int i2) {
        if (i == 0 || i2 == 0) {
            return 0;
        }
        int[] iArr = this.logTable;
        return this.expTable[(iArr[i] + iArr[i2]) % 928];
    }
}
