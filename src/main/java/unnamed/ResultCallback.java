package unnamed;

/** Receives a request code from WallpaperAdPresenter (3005: show the ask dialog). */
public interface ResultCallback {
    void onResult(int code);
}
