/*
 * Turns a throwable's printed trace into a list holding only its first run of frame lines, those
 * where "at" has nothing but whitespace before it. The header line is left out, along with
 * everything from the next non-frame line on, such as a "Caused by" section.
 */
package app.diag;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.StringTokenizer;

public final class StackTraces {
    public static final String lineSeparator = System.getProperty("line.separator");

    public static ArrayList<String> getStackTraceLines(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer, true));
        String trace = writer.toString();
        StringTokenizer token = new StringTokenizer(trace, lineSeparator);
        ArrayList<String> lines = new ArrayList<>();
        boolean firstAtFound = false;

        while(token.hasMoreTokens()) {
            String line = token.nextToken();
            int atIndex = line.indexOf("at");
            if (atIndex != -1 && line.substring(0, atIndex).trim().isEmpty()) {
                firstAtFound = true;
                lines.add(line);
            } else if (firstAtFound) {
                break;
            }
        }

        return lines;
    }
}
