// Stand-in for Kawa's gnu.math.IntNum, written for this app: an exact integer (held in a long).
package gnu.math;

public class IntNum extends Number {
    /**
     * Held in a long, so values beyond 64 bits wrap, unlike Kawa's arbitrary-precision IntNum.
     */
    private final long value;

    public IntNum(long value) {
        this.value = value;
    }

    public static IntNum make(int value) {
        return new IntNum(value);
    }

    // Two's complement words, lowest first.
    public static IntNum make(int[] words) {
        long v = words[words.length - 1];
        for (int i = words.length - 2; i >= 0; i--) {
            v = (v << 32) | (words[i] & 0xFFFFFFFFL);
        }
        return new IntNum(v);
    }

    @Override
    public int intValue() {
        return (int) value;
    }

    @Override
    public long longValue() {
        return value;
    }

    @Override
    public float floatValue() {
        return value;
    }

    @Override
    public double doubleValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IntNum && ((IntNum) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return Long.toString(value);
    }
}
