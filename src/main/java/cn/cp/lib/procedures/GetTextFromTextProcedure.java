/*
 * Cuts text from the first occurrence of start up to the next occurrence of end at or after it,
 * and logs the result.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.CpLibMod;

public class GetTextFromTextProcedure {
    public static String execute(double offset, String end, String start, String text) {
        if (end == null || start == null || text == null)
            return "";
        double nameLocation = 0;
        double endLocation = 0;
        String outputString = "";
        nameLocation = text.indexOf(start, 0);
        if (nameLocation >= 0) {
            endLocation = text.indexOf(end, (int) nameLocation);
            if (endLocation >= 0) {
                // offset skips past the marker. For example, text "a=bc;" with start "=", end ";"
                // and offset 1 gives "bc".
                outputString = text.substring((int) (nameLocation + offset), (int) endLocation);
            }
        }
        CpLibMod.LOGGER.info(outputString);
        return outputString;
    }
}
