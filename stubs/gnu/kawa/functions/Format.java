// Stand-in for Kawa's gnu.kawa.functions.Format (Kawa is not served): Scheme's format, for the
// ~A directive (an argument as display shows it) and ~~.
package gnu.kawa.functions;

public class Format {
    public static String formatToString(int start, Object... args) {
        String format = args[start].toString();
        StringBuilder out = new StringBuilder();
        int next = start + 1;
        for (int i = 0; i < format.length(); i++) {
            char c = format.charAt(i);
            if (c == '~' && i + 1 < format.length()) {
                char directive = format.charAt(++i);
                out.append(directive == 'A' || directive == 'a' ? String.valueOf(args[next++]) : directive);
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
