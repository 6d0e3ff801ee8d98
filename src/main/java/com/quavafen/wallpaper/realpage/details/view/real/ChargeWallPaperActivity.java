/*
 * Shows a vertical, page-at-a-time list of wallpapers. initView wires a WallpaperLayoutManager,
 * which reports page changes back to this activity, and a LazyWallpaperAdapter. initData creates a
 * WallpaperViewModel whose LiveData appends loaded pages to the shared wallpapers list. On each
 * page change, onPageSelected records the current item, moves one shared VideoPlayView onto video
 * items and asks the view model for more data. The call-setting button either applies the current
 * wallpaper after a permission check or opens a CallSettingDialog. Lifecycle overrides clean up
 * media and player profiling, and set ActivityState.closed on every finish or destroy.
 */
package com.quavafen.wallpaper.realpage.details.view.real;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.PermissionUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.quavafen.wallpaper.R;
import com.quavafen.wallpaper.adapter.WallpaperLayoutManager;
import com.quavafen.wallpaper.bean.WallPaperSourceBean;
import com.quavafen.wallpaper.databinding.ActivityChargeWallpaperBinding;
import com.quavafen.wallpaper.realpage.details.adapter.LazyWallpaperAdapter;
import com.quavafen.wallpaper.realpage.details.control.impl.LazyControlImpl;
import com.quavafen.wallpaper.realpage.details.view.AdContainer;
import com.quavafen.wallpaper.realpage.details.view.VideoPlayView;
import com.quavafen.wallpaper.realpage.details.view.WallpaperDetailData;
import com.quavafen.wallpaper.realpage.details.vm.WallpaperViewModel;
import com.quavafen.wallpaper.utils.MMVK;
import com.quavafen.wallpaper.utils.StatsReporter;
import com.quavafen.wallpaper.utils.MediaCleaner;
import com.quavafen.wallpaper.view.dialog.CallSettingDialog;
import com.quavafen.wallpaper.view.ToastHelper;
import com.obraren.step_obraren.StringDecryptor;
import com.obraren.tool.base.activity.AbstractActivity;
import com.obraren.tool.core.bus.BusHelper;
import com.obraren.tool.utils.StatusBarHelper;
import com.obraren.wallpapersdk.service.WallpaperSetCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import unnamed.ActivityState;
import unnamed.FeatureFlags;
import unnamed.LoadCallback;
import unnamed.SettingsStore;

@Route(path = "/wallpaper/charge_detailActivity")
public class ChargeWallPaperActivity extends AbstractActivity<ActivityChargeWallpaperBinding> implements WallpaperLayoutManager.OnViewPagerListener, WallpaperSetCallback {

    /**
     * Index of the last selected page. -1 means nothing is selected yet. onPageSelected compares
     * the new position with it to tell backward swipes from forward ones.
     */
    private int currentIndex = -1;
    @Autowired
    int entryType = -1;
    @Autowired
    String sourceTag;
    @Autowired
    int categoryId = -1;
    /**
     * Volatile because it is rewritten from the view model's position LiveData as well as from the
     * Intent. The list observer reads it to decide whether to scroll.
     */
    @Autowired
    volatile int targetPosition = -1;
    @Autowired
    int pageNumber = -1;
    @Autowired
    int recordId = -1;
    @Autowired
    String sourceKey = "";
    @Autowired
    int displayMode = 1;
    @Autowired
    int loadMode = 2;
    @Autowired
    int launchMode = 0;
    @Autowired
    boolean showCallSetting = true;
    private WallpaperViewModel viewModel;
    /**
     * Accumulates every non-empty page the view model delivers. The adapter is given this same
     * list each time, so it only grows while the activity lives.
     */
    private List<WallPaperSourceBean.RecordsBean> wallpapers = new ArrayList<>();
    private LazyWallpaperAdapter adapter;
    private WallpaperLayoutManager layoutManager;
    private VideoPlayView videoPlayView;

    /**
     * Page currently on screen. It stays null until the first valid onPageSelected, and the apply,
     * download and dialog paths act on it.
     */
    private WallpaperDetailData currentItem;
    /**
     * needPermissionRequest, permissionPending and pendingPosition together drive the permission
     * retry in onResume. Every callback here resets them to false or NO_POSITION.
     */
    private boolean needPermissionRequest;
    private boolean permissionPending;
    private int pendingPosition;
    /**
     * Set once an empty page arrives under loadMode 2. After that, onPageSelected stops calling
     * loadMore.
     */
    private boolean listEmpty;

    private LazyControlImpl lazyControl;

    private TextView wallpaperInfoText;

    private ImageView wallpaperInfoIcon;

    private LinearLayout callSettingLayout;

    private ImageView backButton;

    private AdContainer adContainer;

    @Override
    protected ActivityChargeWallpaperBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityChargeWallpaperBinding.inflate(inflater);
    }

    @Override
    public void initData() {
        // Re-reads the extras with explicit defaults that match the field initializers,
        // overwriting any injected values. sourceKey may end up null here too.
        sourceKey = getIntent().getStringExtra(StringDecryptor.decrypt(""));
        recordId = getIntent().getIntExtra(StringDecryptor.decrypt(""), -1);
        categoryId = getIntent().getIntExtra(StringDecryptor.decrypt(""), -1);
        targetPosition = getIntent().getIntExtra(StringDecryptor.decrypt(""), -1);
        pageNumber = getIntent().getIntExtra(StringDecryptor.decrypt(""), -1);
        loadMode = getIntent().getIntExtra(StringDecryptor.decrypt(""), 2);
        StringDecryptor.decrypt("");
        String s = StringDecryptor.decrypt("") + categoryId
                + StringDecryptor.decrypt("") + targetPosition
                + StringDecryptor.decrypt("") + pageNumber;

        // The view model is keyed by categoryId, so categoryId must be read from the Intent first.
        viewModel = new WallpaperViewModel(this, categoryId);
        viewModel.wallpaperList.observe(this, new Observer<List<WallPaperSourceBean.RecordsBean>>() {
            @Override
            public void onChanged(List<WallPaperSourceBean.RecordsBean> list) {
                // A null emission is ignored and leaves the current list and the listEmpty flag
                // untouched.
                if (list == null) {
                    return;
                }
                if (list.size() > 0) {
                    wallpapers.addAll(list);
                    // The adapter gets the whole accumulated list, not just the new page. The item
                    // count checked below therefore includes the page just appended.
                    adapter.setData(wallpapers);
                    // Jumps to the requested start page only for loadType 0, and only when it is
                    // in range and not already showing. Example: target 5, first visible 0 and 20
                    // items scrolls to 5. A target of 25 with 20 items waits for a later page that
                    // makes it reachable.
                    if (viewModel.loadType == 0 && targetPosition >= 0 && targetPosition != layoutManager.findFirstVisibleItemPosition() && targetPosition < layoutManager.getItemCount()) {
                        binding.recyclerView.scrollToPosition(targetPosition);
                    }
                } else {
                    // An empty page counts as the end of the data only in loadMode 2. In other
                    // modes, loading may continue.
                    if (loadMode == 2) {
                        listEmpty = true;
                    }
                }
            }
        });
        viewModel.positionLiveData.observe(this, this::onTargetPositionChanged);

        // The target is passed to the view model before loadData so the first load can take the
        // starting position into account.
        viewModel.setTargetPosition(targetPosition);
        viewModel.loadData();
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void initView() {
        lazyControl = new LazyControlImpl(this);

        videoPlayView = new VideoPlayView(this);
        wallpaperInfoText = findViewById(R.id.tv_wallpaper_info);
        wallpaperInfoIcon = findViewById(R.id.iv_wallpaper_info);
        callSettingLayout = findViewById(R.id.ll_set_call);
        backButton = findViewById(R.id.iv_back);
        adContainer = binding.adContainer;
        layoutManager = new WallpaperLayoutManager(this, OrientationHelper.VERTICAL);
        layoutManager.setOnViewPagerListener(this);
        // displayMode is read before the adapter is built because the adapter constructor takes
        // it. The default is 1 when the extra is absent.
        displayMode = getIntent().getIntExtra(StringDecryptor.decrypt(""), 1);

        adapter = new LazyWallpaperAdapter(this, displayMode);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        // launchMode 1 hides the bottom layout. Each mode sets its own action label.
        if (launchMode == 1) {
            binding.bottomLayout.setVisibility(View.GONE);
            binding.actionText.setText(StringDecryptor.decrypt(""));
        } else {
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.actionText.setText(StringDecryptor.decrypt(""));
        }

        backButton.setOnClickListener(this::onBackClick);

        // Without call setting, both the call-setting entry and the back button are hidden.
        if (!showCallSetting) {
            callSettingLayout.setVisibility(View.GONE);
            backButton.setVisibility(View.GONE);
        }

        callSettingLayout.setOnClickListener(this::onCallSettingClick);
    }

    @SensorsDataInstrumented
    private void onCallSettingClick(View v) {
        if (launchMode == 1) {
            checkAndApplyCallSetting();
        } else if (currentItem != null) {
            new CallSettingDialog(currentItem.getData()).show(getSupportFragmentManager(), StringDecryptor.decrypt(""));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    @Override
    public void onPageSelected(WallpaperDetailData item, final int position) {
        if (item == null || item.getData() == null) {
            return;
        }
        // A switch is reported only after the first selection, and it describes the page being
        // left. A position lower than currentIndex takes the backward branch, for example moving
        // from 4 to 3.
        if (currentItem != null) {
            if (position < currentIndex) {
                StatsReporter.reportSwitch(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
                        currentItem.getData().getType(), currentItem.getData().getCategoryName(),
                        currentItem.getData().getId(), item.getData().getTitle(), item.getData().getWpEntry());
            } else {
                StatsReporter.reportSwitch(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
                        currentItem.getData().getType(), currentItem.getData().getCategoryName(),
                        currentItem.getData().getId(), item.getData().getTitle(), item.getData().getWpEntry());
            }
        }
        currentIndex = position;
        currentItem = item;

        updateInfoText();
        // Type 1 items are assumed to be LazyDynamicWallpaperView instances, since they are cast.
        // If the shared player is already playing this item's data, the method returns here, which
        // also skips the loadMore call below.
        if (item.getData().getType() == 1) {
            if (videoPlayView.isPlaying(item.getData())) {
                return;
            }
            // The player is removed from its old page before it is attached to the new one.
            // Non-video pages also detach it, so video never keeps playing behind a still image.
            detachVideoView();
            LazyDynamicWallpaperView dynamicWallpaperView = (LazyDynamicWallpaperView) item;
            dynamicWallpaperView.attachVideoView(videoPlayView, position);
            lazyControl.bindView(dynamicWallpaperView, position, showCallSetting);
        } else {
            detachVideoView();
        }
        // Paging runs only when entryType is not 1 and the list has not ended. Each request passes
        // the current position and the number of items loaded so far, with a page size of 20.
        if (entryType != 1) {
            if (listEmpty) {
                return;
            }
            viewModel.loadMore(sourceKey, position, wallpapers.size(), recordId, pageNumber, loadMode, 20);
        }
        StringDecryptor.decrypt("");
        String s = StringDecryptor.decrypt("") + item.getData().getSourceUrl();
    }

    private void detachVideoView() {
        // Playback stops before removal. The view must leave its old parent, because Android's
        // addView throws IllegalStateException for a child that already has a parent.
        videoPlayView.stopPlay();
        ViewParent parent = videoPlayView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(videoPlayView);
        }
    }

    @Override
    public void onPageRelease(WallpaperDetailData item, int position) {

    }

    /**
     * Keeps the field in step with the view model, so the list observer scrolls to the latest
     * requested position.
     */
    private void onTargetPositionChanged(Integer targetPosition) {
        this.targetPosition = targetPosition;
    }

    private void updateInfoText() {
        // The text is filled only while the info view is visible and a page with data is current.
        if (currentItem != null && currentItem.getData() != null && wallpaperInfoText.getVisibility() == View.VISIBLE) {
            wallpaperInfoText.setText(String.format(StringDecryptor.decrypt(""),
                    currentItem.getData().getCategoryName(), currentItem.getData().getId(),
                    currentItem.getData().getTitle(), currentItem.getData().getSourceUrl()));
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate and fills the @Autowired fields from the Intent,
        // including launchMode and showCallSetting, which initView and the click handlers read.
        ARouter.getInstance().inject(this);
        StatusBarHelper.setLightMode(this, true);
        StatsReporter.reportPageView(StringDecryptor.decrypt(""));
        // Failures while loading the IJK player libraries or starting its profiling are caught and
        // do not stop the activity.
        try {
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin(StringDecryptor.decrypt(""));
        } catch (Exception e) {
            StringDecryptor.decrypt("");
        }
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
    }

    /**
     * Uses currentItem through loadCurrentItem, so a page must already be selected. When the
     * permission is already granted, the wallpaper is applied at once. Otherwise it is applied
     * only from the grant callback. Grant and denial are each reported as events.
     */
    private void checkAndApplyCallSetting() {
        if (!PermissionUtils.isGranted(StringDecryptor.decrypt(""))) {
            PermissionUtils.permission(StringDecryptor.decrypt(""))
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            permissionPending = false;

                            pendingPosition = RecyclerView.NO_POSITION;
                            needPermissionRequest = false;
                            loadCurrentItem();
                            StatsReporter.reportEvent(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                        }

                        @Override
                        public void onDenied() {
                            permissionPending = false;

                            pendingPosition = RecyclerView.NO_POSITION;
                            needPermissionRequest = false;
                            ToastHelper.show(StringDecryptor.decrypt(""));
                            StatsReporter.reportEvent(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                        }
                    })
                    .request();
        } else {
            loadCurrentItem();
        }
    }

    private void loadCurrentItem() {
        // The false flag and displayMode are passed straight to the item. Both outcomes only reset
        // the pending retry state.
        currentItem.applyWallpaper(new LoadCallback() {
            @Override
            public void onFailed() {
                permissionPending = false;

                pendingPosition = RecyclerView.NO_POSITION;
                needPermissionRequest = false;
            }

            @Override
            public void onSuccess(WallPaperSourceBean.RecordsBean data, File unlockImageFile) {
                needPermissionRequest = false;
                pendingPosition = RecyclerView.NO_POSITION;
            }
        }, false, displayMode);
    }

    /**
     * Same permission gate as the call-setting path, but on success it downloads the current
     * wallpaper instead of applying it.
     */
    private void checkStoragePermission() {
        if (!PermissionUtils.isGranted(StringDecryptor.decrypt(""))) {
            PermissionUtils.permission(StringDecryptor.decrypt(""))
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            needPermissionRequest = false;
                            pendingPosition = RecyclerView.NO_POSITION;

                            applyCurrentWallpaper();
                            StatsReporter.reportEvent(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                        }

                        @Override
                        public void onDenied() {
                            needPermissionRequest = false;
                            pendingPosition = RecyclerView.NO_POSITION;
                            ToastHelper.show(StringDecryptor.decrypt(""));
                            StatsReporter.reportEvent(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                        }
                    })
                    .request();
        } else {
            applyCurrentWallpaper();
        }
    }

    private void resetPendingState() {
        needPermissionRequest = false;
        pendingPosition = RecyclerView.NO_POSITION;
    }

    private void applyCurrentWallpaper() {
        // MediaCleaner.clear runs on both failure and success, so temporary media is cleared
        // however the download ends.
        currentItem.downloadWallpaper(new LoadCallback() {
            @Override
            public void onFailed() {
                MediaCleaner.clear();
                needPermissionRequest = false;
                pendingPosition = RecyclerView.NO_POSITION;
            }

            @Override
            public void onSuccess(WallPaperSourceBean.RecordsBean data, File unlockImageFile) {
                MediaCleaner.clear();
                needPermissionRequest = false;
                pendingPosition = RecyclerView.NO_POSITION;
            }
        }, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Continue a pending permission flow when the page comes back
        if (needPermissionRequest && pendingPosition != RecyclerView.NO_POSITION
                && pendingPosition > 0) {
            checkStoragePermission();
        } else if (permissionPending && pendingPosition != RecyclerView.NO_POSITION
                && pendingPosition > 0) {
            checkAndApplyCallSetting();
        }
    }

    @Override
    public void onPageVisibilityChanged(boolean visible) {
        // Becoming visible clears any pending permission retry. Becoming hidden shows a toast
        // instead.
        if (visible) {
            if (FeatureFlags.isDebugMode()) {
                ToastHelper.showDebug(StringDecryptor.decrypt(""));
            }
            resetPendingState();
        } else {
            ToastHelper.show(StringDecryptor.decrypt(""));
        }
    }

    @Override
    public void onBackPressed() {
        // Without call setting, back finishes and posts a bus event, with no switch report and no
        // result code. Otherwise it reports the current page and returns result code 8888 to the
        // caller.
        if (!showCallSetting) {
            finish();
            BusHelper.post(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            return;
        }
        if (currentItem != null && currentItem.getData() != null) {
            StatsReporter.reportSwitch(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
                    currentItem.getData().getType(), currentItem.getData().getCategoryName(),
                    currentItem.getData().getId(), currentItem.getData().getTitle(), currentItem.getData().getWpEntry());
        }
        setResult(8888);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        StringDecryptor.decrypt("");
        String s = StringDecryptor.decrypt("") + requestCode
                + StringDecryptor.decrypt("") + resultCode;
        // RESULT_OK (-1) only clears pending state. RESULT_CANCELED (0) and RESULT_FIRST_USER (1)
        // clear media and show a toast. Any other result code is ignored.
        switch (resultCode) {
            case RESULT_OK:
                resetPendingState();
                break;
            case RESULT_CANCELED:
            case RESULT_FIRST_USER:
                handleSettingResult();
                break;
        }
    }

    private void handleSettingResult() {
        MediaCleaner.clear();
        ToastHelper.show(StringDecryptor.decrypt(""));
    }

    @Override
    protected void onDestroy() {
        MediaCleaner.clear();
        // Clears media, unregisters from EventBus and releases the view model before the base
        // class is destroyed.
        EventBus.getDefault().unregister(this);
        viewModel.release();
        MMVK mmkv = MMVK.INSTANCE;
        // A one-time MMVK flag: when set, it is cleared, the state is reported as false, and two
        // SettingsStore values are set to true, so this runs at most once per flag set.
        if (mmkv.getBoolean(StringDecryptor.decrypt(""))) {
            mmkv.putBoolean(StringDecryptor.decrypt(""), false);
            StatsReporter.reportState(StringDecryptor.decrypt(""), false);
            SettingsStore.putBoolean(StringDecryptor.decrypt(""), true);
            SettingsStore.putBoolean(StringDecryptor.decrypt(""), true);
        }
        ActivityState.closed = true;
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Setting the flag here as well as in onDestroy marks the activity closed as soon as
        // finish is called.
        ActivityState.closed = true;
        super.finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Ends the player profiling started in onCreate each time the activity stops.
        IjkMediaPlayer.native_profileEnd();
        // Without call setting, the page does not survive going to the background. It finishes and
        // posts the same bus event as the back path.
        if (!showCallSetting) {
            finish();
            BusHelper.post(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        }
    }
}
