/*
 * Robolectric tests for the launch flow. A stored "app_version_code" preference tells a first
 * launch from a later one, and the tests check which activity each screen starts. They also cover
 * the guide pager's pages and the cache-path helper. The main looper is idled by hand, so posted
 * and delayed messages run only at controlled points.
 */
package com.oblerel.rebateweb.rebateweb;

import static org.junit.Assert.*;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.view.*;
import android.webkit.WebView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.oblerel.rebateweb.rebateweb.activity.*;
import com.oblerel.rebateweb.rebateweb.activity.start.GuidePagerActivity;
import com.oblerel.rebateweb.rebateweb.utils.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * getNextStartedActivity also removes the captured intent, so a second call returns null, as
     * the last guide test relies on.
     */
    private static void assertStarted(Class<?> next, Activity activity) {
        assertEquals(next.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstLaunchOpensGuideAtOnce() {
        Activity activity = Robolectric.setupActivity(StartActivity.class);
        // With no stored code, the guide must open without advancing the clock, and the stored
        // code must then read 1.
        ShadowLooper.idleMainLooper();
        assertStarted(GuidePagerActivity.class, activity);
        assertEquals(1, SharePreferenceUtils.getInt(activity, "app_version_code", -1));
    }

    @Test
    public void laterLaunchOpensMainAfterDelay() {
        SharePreferenceUtils.putInt(RuntimeEnvironment.getApplication(), "app_version_code", 1);
        Activity activity = Robolectric.setupActivity(StartActivity.class);
        // A stored code of 1 marks a later launch. Nothing has started at 1500 ms, but
        // MainActivity has started by 2100 ms (1500 + 600), so the delay falls between those
        // bounds.
        ShadowLooper.idleMainLooper(1500, MILLISECONDS);
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowLooper.idleMainLooper(600, MILLISECONDS);
        assertStarted(MainActivity.class, activity);
    }

    @Test
    public void guideShowsFourPagesInOrderBoundToStrip() {
        Activity activity = Robolectric.setupActivity(GuidePagerActivity.class);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.load_viewpager);
        int[] colors = {0xFFE53935, 0xFF43A047, 0xFF1E88E5, 0xFFFB8C00}; // view_guide_pager_1 to _4
        assertEquals(4, pager.getAdapter().getCount());
        for (int i = 0; i < 4; i++) {
            ((SmartTabLayout) activity.findViewById(R.id.load_tab)).getTabAt(i).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(i, pager.getCurrentItem());
            for (int c = 0; c < pager.getChildCount(); c++) {
                View page = pager.getChildAt(c); // page n lies at n widths
                // Left edge divided by width gives each loaded page's index, e.g. left 2160 with
                // width 1080 gives 2, so offscreen neighbours are checked too.
                assertEquals(colors[page.getLeft() / pager.getWidth()], ((ColorDrawable) page.getBackground()).getColor());
            }
        }
    }

    @Test
    public void guideLeftSwipeOverHundredOnLastPageOpensMain() {
        Activity activity = Robolectric.setupActivity(GuidePagerActivity.class);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.load_viewpager);
        int[][] swipes = {{3, 400}, {2, 300}, {3, 399}}; // page, x after a down at 500
        // Only the third swipe should launch MainActivity. The first moves exactly 100 px on the
        // last page, the second moves 200 px but on page 2, and the third moves 101 px on page 3.
        for (int[] swipe : swipes) {
            assertNull(shadowOf(activity).getNextStartedActivity());
            pager.setCurrentItem(swipe[0], false);
            pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500, 0, 0));
            for (int m = 0; m < 2; m++)
                pager.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_MOVE, swipe[1], 0, 0));
        }
        assertStarted(MainActivity.class, activity);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void mainLoadsShopPage() {
        WebView webView = (WebView) Robolectric.setupActivity(MainActivity.class).findViewById(R.id.main_webview);
        assertEquals(Constants.H5_URL, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void appCacheIsCacheDirWithSlash() {
        Context app = RuntimeEnvironment.getApplication();
        // getAppCache must return the cache directory path with one trailing slash.
        assertEquals(app.getCacheDir().getPath() + "/", FileUtils.getAppCache(app));
    }
}
