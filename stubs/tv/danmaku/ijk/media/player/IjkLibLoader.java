// Stand-in for ijkplayer's IjkLibLoader: only the type of IjkMediaPlayer.loadLibrariesOnce's argument.
package tv.danmaku.ijk.media.player;

public interface IjkLibLoader {
}
