/*
 * Gathers written bytes into a list of finished chunks plus one write buffer, and joins them into
 * a single byte sequence on demand. Writes fill the current buffer. When it is full, flushBuffer
 * moves the whole array into the chunk list and allocates a larger one, while flushPartial moves
 * only the written prefix. flushedCount counts the bytes already moved into chunks, so
 * flushedCount plus bufferPos is the total size. Both write methods, toByteString and the size
 * read in toString lock on this object.
 */
package unnamed;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;

public final class ByteStringOutput extends OutputStream {
   public static final byte[] EMPTY_BUFFER = new byte[0];
   public final ArrayList chunks;
   public int flushedCount;
   public byte[] buffer;
   public int bufferPos;
   public final int chunkSize;

   public ByteStringOutput() {
      this.chunkSize = 128;
      this.chunks = new ArrayList();
      this.buffer = new byte[128];
   }

   /**
    * Treats the buffer as full, because the whole array becomes a chunk. The next buffer is the
    * largest of chunkSize, minSize and half of all flushed bytes, so buffers grow with the output.
    * For example, the third 128-byte flush brings flushedCount to 384, so the next buffer holds
    * 192 bytes.
    */
   public final void flushBuffer(int minSize) {
      ArrayList chunks = this.chunks;
      chunks.add(new ByteBlock(this.buffer));
      int flushed = this.flushedCount + this.buffer.length;
      this.flushedCount = flushed;
      minSize = Math.max(minSize, flushed >>> 1);
      int size = this.chunkSize;
      this.buffer = new byte[Math.max(size, minSize)];
      this.bufferPos = 0;
   }

   public final void flushPartial() {
      int pos = this.bufferPos;
      byte[] current = this.buffer;
      int length = current.length;
      ArrayList chunks = this.chunks;
      // A partly filled buffer is copied so the chunk holds only the written bytes. The array
      // itself stays in use, and later writes overwrite it from position 0. Nothing is added when
      // no bytes are pending.
      if (pos < length) {
         if (this.bufferPos > 0) {
            current = new byte[this.bufferPos];
            System.arraycopy(this.buffer, 0, current, 0, Math.min(this.buffer.length, this.bufferPos));
            chunks.add(new ByteBlock(current));
         }
      } else {
         // A full buffer becomes a chunk without copying, so it is swapped for the empty array.
         // The next write then finds no room and goes through flushBuffer to get a fresh buffer.
         chunks.add(new ByteBlock(this.buffer));
         this.buffer = EMPTY_BUFFER;
      }

      this.flushedCount += this.bufferPos;
      this.bufferPos = 0;
   }

   public final synchronized ByteSequence toByteString() {
      this.flushPartial();
      ArrayList chunks = this.chunks;
      if (!(chunks instanceof Collection)) {
         ArrayList copy = new ArrayList();
         for (ByteSequence chunk : (ArrayList<ByteSequence>)chunks) {
            copy.add(chunk);
         }

         chunks = copy;
      }

      // With no chunks, the shared empty sequence is returned; otherwise the chunks are joined in
      // write order.
      return chunks.isEmpty() ? ByteSequence.EMPTY : ByteSequence.concat(chunks.iterator(), chunks.size());
   }

   @Override
   public final String toString() {
      String hash = Integer.toHexString(System.identityHashCode(this));
      int size;
      synchronized (this) {
         size = this.flushedCount + this.bufferPos;
      }

      return String.format("<ByteString.Output@%s size=%d>", hash, Integer.valueOf(size));
   }

   @Override
   public final synchronized void write(int value) {
      if (this.bufferPos == this.buffer.length) {
         this.flushBuffer(1);
      }

      byte[] target = this.buffer;
      int index = this.bufferPos++;
      target[index] = (byte)value;
   }

   @Override
   public final synchronized void write(byte[] source, int offset, int length) {
      byte[] target = this.buffer;
      int capacity = target.length;
      int pos = this.bufferPos;
      if (length <= capacity - pos) {
         System.arraycopy(source, offset, target, pos, length);
         this.bufferPos += length;
      } else {
         int copied = target.length - pos;
         System.arraycopy(source, offset, target, pos, copied);
         int remaining = length - copied;
         this.flushBuffer(remaining);
         System.arraycopy(source, offset + copied, this.buffer, 0, remaining);
         this.bufferPos = remaining;
      }

   }
}
