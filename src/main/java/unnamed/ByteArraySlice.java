/*
 * Window of length bytes starting at offset within the array passed to the base class; the
 * constructor rejects any window that overruns the array.
 */
package unnamed;

public final class ByteArraySlice extends ByteArrayBase {

    public final int offset;

    public final int length;

    public ByteArraySlice(byte[] array, int withOffset, int forSize) {
        super(array);
        ByteArrayBase.checkRange(withOffset, withOffset + forSize, array.length);
        this.offset = withOffset;
        this.length = forSize;
    }

    @Override
    public final byte byteAt(int index) {
        int i2 = this.length;
        // The OR is negative exactly when index is negative or index is at least length. For
        // example, with length 4 and index 4, (4-5)|4 gives -1, so the call throws.
        if (((i2 - (index + 1)) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException(MigrationSqlRunner.concat(index, "Index < 0: "));
            }
            throw new ArrayIndexOutOfBoundsException(StringConcat.concat(index, i2, "Index > length: ", ", "));
        }
        return this.bytes[this.offset + index];
    }

    @Override
    public final int getLength() {
        return this.length;
    }

    @Override
    public final int getOffset() {
        return this.offset;
    }

    @Override
    public final byte uncheckedByteAt(int index) {
        // Skips the bounds check, so callers must keep index in [0, length).
        return this.bytes[this.offset + index];
    }
}
