/*
 * Parses color text such as #FF0000 to an int; unknown text throws IllegalArgumentException.
 */
package unnamed;

import android.graphics.Color;

public class ColorUtil {

    public static int toColorInt(String color) {
        return Color.parseColor(color);
    }
}
