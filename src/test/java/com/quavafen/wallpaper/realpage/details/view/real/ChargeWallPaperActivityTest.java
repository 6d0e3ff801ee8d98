/*
 * Robolectric tests for ChargeWallPaperActivity. Each test seeds WallpaperDataHelper with the
 * three RECORDS and starts a loopback HttpServer whose /more context saves the request body and
 * answers with two more records; sourceIntent puts that URL in the String extra. The tests cover
 * paging and load-more, the call-setting button in each launch mode and with no page, the 8888
 * back result, and that a destroyed activity's view model sends nothing. VideoWallpaperTest also
 * uses waitFor.
 */
package com.quavafen.wallpaper.realpage.details.view.real;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavafen.wallpaper.R;
import com.quavafen.wallpaper.bean.WallPaperSourceBean;
import com.quavafen.wallpaper.realpage.details.view.VideoPlayView;
import com.quavafen.wallpaper.utils.WallpaperDataHelper;
import com.quavafen.wallpaper.view.dialog.CallSettingDialog;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class ChargeWallPaperActivityTest {
    /**
     * An image, a video and a record without sourceUrl; their URLs point at port 1, not at the
     * test server. Gson accepts the single quotes because fromJson parses leniently.
     */
    private static final String RECORDS = "[{'id':1,'type':0,'sourceUrl':'http://127.0.0.1:1/a.jpg'},"
            + "{'id':2,'type':1,'sourceUrl':'http://127.0.0.1:1/b.mp4'},{'id':3,'type':0}]";
    private HttpServer server;
    /**
     * Atomic because the handler runs on the server's thread while the test thread reads the
     * count.
     */
    private final AtomicInteger requests = new AtomicInteger();
    private String lastBody;

    @Before
    public void setUp() throws Exception {
        List<WallPaperSourceBean.RecordsBean> list = new Gson().fromJson(RECORDS,
                new TypeToken<List<WallPaperSourceBean.RecordsBean>>() { }.getType());
        WallpaperDataHelper.setWallpaperList(list);
        // Port 0 binds any free port; backlog 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/more", exchange -> {
            lastBody = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] body = "{'records':[{'id':4},{'id':5}]}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
            // Counted only after the response is written and closed, so each completed exchange
            // adds one.
            requests.incrementAndGet();
        });
        server.start();
    }

    @After
    public void tearDown() {
        // Delay 0 stops the server at once without waiting for open exchanges.
        server.stop(0);
    }

    /** The hidden extra names are all "", so the String extra is the source key, the URL of the next pages. */
    private ActivityController<ChargeWallPaperActivity> launch(Intent intent) {
        return Robolectric.buildActivity(ChargeWallPaperActivity.class, intent).setup();
    }

    private Intent sourceIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), ChargeWallPaperActivity.class)
                .putExtra("", "http://127.0.0.1:" + server.getAddress().getPort() + "/more");
    }

    /**
     * Polls up to 100 times, 50 ms apart, about 5 s in all; idling the main looper each round runs
     * callbacks posted from other threads, and the final assert fails the test on timeout.
     */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void pagingSelectsPagePlaysVideoAndLoadsMore() throws Exception {
        ChargeWallPaperActivity activity = launch(sourceIntent()).get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(3, list.getAdapter().getItemCount());
        TextView info = activity.findViewById(R.id.tv_wallpaper_info);
        // A marker, so the empty text asserted later shows that selecting a page rewrote it.
        info.setText("before");

        list.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();

        LazyDynamicWallpaperView page = (LazyDynamicWallpaperView) list.getLayoutManager().findViewByPosition(1);
        assertTrue(page.getChildAt(page.getChildCount() - 1) instanceof VideoPlayView);
        assertEquals("", info.getText().toString());
        // The /more answer appends ids 4 and 5, giving 3 + 2 = 5 items from exactly one request
        // whose body asked for page 0.
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        assertEquals(1, requests.get());
        assertTrue(lastBody.contains("\"pageNumber\":0"));
    }

    @Test
    public void callSettingOpensDialogInLaunchMode0() {
        ChargeWallPaperActivity activity = launch(sourceIntent()).get();
        activity.findViewById(R.id.ll_set_call).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("") instanceof CallSettingDialog);
    }

    @Test
    public void callSettingBeforeAnyPageIsSelected_opensNothing() {
        // An empty list and an intent with no extras leave no page selected, so the click has
        // nothing to act on.
        WallpaperDataHelper.setWallpaperList(new java.util.ArrayList<>());
        ChargeWallPaperActivity activity = launch(new Intent(RuntimeEnvironment.getApplication(), ChargeWallPaperActivity.class)).get();
        activity.findViewById(R.id.ll_set_call).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(""));
    }

    @Test
    public void callSettingInLaunchMode1EndsInPermissionDenial() {
        // An int under the same key "" selects launch mode 1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChargeWallPaperActivity.class).putExtra("", 1);
        ChargeWallPaperActivity activity = launch(intent).get();
        // What ARouter's autowiring does on a device; under Robolectric it finds no AutowiredService.
        new ChargeWallPaperActivity$$ARouter$$Autowired().inject(activity);
        activity.findViewById(R.id.ll_set_call).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A toast with no dialog means the permission path ran instead of the call-setting dialog.
        assertNotNull(ShadowToast.getLatestToast());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(""));
    }

    @Test
    public void backSetsResult8888() {
        ChargeWallPaperActivity activity = launch(sourceIntent()).get();
        activity.onBackPressed();
        assertEquals(8888, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void destroyReleasesViewModel() throws Exception {
        ActivityController<ChargeWallPaperActivity> controller = launch(sourceIntent());
        // The field is private, so reflection fetches the view model before destroy releases it.
        java.lang.reflect.Field field = ChargeWallPaperActivity.class.getDeclaredField("viewModel");
        field.setAccessible(true);
        com.quavafen.wallpaper.realpage.details.vm.WallpaperViewModel viewModel =
                (com.quavafen.wallpaper.realpage.details.vm.WallpaperViewModel) field.get(controller.get());
        controller.destroy();
        viewModel.loadMore(sourceIntent().getStringExtra(""), 2, 3, -1, -1, 2, 20);
        // Gives any request 300 ms to reach the server; a count of 0 means neither the launch nor
        // this late loadMore call reached /more.
        Thread.sleep(300);
        assertEquals(0, requests.get());
    }
}
