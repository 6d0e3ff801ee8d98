package kotlin;

/** Return type of WallpaperAdPresenter's ad-flow entries, which always hand back null. */
public class oO0Oo00 {
}
