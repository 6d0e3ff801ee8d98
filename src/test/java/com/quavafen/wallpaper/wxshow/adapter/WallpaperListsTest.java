/*
 * Robolectric tests that bind three parsed records into adapters inside a bare AppCompatActivity's
 * RecyclerView. show sets a layout manager and adapter, idles the main looper so layout runs, and
 * returns the view at a position. The tests cover the home grid's view types, ad slot, backgrounds
 * and clicks. They also cover the WxShow list's column offsets and its click hand-over, and the
 * WxShow pager's order of select and unselect calls.
 */
package com.quavafen.wallpaper.wxshow.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.exception.HandlerException;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavafen.wallpaper.R;
import com.quavafen.wallpaper.bean.WallPaperSourceBean;
import com.quavafen.wallpaper.realpage.home.adapter.LazyHomeListAdapter;
import com.quavafen.wallpaper.utils.WallpaperDataHelper;
import com.quavafen.wallpaper.view.LazyWallpaperDisplayView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WallpaperListsTest {
    private AppCompatActivity activity;
    private RecyclerView list;
    private ArrayList<WallPaperSourceBean.RecordsBean> records;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        list = new RecyclerView(activity);
        activity.setContentView(list);
        // An ad slot, a type 2 record with a small image URL, and a type 1 record whose
        // bgResources is the bg_item_shadow resource id written in as a number.
        records = new Gson().fromJson("[{'id':1,'adType':true},{'id':2,'type':2,'sourceUrlSmall':'http://127.0.0.1:1/s.jpg'},"
                        + "{'id':3,'type':1,'bgResources':" + R.drawable.bg_item_shadow + "}]",
                new TypeToken<ArrayList<WallPaperSourceBean.RecordsBean>>() { }.getType());
    }

    private View show(RecyclerView.Adapter<?> adapter, RecyclerView.LayoutManager layoutManager, int position) {
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        shadowOf(Looper.getMainLooper()).idle();
        // The view is null if that position was not laid out.
        return layoutManager.findViewByPosition(position);
    }

    @Test
    public void homeGridBindsAdSlotsBackgroundsAndClicks() {
        Fragment fragment = new Fragment();
        // commitNow attaches the fragment before it goes to the adapter.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "home").commitNow();
        LazyHomeListAdapter adapter = new LazyHomeListAdapter(fragment, activity, records);
        List<Integer> clicks = new ArrayList<>();
        adapter.setItemClickListener(clicks::add);
        GridLayoutManager grid = new GridLayoutManager(activity, 2);

        View ad = show(adapter, grid, 0);
        // The ad record gets view type 1, and the plain record at position 1 gets type 2.
        assertEquals(1, adapter.getItemViewType(0));
        assertEquals(2, adapter.getItemViewType(1));
        // The ad slot shows its loading image and hides the item image.
        assertEquals(View.VISIBLE, ad.findViewById(R.id.loadingImg).getVisibility());
        assertEquals(View.GONE, ad.findViewById(R.id.iv_item_img).getVisibility());

        View plain = grid.findViewByPosition(1);
        assertEquals(View.GONE, plain.findViewById(R.id.ll_ad_container).getVisibility());
        assertNotNull(((ImageView) plain.findViewById(R.id.iv_item_img)).getDrawable());
        // Position 1 has no bgResources and no background; position 2 has both.
        assertNull(plain.findViewById(R.id.rl_content).getBackground());
        assertNotNull(grid.findViewByPosition(2).findViewById(R.id.rl_content).getBackground());

        grid.findViewByPosition(2).findViewById(R.id.iv_item_img).performClick();
        // The listener gets the adapter position 2, not the record's id 3.
        assertEquals(List.of(2), clicks);
    }

    @Test
    public void wxShowListOffsetsColumnsAndClickStopsAtHiddenRoute() {
        LazyWxShowListAdapter adapter = new LazyWxShowListAdapter(activity);
        adapter.setRecords(records, 1, 7);
        // 10 px spacing: each outer edge gets the full 10 and each inner edge half, so two
        // neighbours leave 5 + 5 = 10 between columns, with 10 on top and 0 below.
        ItemDecorationx2 decoration = new ItemDecorationx2(10);
        list.addItemDecoration(decoration);
        View first = show(adapter, new GridLayoutManager(activity, 2), 0);
        assertNotNull(((ImageView) first.findViewById(R.id.iv_item_img)).getDrawable());

        Rect left = new Rect();
        Rect right = new Rect();
        decoration.getItemOffsets(left, first, list, new RecyclerView.State());
        decoration.getItemOffsets(right, list.getChildAt(1), list, new RecyclerView.State());
        assertEquals(new Rect(10, 10, 5, 0), left);
        assertEquals(new Rect(5, 10, 10, 0), right);

        // The route path is a hidden "": ARouter.build("") throws after the report and the hand-over.
        WallpaperDataHelper.setWallpaperList(new ArrayList<>());
        assertThrows(HandlerException.class, first::performClick);
        assertEquals(records, WallpaperDataHelper.getWallpaperList());
    }

    @Test
    public void wxShowPagerSelectsTheShownPageAndUnselectsTheLeftOne() {
        LazyWxShowAdapter adapter = new LazyWxShowAdapter(activity);
        adapter.setRecords(records);
        // Vertical paging; the listener logs the callback position beside the view's adapter
        // position to show that they agree.
        LazyWallpaperDisplayLayoutManager pager = new LazyWallpaperDisplayLayoutManager(activity, RecyclerView.VERTICAL);
        List<String> calls = new ArrayList<>();
        pager.setPageChangeListener(new LazyWallpaperDisplayLayoutManager.PageChangeListener() {
            @Override
            public void onPageSelected(LazyWallpaperDisplayView view, int position) {
                calls.add("selected " + position + " " + pager.getPosition(view));
            }

            @Override
            public void onPageUnselected(LazyWallpaperDisplayView view, int position) {
                calls.add("unselected " + position + " " + pager.getPosition(view));
            }
        });
        View first = show(adapter, pager, 0);
        // The first layout selects page 0 by itself.
        assertEquals(List.of("selected 0 0"), calls);

        // Scrolling one full page height selects page 1 before page 0 is unselected.
        list.scrollBy(0, first.getHeight());
        assertEquals(List.of("selected 0 0", "selected 1 1", "unselected 0 0"), calls);
    }
}
