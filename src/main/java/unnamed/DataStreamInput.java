/*
 * Declares byte input that tracks a read position and a separate peek position. It offers full and
 * optional forms for reading and peeking, plus skipping and ways to advance or reset the peek
 * position. The optional forms take allowEndOfInput and return a boolean.
 */
package unnamed;

import java.io.IOException;

public interface DataStreamInput extends ByteReader {
  void advancePeekPosition(int length) throws IOException;

  long getLength();

  long getPeekPosition();

  long getPosition();

  void readFully(byte[] target, int offset, int length) throws IOException;

  boolean readOptional(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

  void peekBytes(int length, byte[] target, int offset) throws IOException;

  void resetPeekPosition();

  boolean peekOptional(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

  void skipFully(int length) throws IOException;
}
