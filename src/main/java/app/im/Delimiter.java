/*
 * Defines a delimiter as an immutable, non-null character string, with value equality and a
 * hex-dump string form; an empty text means automatic detection.
 */
package app.im;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;

/**
 * A special character sequence used as a delimiter.
 * <p>用作分隔符的特殊字符序列</p>
 */
public class Delimiter{
    public final String text;
    /**
     * Empty delimiter, shown as {@code auto}.
     */
    public static final Delimiter AUTO;
    /**
     * Line feed delimiter.
     */
    public static final Delimiter DELIMITER_NEWLINE;
    static{
        // Printing an empty line through a PrintWriter yields the platform line separator as
        // bytes, which are turned back into a String here.
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        PrintWriter pw = new PrintWriter(buf, true);
        pw.println();
        new Delimiter(new String(buf.toByteArray()));
        AUTO = new Delimiter("");
        new Delimiter("\r\n");
        DELIMITER_NEWLINE = new Delimiter("\n");
        new Delimiter("\r");
        new Delimiter("\0");
    }

    public Delimiter(String delimiter){
        // Rejecting null keeps equals, hashCode and toString free of null checks on text.
        if (delimiter == null) { throw new IllegalArgumentException("delimiter"); }
        this.text = delimiter;
    }
    public String getText(){
        return this.text;
    }
    public boolean equals(Object o){
        if (this == o) {
            return true;
        }
        if (!(o instanceof Delimiter)) {
            return false;
        }
        Delimiter that = (Delimiter) o;
        return text.equals(that.text);
    }
    public int hashCode() {
        return text.hashCode();
    }
    public String toString(){
        // Non-empty text prints each char as hex, so "\r\n" becomes "delimiter: 0xd 0xa".
        if(text.length()==0) return "delimiter: auto";
        StringBuilder buf = new StringBuilder();buf.append("delimiter:");
        for (int i = 0; i < text.length(); i ++) {
            buf.append(" 0x").append(Integer.toHexString(text.charAt(i)));
        }
        return buf.toString();
    }
}
