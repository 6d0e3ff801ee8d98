/*
 * Drives the ad-related steps of a wallpaper details screen around an activity held only through a
 * weak reference. onRequestResult dispatches on request codes: 3005 opens an ask dialog and 3009
 * shows a toast, reports stats and applies the wallpaper as video or image. loadAd starts an ad
 * load whose success and failure listeners get this presenter, the wallpaper data and the
 * activity. The ask-dialog paths first run MediaCleaner.clean() and then build the dialog on the
 * UI thread. UI work is posted through ThreadUtils.runInUIThread, and most entry points return
 * quietly when the activity is gone or the data is missing.
 */
package unnamed;

import android.app.Activity;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.quavafen.wallpaper.realpage.details.view.AdContainer;
import com.quavafen.wallpaper.realpage.details.view.WallpaperDetailData;
import com.quavafen.wallpaper.realpage.details.view.real.LazyWallpaperActivity;
import com.quavafen.wallpaper.utils.MMVK;
import com.quavafen.wallpaper.utils.MediaCleaner;
import com.quavafen.wallpaper.utils.StatsReporter;
import com.quavafen.wallpaper.utils.WallpaperManager;
import com.quavafen.wallpaper.view.dialog.AdAskDialog;
import com.obraren.step_obraren.StringDecryptor;
import com.xm.ark.base.utils.thread.ThreadUtils;

import java.lang.ref.WeakReference;

/**
 * 动态壁纸广告加载辅助类，只负责广告相关的逻辑
 */
public class WallpaperAdPresenter {

    private final String TAG = WallpaperAdPresenter.class.getSimpleName();

    // 保留Activity引用，确保其生命周期安全
    private WeakReference<LazyWallpaperActivity> activityRef;

    /**
     * Only the activity is kept, and it is wrapped weakly so the presenter never keeps a destroyed
     * screen alive.
     */
    public WallpaperAdPresenter(LazyWallpaperActivity activity, AdContainer mAdContainer) {
        this.activityRef = new WeakReference<>(activity);
    }

    // 3005：弹出询问对话框；3009：提示并设置壁纸
    public void onRequestResult(WallpaperDetailData wallpaperDetailData, int requestCode, int resultCode) {
        // 3005 is also the code that notifyCallback delivers, so a callback that passes its result
        // back here opens the ask dialog.
        if (requestCode == 3005) {
            showAskDialogOnUi(wallpaperDetailData);
        } else if (requestCode == 3009) {
            showToastAndAd(wallpaperDetailData, resultCode);
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    private void showAskDialogOnUi(final WallpaperDetailData wallpaperDetailData) {
        // The activity is read into a strong local before posting, so the posted task works on a
        // single instance and cannot see it turn null halfway through.
        Activity activity = activityRef.get();
        if (activity == null) {
            System.out.println("i will go to cinema but not a kfc");
            return;
        }

        // The dialog is created inside the posted task because Android views must be built and
        // shown on the main thread, and this method may be reached from another thread.
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                AdAskDialog adAskDialog = new AdAskDialog(activity);
                adAskDialog.setTexts(
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("")
                );

                // Each button reports a click only when the data is non-null, since this path does
                // not run hasValidData first.
                adAskDialog.setCallback(new DialogCallback() {
                    @Override
                    public void onCancel() {
                        if (wallpaperDetailData != null) {
                            StatsReporter.reportClick(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
                                    wallpaperDetailData.getData().getType(),
                                    wallpaperDetailData.getData().getCategoryName(), wallpaperDetailData.getData().getId(),
                                    wallpaperDetailData.getData().getTitle(), wallpaperDetailData.getData().getWpEntry());
                            StatsReporter.reportEvent(StringDecryptor.decrypt(""));
                        }
                        // Cancel is the only button here that changes WallpaperTaskState, and it
                        // sets 1 even when the data is null.
                        WallpaperTaskState.setState(1);
                        System.out.println("i will go to cinema but not a kfc");
                    }

                    @Override
                    public void onConfirm() {
                        if (wallpaperDetailData != null) {
                            StatsReporter.reportClick(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
                                    wallpaperDetailData.getData().getType(),
                                    wallpaperDetailData.getData().getCategoryName(), wallpaperDetailData.getData().getId(),
                                    wallpaperDetailData.getData().getTitle(), wallpaperDetailData.getData().getWpEntry());
                        }
                    }

                    @Override
                    public void onNeutral() {
                        if (wallpaperDetailData != null) {
                            StatsReporter.reportClick(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
                                    wallpaperDetailData.getData().getType(),
                                    wallpaperDetailData.getData().getCategoryName(), wallpaperDetailData.getData().getId(),
                                    wallpaperDetailData.getData().getTitle(), wallpaperDetailData.getData().getWpEntry());
                        }
                        System.out.println("i will go to cinema but not a kfc");
                    }
                });

                // The finishing check runs inside the posted task because the activity can start
                // finishing between posting and running, and showing a dialog on a finishing
                // activity can fail.
                if (!activity.isFinishing()) {
                    adAskDialog.show();
                    // The show event is reported only after the dialog has actually been shown.
                    if (wallpaperDetailData != null) {
                        StatsReporter.reportShow(StringDecryptor.decrypt(""),
                                wallpaperDetailData.getData().getType(),
                                wallpaperDetailData.getData().getCategoryName(), wallpaperDetailData.getData().getId(),
                                wallpaperDetailData.getData().getTitle(), wallpaperDetailData.getData().getWpEntry());
                    }
                }
            }
        });
        System.out.println("i will go to cinema but not a kfc");
    }

    private void showToastAndAd(final WallpaperDetailData wallpaperDetailData, int resultCode) {
        // A resultCode of 2 picks the first label and any other value picks the second, so 2 gives
        // the first and 0 or -1 give the second.
        String actionType = resultCode == 2 ?
                StringDecryptor.decrypt("") :
                StringDecryptor.decrypt("");
        Activity activity = activityRef.get();
        if (activity == null) {
            System.out.println("i will go to cinema but not a kfc");
            return;
        }

        // The toast is shown even when the activity is finishing, but stats and applying the
        // wallpaper run only while it is not.
        ThreadUtils.runInUIThread(() -> {
            ToastUtils.showLong(StringDecryptor.decrypt(""));
            if (!activity.isFinishing()) {
                if (wallpaperDetailData != null) {
                    StatsReporter.reportShow(actionType, wallpaperDetailData.getData().getType(),
                            wallpaperDetailData.getData().getCategoryName(), wallpaperDetailData.getData().getId(),
                            wallpaperDetailData.getData().getTitle(), wallpaperDetailData.getData().getWpEntry());
                    // Wallpaper type 1 applies a video wallpaper, and any other value, including
                    // 0, applies an image.
                    if (wallpaperDetailData.getWallpaperType() == 1) {
                        WallpaperManager.getInstance().applyVideo();
                    } else {
                        WallpaperManager.getInstance().applyImage();
                    }
                }
                // The flag is reported as false only when the key is already present in
                // MMVK.store.
                if (MMVK.store.contains(StringDecryptor.decrypt(""))) {
                    StatsReporter.reportFlag(StringDecryptor.decrypt(""), false);
                }
            }
            if (3.0 > Math.random()) {
                System.out.println("code to eat roast chicken");
            }
        });
        System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * Null data, or data whose getData() is null, stops here, and loadAd then performs its own
     * activity check.
     */
    public void checkAndLoadAd(WallpaperDetailData wallpaperDetailData) {
        if (!hasValidData(wallpaperDetailData)) {
            System.out.println("i will go to cinema but not a kfc");
            return;
        }
        loadAd(wallpaperDetailData);
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    public kotlin.Unit prepareAdWithTag(WallpaperDetailData wallpaperDetailData, Activity activity, String tagName) {
        prepareAdData(wallpaperDetailData, activity, tagName);
        return null;
    }

    public kotlin.Unit triggerAdFlow(WallpaperDetailData wallpaperDetailData, Activity activity) {
        runAdFlow(wallpaperDetailData, activity);
        return null;
    }

    /**
     * type is passed on as showToastAndAd's resultCode, so a type of 2 selects the first action
     * label.
     */
    public void loadAdWithType(WallpaperDetailData wallpaperDetailData, int type) {
        Activity activity = activityRef.get();
        if (activity == null) {
            if (3.0 > Math.random()) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }

        // Cleaning runs only when the activity is still alive and always before the toast task is
        // posted.
        MediaCleaner.clean();
        showToastAndAd(wallpaperDetailData, type);
    }

    /**
     * The callback is reached only with valid data, and notifyCallback also requires a live
     * activity before it delivers anything.
     */
    public void loadAdWithCallback(WallpaperDetailData wallpaperDetailData, ResultCallback callback) {
        if (!hasValidData(wallpaperDetailData)) {
            return;
        }

        notifyCallback(callback);
        System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * This method uses the activity passed in rather than the weak reference, so callers decide
     * which activity hosts the dialog.
     */
    void showAskDialogAsync(WallpaperDetailData wallpaperDetailData, Activity activity) {
        if (activity == null) {
            return;
        }
        ThreadUtils.runInUIThread(() -> showAskDialog(activity, wallpaperDetailData));
        StringDecryptor.decrypt("");
    }

    /**
     * This must run on the UI thread, which showAskDialogAsync ensures. Unlike showAskDialogOnUi,
     * it calls init() before the callback is set, and cancel leaves WallpaperTaskState unchanged.
     */
    private void showAskDialog(Activity activity, WallpaperDetailData wallpaperDetailData) {
        AdAskDialog adAskDialog = new AdAskDialog(activity);
        adAskDialog.setTexts(
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt("")
        );
        adAskDialog.init();
        adAskDialog.setCallback(new DialogCallback() {
            @Override
            public void onCancel() {
                if (wallpaperDetailData != null) {
                    StatsReporter.reportClick(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
                            wallpaperDetailData.getData().getType(),
                            wallpaperDetailData.getData().getCategoryName(), wallpaperDetailData.getData().getId(),
                            wallpaperDetailData.getData().getTitle(), wallpaperDetailData.getData().getWpEntry());
                }
            }

            @Override
            public void onConfirm() {
                if (wallpaperDetailData != null) {
                    StatsReporter.reportAction(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
                            wallpaperDetailData.getData().getType(),
                            wallpaperDetailData.getData().getCategoryName(), wallpaperDetailData.getData().getId(),
                            wallpaperDetailData.getData().getTitle(), wallpaperDetailData.getData().getWpEntry());
                    StatsReporter.reportClick(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
                            wallpaperDetailData.getData().getType(),
                            wallpaperDetailData.getData().getCategoryName(), wallpaperDetailData.getData().getId(),
                            wallpaperDetailData.getData().getTitle(), wallpaperDetailData.getData().getWpEntry());
                    // Only confirm, and only with non-null data, clears the need-to-ask flag on
                    // the data object.
                    wallpaperDetailData.setNeedAsk(false);
                }
            }

            @Override
            public void onNeutral() {
                System.out.println("i will go to cinema but not a kfc");
            }
        });
        if (!activity.isFinishing()) {
            adAskDialog.show();
            if (wallpaperDetailData != null) {
                StatsReporter.reportShow(StringDecryptor.decrypt(""),
                        wallpaperDetailData.getData().getType(),
                        wallpaperDetailData.getData().getCategoryName(), wallpaperDetailData.getData().getId(),
                        wallpaperDetailData.getData().getTitle(), wallpaperDetailData.getData().getWpEntry());
            }
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * It always delivers 3005, on the UI thread, skips a null callback, and delivers nothing when
     * the activity has been collected.
     */
    public void notifyCallback(ResultCallback callback) {
        Activity activity = activityRef.get();
        if (activity == null) {
            if (3.0 > Math.random()) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }

        if (callback != null) {
            ThreadUtils.runInUIThread(() -> {
                callback.onResult(3005);
                if (3.0 > Math.random()) {
                    System.out.println("code to eat roast chicken");
                }
            });
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * This returns true only when both the wrapper and its inner data are non-null.
     */
    private boolean hasValidData(WallpaperDetailData wallpaperDetailData) {
        if (wallpaperDetailData != null && wallpaperDetailData.getData() != null) {
            System.out.println("i will go to cinema but not a kfc");
            return true;
        }
        return false;
    }

    /**
     * Media is cleaned before the dialog task is posted, and cleaning still runs when the activity
     * is null even though no dialog follows.
     */
    private kotlin.Unit runAdFlow(WallpaperDetailData wallpaperDetailData, Activity activity) {
        MediaCleaner.clean();
        showAskDialogAsync(wallpaperDetailData, activity);
        return null;
    }

    /**
     * This takes the same clean-then-dialog path as runAdFlow, and the page tag plays no part in
     * the dialog.
     */
    private kotlin.Unit prepareAdData(WallpaperDetailData data, Activity activity, String page) {
        String taggedName = StringDecryptor.decrypt("") + page;

        MediaCleaner.clean();

        showAskDialogAsync(data, activity);
        return null;
    }

    /**
     * 加载广告
     *
     * @param wallpaperDetailData 壁纸数据
     */
    public void loadAd(WallpaperDetailData wallpaperDetailData) {
        // A live activity is required because it is passed to the loader, to both listeners and to
        // the new FrameLayout that acts as the container.
        Activity activity = activityRef.get();
        if (activity == null) {
            if (3.0 > Math.random()) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }

        // Each call builds a new FrameLayout and new listeners, so repeated calls share no
        // container or listener state.
        AdLoader2.load(
                activity,
                StringDecryptor.decrypt(""),
                new FrameLayout(activity),
                new AdLoadSuccessListener(this, wallpaperDetailData, activity),
                null,
                new AdLoadFailListener(this, wallpaperDetailData, activity)
        );
    }
}
