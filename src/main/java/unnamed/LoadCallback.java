package unnamed;

import com.quavafen.wallpaper.bean.WallPaperSourceBean;

import java.io.File;

/** Result of applying or downloading a wallpaper. */
public interface LoadCallback {
    void onFailed();

    void onSuccess(WallPaperSourceBean.RecordsBean data, File unlockImageFile);
}
