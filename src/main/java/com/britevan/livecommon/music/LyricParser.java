package com.britevan.livecommon.music;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads lyrics in the LRC form: lines "[mm:ss.xx]text", a line may carry several time tags.
 * Text without a time tag gives no line. The lines come back in order of their start.
 */
public class LyricParser {

    private static final Pattern TAG = Pattern.compile("\\[(\\d+):(\\d+(?:\\.\\d+)?)\\]");

    public static List<LyricLine> parse(String lyric) {
        List<LyricLine> lines = new ArrayList<>();
        for (String row : lyric.split("\\r?\\n")) {
            Matcher matcher = TAG.matcher(row);
            List<Long> starts = new ArrayList<>();
            int end = 0;
            while (matcher.find() && matcher.start() == end) {
                starts.add(Long.parseLong(matcher.group(1)) * 60000 + Math.round(Double.parseDouble(matcher.group(2)) * 1000));
                end = matcher.end();
            }
            for (long start : starts) {
                lines.add(new LyricLine(start, row.substring(end).trim()));
            }
        }
        Collections.sort(lines, Comparator.comparingLong(LyricLine::getStartTime));
        return lines;
    }
}
