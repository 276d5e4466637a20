// Stand-in for Kawa's gnu.kawa.functions.Format, written for this app: fills ~A in a format with the arguments.
package gnu.kawa.functions;

public class Format {
    public static String formatToString(int flags, Object... args) {
        String format = args[0].toString();
        StringBuilder out = new StringBuilder();
        int next = 1;
        int from = 0;
        for (int at = format.indexOf("~A"); at >= 0; at = format.indexOf("~A", from)) {
            out.append(format, from, at).append(String.valueOf(args[next++]));
            from = at + 2;
        }
        return out.append(format, from, format.length()).toString();
    }
}
