// Stand-in for ijkplayer's IjkMediaPlayer (tv.danmaku.ijk.media:ijkplayer-java), whose native libraries
// can't be had or loaded here: the static calls the detail screen makes, doing nothing.
package tv.danmaku.ijk.media.player;

public class IjkMediaPlayer {
    public static void loadLibrariesOnce(IjkLibLoader libLoader) {
    }

    public static void native_profileBegin(String libName) {
    }

    public static void native_profileEnd() {
    }
}
