/*
 * Cuts a fixed count of frames from the start of the stream and holds back a fixed count from its
 * end, whatever the samples contain. g accepts only formats whose c is 2 and marks a reconfigure.
 * h then applies it by sizing endBuffer and the start skip. c trims and delays data, and b flushes
 * the held bytes once the base reports its end. trimmedFrames sums the frames dropped at the start
 * and the held bytes discarded by i.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor$UnhandledAudioFormatException;

import java.nio.ByteBuffer;

public final class SilenceTrimmingAudioProcessor extends Xs {
   public int startFrames;
   public int endFrames;
   public boolean reconfigurePending;
   public int pendingStartBytes;
   public byte[] endBuffer;
   public int endBufferSize;
   public long trimmedFrames;

   public final ByteBuffer b() {
      if (super.f() && this.endBufferSize > 0) {
         this.k(this.endBufferSize).put(this.endBuffer, 0, this.endBufferSize).flip();
         this.endBufferSize = 0;
      }

      return super.b();
   }

   public final void c(ByteBuffer input) {
      int position = input.position();
      int limit = input.limit();
      int remaining = limit - position;
      if (remaining == 0) {
         return;
      }

      // Start bytes are dropped first. While any remain, the whole input is consumed and nothing
      // is emitted.
      int skipped = Math.min(remaining, this.pendingStartBytes);
      this.trimmedFrames += (long)(skipped / b.d);
      this.pendingStartBytes -= skipped;
      input.position(position + skipped);
      if (this.pendingStartBytes > 0) {
         return;
      }

      int left = remaining - skipped;
      // Output is only what overflows endBuffer. With a full 8-byte endBuffer and 6 new bytes, 6
      // bytes go out, the oldest held ones first, and the 6 new bytes are held.
      int outputSize = this.endBufferSize + left - this.endBuffer.length;
      ByteBuffer output = this.k(outputSize);
      int fromEndBuffer = TM2.j(outputSize, 0, this.endBufferSize);
      output.put(this.endBuffer, 0, fromEndBuffer);
      int fromInput = TM2.j(outputSize - fromEndBuffer, 0, left);
      input.limit(input.position() + fromInput);
      output.put(input);
      input.limit(limit);
      left -= fromInput;
      // Shifts the still-held bytes to the front so the remaining input can be appended behind
      // them.
      int kept = this.endBufferSize - fromEndBuffer;
      this.endBufferSize = kept;
      byte[] buffer = this.endBuffer;
      System.arraycopy(buffer, fromEndBuffer, buffer, 0, kept);
      input.get(this.endBuffer, this.endBufferSize, left);
      this.endBufferSize += left;
      output.flip();
   }

   public final boolean f() {
      boolean ended;
      if (super.f() && this.endBufferSize == 0) {
         ended = true;
      } else {
         ended = false;
      }

      return ended;
   }

   public final wl g(wl format) throws AudioProcessor$UnhandledAudioFormatException {
      if (format.c != 2) {
         throw new AudioProcessor$UnhandledAudioFormatException(format);
      } else {
         this.reconfigurePending = true;
         wl result;
         // With nothing to trim at either end, returns wl.e instead of the given format.
         if (this.startFrames == 0 && this.endFrames == 0) {
            result = wl.e;
         } else {
            result = format;
         }

         return result;
      }
   }

   public final void h() {
      if (this.reconfigurePending) {
         this.reconfigurePending = false;
         int frames = this.endFrames;
         int bytesPerFrame = b.d;
         this.endBuffer = new byte[frames * bytesPerFrame];
         this.pendingStartBytes = this.startFrames * bytesPerFrame;
      }

      // Held bytes are discarded on every call, whether or not a new configuration is applied.
      this.endBufferSize = 0;
   }

   public final void i() {
      if (this.reconfigurePending) {
         int size = this.endBufferSize;
         if (size > 0) {
            this.trimmedFrames += (long)(size / b.d);
         }

         this.endBufferSize = 0;
      }

   }

   public final void j() {
      this.endBuffer = TM2.f;
   }
}
