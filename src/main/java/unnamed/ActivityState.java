package unnamed;

/** Whether the wallpaper detail screen has closed. */
public class ActivityState {
    public static boolean closed;
}
