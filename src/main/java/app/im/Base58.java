package app.im;

import java.util.Arrays;

/**
 * Decodes Base58 text to bytes using an alphabet without 0, I, O and l. For example, "5Q" is
 * 4*58+23 = 255 and decodes to the single byte 0xFF.
 */
public class Base58 {
    /**
     * <p>
     * All alphanumeric characters except for "0", "I", "O", and "l"
     * <p>
     * 1     9   A   Z     a   z
     * |-----|   |-----|   |-----|
     * 123456789   ABCDEFGH   JKLMN   PQRSTUVWXYZ   abcdefghi   jkmnopqrstuvwxyz
     * |---------------|   |-------------------|   |---------------------|
     * 1 ~ 9	            A ~ H	                  J ~ N	                P ~ Z	            a ~ i	                j ~ z
     * 49 ~ 57	          65 ~ 72	                74 ~ 78	              80 ~ 90	          97 ~ 105	            106 ~ 122
     */
    public final static char ENCODE_TABLE[] =
            "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz".toCharArray();

    /**
     * An array that takes each char of the ENCODE_TABLE as index and turns it into the indexes of ENCODE_TABLE.
     * e.g. '1' returns 0; '2' returns 1;
     */
    public static final int[] INDEXES = new int[128];

    static {
        char zero = ENCODE_TABLE[0];
        Arrays.fill(INDEXES, -1);// default all to -1
        for (int i = 0; i < ENCODE_TABLE.length; i++) {
            INDEXES[ENCODE_TABLE[i]] = i;
        }
    }

    public static byte[] decode(String input) {
        if (input == null || input.length() == 0) {
            return new byte[0];
        }
        byte[] input58 = new byte[input.length()];
        for (int i = 0; i < input.length(); ++i) {
            char c = input.charAt(i);
            // Characters at 128 or above, and ASCII characters outside the table, both map to -1
            // and are rejected.
            int digit = c < 128 ? INDEXES[c] : -1;
            if (digit < 0) {
                throw new RuntimeException("Invalid characters,c=" + c);
            }
            input58[i] = (byte) digit;
        }
        // Count leading zeroes
        int zeroCount = 0;
        // Each leading '1' stands for one leading zero byte in the output.
        while (zeroCount < input58.length && input58[zeroCount] == 0) {
            ++zeroCount;
        }
        // Convert the base-58 digits to base-256
        byte[] temp = new byte[input.length()];
        int j = temp.length;
        int startAt = zeroCount;
        while (startAt < input58.length) {
            byte mod = divideBytes(input58, startAt, 58, 256);
            // startAt moves past the high digits once division has reduced them to zero.
            if (input58[startAt] == 0) {
                ++startAt;
            }
            temp[--j] = mod;
        }
        // Strip extra leading bytes
        while (j < temp.length && temp[j] == 0) {
            j++;
        }
        // Subtracting zeroCount restores one zero byte for each leading '1'.
        return Arrays.copyOfRange(temp, j - zeroCount, temp.length);
    }

    /**
     * Divides the big-endian digits from firstDigit onward in place and returns the remainder. A
     * divisor above 256 would not fit the returned byte.
     */
    public static byte divideBytes(byte[] number, int firstDigit, int base, int divisor) {
        int remainder = 0;
        for (int i = firstDigit; i < number.length; i++) {
            int digit = (int) number[i] & 0xFF;
            int temp = remainder * base + digit;
            number[i] = (byte) (temp / divisor);
            remainder = temp % divisor;
        }
        return (byte) remainder;
    }

}
