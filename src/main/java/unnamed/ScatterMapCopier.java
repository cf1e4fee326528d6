/*
 * Builds a KeyedSnapshot from a KeyframesBuilder's scatter table. It walks the table's metadata
 * words to find each occupied slot, copies the entry into a new table of the same capacity with
 * its key passed through the copy context's transform, and records the slot's int key. The
 * recorded keys, plus 0 and the builder's root key when the table lacks them, are sorted and
 * returned with the new table.
 */
package unnamed;

import java.util.Arrays;

public final class ScatterMapCopier implements Copyable {
    public final KeyframesBuilder $element;

    public ScatterMapCopier(KeyframesBuilder keyframesBuilder) {
        this.$element = keyframesBuilder;
    }

    @Override
    public final KeyedSnapshot copy(CopyContext copyContext) {
        KeyframesBuilder keyframesBuilder = this.$element;
        ScatterTable scatterTable = keyframesBuilder.table;
        // The extra 2 leaves room for the 0 and root keys that may be added after the walk.
        GrowableIntArray intSet = new GrowableIntArray(scatterTable.capacity + 2);
        ScatterTable scatterTable2 = keyframesBuilder.table;
        ScatterTable scatterTable3 = new ScatterTable(scatterTable2.capacity);
        int[] iArr = scatterTable2.keys;
        Object[] objArr = scatterTable2.values;
        long[] jArr = scatterTable2.metadata;
        // The loop visits groups 0 through length, which is one fewer than the number of metadata
        // words, so the final word is never read as a group.
        int length = jArr.length - 2;
        // Walk the metadata groups and copy every occupied slot.
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = jArr[i];
                // The constant is 0x8080808080808080, the top bit of each byte; the test skips a
                // group only when each of its eight bytes has bit 7 set and bit 6 clear.
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // The shift yields 0 while i is below length and 1 when i equals length, so
                    // inner groups scan 8 slots and the last group scans 7; with length 2, groups
                    // 0 and 1 scan 8 and group 2 scans 7.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        // Only a slot byte below 128, with its high bit clear, marks an occupied
                        // slot; after each check the word shifts right 8 bits to the next slot.
                        if ((255 & j) < 128L) {
                            // The slot index is group times 8 plus the offset, for example group
                            // 2, offset 3 gives 19.
                            int i4 = (i << 3) + i3;
                            int i5 = iArr[i4];
                            SourceEntry sourceEntry = (SourceEntry) objArr[i4];
                            intSet.add(i5);
                            MappedKey invoke = (MappedKey) copyContext.keyTransform.invoke(sourceEntry.key);
                            Object obj = sourceEntry.value;
                            int i6 = sourceEntry.flags;
                            scatterTable3.put(i5, new MappedEntry(invoke, obj, i6));
                        }
                        j >>= 8;
                    }
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        // When 0 is not a key, the existing keys shift right by one and 0 is written at index 0.
        if (!scatterTable2.containsKey(0)) {
            int i7 = intSet.size;
            if (!(i7 >= 0)) {
                throw new IndexOutOfBoundsException("Index 0 must be in 0.." + intSet.size);
            }
            intSet.ensureCapacity(i7 + 1);
            int[] iArr2 = intSet.elements;
            int i8 = intSet.size;
            if (i8 != 0) {
                ArrayUtil.copyRange(1, 0, i8, iArr2, iArr2);
            }
            iArr2[0] = 0;
            intSet.size++;
        }
        // The root key is appended when the table lacks it; its position does not matter because
        // the list is sorted next.
        if (!scatterTable2.containsKey(keyframesBuilder.rootKey)) {
            intSet.add(keyframesBuilder.rootKey);
        }
        int i9 = intSet.size;
        if (i9 != 0) {
            int[] iArr3 = intSet.elements;
            KtUtils.checkNotNullParameter(iArr3, "<this>");
            // Only the first size elements are sorted; spare capacity beyond size is left as it
            // is.
            Arrays.sort(iArr3, 0, i9);
        }
        return new KeyedSnapshot(intSet, scatterTable3, keyframesBuilder.rootKey, ScatterDefaults.EMPTY);
    }
}
