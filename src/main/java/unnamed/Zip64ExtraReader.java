/*
 * Callback invoked for each extra field of a zip entry with its header id and data size. For
 * header id 1, it replaces saturated 32-bit values in shared holders with 64-bit values read from
 * the source, updating them in place. Other ids are ignored and none of their bytes are read here.
 * Any failure leaves through an unchecked rethrow.
 */
package unnamed;

import java.io.IOException;

public final class Zip64ExtraReader extends AbstractLambda implements TwoArgFunction {
    public final BooleanHolder zip64Flag;
    public final long extraLength;
    public final LongHolder compressedSize;
    public final ByteInput source;
    public final LongHolder localHeaderOffset;
    public final LongHolder diskStart;

    public Zip64ExtraReader(BooleanHolder booleanHolder, long j, LongHolder longRef, ZipSource zipSource, LongHolder longRef2, LongHolder longRef3) {
        super(2);
        this.zip64Flag = booleanHolder;
        this.extraLength = j;
        this.compressedSize = longRef;
        this.source = zipSource;
        this.localHeaderOffset = longRef2;
        this.diskStart = longRef3;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        try {
            int headerId = ((Number) obj).intValue();
            long dataSize = ((Number) obj2).longValue();
            if (headerId == 1) {
                BooleanHolder booleanHolder = this.zip64Flag;
                // The flag is shared across calls, so a second id-1 field in the same entry is
                // rejected; it is set before the length check runs.
                if (booleanHolder.value) {
                    throw new IOException("bad zip: zip64 extra repeated");
                }
                booleanHolder.value = true;
                if (dataSize < this.extraLength) {
                    throw new IOException("bad zip: zip64 extra too short");
                }
                // Only holders equal to 4294967295 (all 32 bits set) consume an 8-byte
                // little-endian read, in this fixed order. For example, a compressed size of
                // 4294967295 with an offset of 100 reads one long and leaves the offset at 100.
                this.compressedSize.value = this.compressedSize.value == 4294967295L ? this.source.readLongLe() : this.compressedSize.value;
                this.localHeaderOffset.value = this.localHeaderOffset.value == 4294967295L ? this.source.readLongLe() : this.localHeaderOffset.value;
                this.diskStart.value = this.diskStart.value == 4294967295L ? this.source.readLongLe() : this.diskStart.value;
            }
            return UnitResult.INSTANCE;
        } catch (Throwable thrown) {
            // Lets the IOException escape unchanged even though invoke declares no checked
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as IOException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
