package unnamed;

import java.util.Iterator;

/**
 * An iterator over the data stream of a ByteSource.
 */
public final class ByteStreamIterator implements Iterator {

  public final ByteReader reader;
  public ByteSegment segment;
  public int remaining;

  public ByteStreamIterator(ByteSource source) {
    reader = new ByteReader(source);
    ByteBlock firstBlock = reader.nextBlock();
    segment = new ByteSegment(firstBlock);
    remaining = source.length;
  }

  public final byte nextByte() {
    // advance to next block if we're done with the current segment
    if (!segment.hasNext()) {
      ByteBlock nextBlock = reader.nextBlock();
      segment = new ByteSegment(nextBlock);
    }

    remaining--;
    return segment.nextByte();
  }

  @Override
  public final boolean hasNext() {
    return remaining > 0;
  }

  @Override
  public final Object next() {
    return nextByte();
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
