/*
 * Decodes one Codabar barcode from a single row of pixels. decodeRow turns the row into
 * alternating run lengths, then tries each bar run as the start of a character. toCharacterIndex
 * classifies seven runs against bar and space thresholds, and sum measures a character's width.
 * From a start character it reads characters eight runs apart until a second start/stop letter or
 * the end of the runs. It then checks quiet zones and run widths and returns the text with its
 * left and right x coordinates. counters, counterLength and resultBuffer are fields reused by
 * every call and reset at the start of decodeRow.
 */
package unnamed;

import com.google.zxing.NotFoundException;

import java.util.Arrays;
import java.util.Map;

public final class CodabarReader extends RowReader {
   /**
    * A toCharacterIndex result indexes both this array and CHARACTER_ENCODINGS, so the two must
    * stay in the same order; the four start/stop letters come last.
    */
   public static final char[] ALPHABET = "0123456789-$:/.+ABCD".toCharArray();
   // One 7-bit bar/space pattern per ALPHABET character; a set bit marks a wide element
   public static final int[] CHARACTER_ENCODINGS = new int[]{3, 6, 9, 96, 18, 66, 33, 36, 48, 72, 12, 24, 69, 81, 84, 21, 26, 41, 11, 14};
   public static final char[] START_END_CHARS = new char[]{'A', 'B', 'C', 'D'};
   /**
    * Holds ALPHABET indices while a candidate is read, then the decoded letters.
    */
   public final StringBuilder resultBuffer = new StringBuilder(20);
   /**
    * Run lengths of alternating white and black pixels; starts with 80 entries and doubles when
    * full.
    */
   public int[] counters = new int[80];
   public int counterLength = 0;

   @Override
   public final DecodeResult decodeRow(int rowNumber, BitRow row, Map hints) throws NotFoundException {
      Arrays.fill(this.counters, 0);
      this.counterLength = 0;
      // Runs are counted from the start of the row. Because isWhite starts true, counters[0] is
      // the leading white margin, possibly 0, and counters[1] is the first bar.
      int position = 0;
      int end = row.size;
      // When nextSet finds no set bit before the row end, the row holds no bar and decodeRow
      // throws at once.
      if (row.nextSet(0) < end) {
         boolean isWhite = true;
         int count = 0;

         while(position < end) {
            // A pixel that differs from isWhite belongs to the current run and lengthens it. A
            // pixel equal to isWhite ends that run: its count is stored and a run of the other
            // colour starts.
            if (row.get(position) != isWhite) {
               ++count;
            } else {
               int[] oldCounters = this.counters;
               int length = this.counterLength;
               oldCounters[length] = count;
               length = length + 1;
               this.counterLength = length;
               // Grows as soon as the last slot is used, so the next store always has room; e.g.
               // storing the 80th run grows the array to 160.
               if (length >= oldCounters.length) {
                  int[] grown = new int[length * 2];
                  System.arraycopy(oldCounters, 0, grown, 0, length);
                  this.counters = grown;
               }

               isWhite = isWhite ^ true;
               count = 1;
            }

            ++position;
         }

         // Stores the run still open at the row end, which the loop never records.
         int[] lastCounters = this.counters;
         int length = this.counterLength;
         lastCounters[length] = count;
         length = length + 1;
         this.counterLength = length;
         if (length >= lastCounters.length) {
            int[] grown = new int[length * 2];
            System.arraycopy(lastCounters, 0, grown, 0, length);
            this.counters = grown;
         }

         // Only odd indices are tried, because those hold bars.
         for(int start = 1; start < this.counterLength; start += 2) {
            int charOffset = this.toCharacterIndex(start);
            // A start needs a character that decodes to A, B, C or D. It must also be the first
            // bar or follow a white gap of at least half that character's width; e.g. seven runs
            // summing to 40 need a gap of 20 or more.
            if (charOffset != -1 && contains(START_END_CHARS, ALPHABET[charOffset]) && (start == 1 || this.counters[start - 1] >= this.sum(this.counters, start, 7) / 2)) {
               StringBuilder result = this.resultBuffer;
               result.setLength(0);
               int nextStart = start;

               while(true) {
                  int charIndex = this.toCharacterIndex(nextStart);
                  if (charIndex == -1) {
                     throw NotFoundException.c;
                  }

                  // The index is stored rather than the letter, so the width checks can look up
                  // CHARACTER_ENCODINGS. A character that fails to decode throws for the whole row
                  // instead of trying the next start.
                  result.append((char)charIndex);
                  // Skips the character's seven runs and the gap before the next character.
                  int afterChar = nextStart + 8;
                  if (result.length() > 1 && contains(START_END_CHARS, ALPHABET[charIndex]) || afterChar >= this.counterLength) {
                     // nextStart now points at the gap after the last character, which is
                     // afterChar - 1.
                     nextStart += 7;
                     int trailingWhitespace = this.counters[nextStart];
                     int lastPatternSize = 0;

                     // Sums the last character's seven runs, at afterChar - 8 through afterChar -
                     // 2.
                     for(int offset = -8; offset < -1; ++offset) {
                        lastPatternSize += this.counters[afterChar + offset];
                     }

                     // Unless the code reaches the row end, the trailing gap must be at least half
                     // the last character's width.
                     if (afterChar < this.counterLength && trailingWhitespace < lastPatternSize / 2) {
                        throw NotFoundException.c;
                     }

                     // Index 0/1: narrow bar/space, 2/3: wide bar/space
                     int[] sizes = new int[]{0, 0, 0, 0};
                     int[] counts = new int[]{0, 0, 0, 0};
                     int last = result.length() - 1;
                     int pos = start;
                     int i = 0;

                     while(true) {
                        int pattern = CHARACTER_ENCODINGS[result.charAt(i)];

                        for(int j = 6; j >= 0; --j) {
                           // Even j is a bar and odd j a space, and a set pattern bit adds 2 for
                           // wide. j runs down from 6 because bit 0 of the pattern belongs to the
                           // seventh element.
                           int category = (j & 1) + ((pattern & 1) << 1);
                           sizes[category] += this.counters[pos + j];
                           ++counts[category];
                           pattern >>= 1;
                        }

                        if (i >= last) {
                           break;
                        }

                        pos += 8;
                        ++i;
                     }

                     float[] maxes = new float[4];
                     float[] mins = new float[4];

                     // Narrow runs may be as short as 0, and the narrow/wide boundary is the mean
                     // of the narrow and wide averages. A wide run may be up to (2 × wide total +
                     // 1.5) / wide count. E.g. narrow bars totalling 20 over 10 runs and wide bars
                     // totalling 30 over 5 give a boundary of 4 and a wide maximum of 61.5 / 5 =
                     // 12.3.
                     for(int k = 0; k < 2; ++k) {
                        mins[k] = 0.0F;
                        int wide = k + 2;
                        float narrowAverage = (float)sizes[k] / counts[k];
                        float wideSize = sizes[wide];
                        float wideCount = counts[wide];
                        maxes[k] = mins[wide] = (wideSize / wideCount + narrowAverage) / 2.0F;
                        maxes[wide] = (wideSize * 2.0F + 1.5F) / wideCount;
                     }

                     pos = start;
                     i = 0;

                     // A second pass over the same runs rejects the row if any run falls outside
                     // the bounds of its category.
                     while(true) {
                        int pattern = CHARACTER_ENCODINGS[result.charAt(i)];

                        for(int j = 6; j >= 0; --j) {
                           int category = (j & 1) + ((pattern & 1) << 1);
                           float size = this.counters[pos + j];
                           if (size < mins[category] || size > maxes[category]) {
                              throw NotFoundException.c;
                           }

                           pattern >>= 1;
                        }

                        if (i >= last) {
                           break;
                        }

                        pos += 8;
                        ++i;
                     }

                     for(int k = 0; k < result.length(); ++k) {
                        result.setCharAt(k, ALPHABET[result.charAt(k)]);
                     }

                     // Both ends must be start/stop letters, and the text needs at least four
                     // characters, so at least two lie between them.
                     if (!contains(START_END_CHARS, result.charAt(0))) {
                        throw NotFoundException.c;
                     } else if (!contains(START_END_CHARS, result.charAt(result.length() - 1))) {
                        throw NotFoundException.c;
                     } else if (result.length() <= 3) {
                        throw NotFoundException.c;
                     } else {
                        // Start and stop letters are removed unless hints contains
                        // RETURN_CODABAR_START_END; null hints also remove them.
                        if (hints == null || !hints.containsKey(DecodeHint.RETURN_CODABAR_START_END)) {
                           result.deleteCharAt(result.length() - 1);
                           result.deleteCharAt(0);
                        }

                        // x coordinates are sums of runs counted from the row start. The end
                        // coordinate stops before the gap that follows the last character.
                        int runningCount = 0;

                        for(int k = 0; k < start; ++k) {
                           runningCount += this.counters[k];
                        }

                        float left = (float)runningCount;

                        for(int k = start; k < nextStart; ++k) {
                           runningCount += this.counters[k];
                        }

                        String text = result.toString();
                        float y = (float)rowNumber;
                        BarcodePoint[] points = new BarcodePoint[]{new BarcodePoint(left, y), new BarcodePoint((float)runningCount, y)};
                        BarcodeType format = BarcodeType.CODABAR;
                        return new DecodeResult(text, null, points, format);
                     }
                  }

                  nextStart = afterChar;
               }
            }
         }

         throw NotFoundException.c;
      } else {
         throw NotFoundException.c;
      }
   }

   private int sum(int[] values, int from, int count) {
      // count becomes the exclusive end index, so values[from] through values[from + count - 1]
      // are added.
      count += from;
      int total = 0;

      for(; from < count; ++from) {
         total += values[from];
      }

      return total;
   }

   public static boolean contains(char[] chars, char key) {
      // A null array gives false.
      if (chars != null) {
         int length = chars.length;

         for(int i = 0; i < length; ++i) {
            if (chars[i] == key) {
               return true;
            }
         }
      }

      return false;
   }

   // Turns the 7 counters starting at position into an ALPHABET index, or -1
   public final int toCharacterIndex(int position) {
      // The run after the seven must exist as well, so a character needs eight available counters.
      int end = position + 7;
      if (end >= this.counterLength) {
         return -1;
      } else {
         int[] theCounters = this.counters;
         int minBar = Integer.MAX_VALUE;
         int maxBar = 0;

         for(int j = position; j < end; j += 2) {
            int currentCounter = theCounters[j];
            if (currentCounter < minBar) {
               minBar = currentCounter;
            }

            if (currentCounter > maxBar) {
               maxBar = currentCounter;
            }
         }

         // Each threshold is the midpoint of the shortest and longest run of its kind; e.g. bars
         // 2, 2, 6, 2 give 4, so only the 6 is wide. If all runs of a kind are equal, none exceeds
         // it and all are narrow.
         int thresholdBar = (minBar + maxBar) / 2;
         int minSpace = Integer.MAX_VALUE;
         int maxSpace = 0;

         for(int j = position + 1; j < end; j += 2) {
            int currentCounter = theCounters[j];
            if (currentCounter < minSpace) {
               minSpace = currentCounter;
            }

            if (currentCounter > maxSpace) {
               maxSpace = currentCounter;
            }
         }

         int thresholdSpace = (minSpace + maxSpace) / 2;
         // The mask shifts before each use, so the first element sets the bit worth 64 and the
         // seventh the bit worth 1.
         int bitmask = 128;
         int pattern = 0;

         for(int i = 0; i < 7; ++i) {
            int threshold = (i & 1) == 0 ? thresholdBar : thresholdSpace;
            bitmask >>= 1;
            if (theCounters[position + i] > threshold) {
               pattern |= bitmask;
            }
         }

         // A pattern missing from the table gives -1.
         for(int i = 0; i < CHARACTER_ENCODINGS.length; ++i) {
            if (CHARACTER_ENCODINGS[i] == pattern) {
               return i;
            }
         }

         return -1;
      }
   }
}
