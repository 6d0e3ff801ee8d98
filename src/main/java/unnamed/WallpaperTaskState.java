package unnamed;

/** State of the wallpaper task; 1 once the user has cancelled the ad ask dialog. */
public class WallpaperTaskState {
    public static int state;

    public static void setState(int newState) {
        state = newState;
    }
}
