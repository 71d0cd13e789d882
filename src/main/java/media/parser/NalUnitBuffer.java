/*
 * Collects byte ranges into a growable array, but only while active is set; size counts the bytes
 * held so far.
 */
package media.parser;

import java.util.Arrays;

public final class NalUnitBuffer {
    public static final byte[] START_CODE = new byte[]{0, 0, 1};
    public boolean active;
    public int size;
    public int sliceStart;
    public byte[] buffer;

    public NalUnitBuffer() {
        this.buffer = new byte[128];
    }

    public final void append(byte[] bytes, int offset, int end) {
        if (!active) {
            return;
        }
        int count = end - offset;
        byte[] buffer = this.buffer;
        int required = size + count;
        // With size 100 and 60 new bytes, required is 160, which exceeds the initial 128, so the
        // array becomes 320 bytes long.
        if (buffer.length < required) {
            // Grow to twice the required size to limit reallocations.
            this.buffer = Arrays.copyOf(buffer, required + required);
        }
        System.arraycopy(bytes, offset, this.buffer, size, count);
        size += count;
    }
}
