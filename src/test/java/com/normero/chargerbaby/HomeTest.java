/*
 * Drives HomeActivity under Robolectric against a TestServer backend and checks the station map,
 * the station detail, the nearby list, the locate button, the borrow button's states, the top-bar
 * entries, the promotion dialog and the double-back exit. Before each test, reportedLocation fixes
 * the reported location, grants permissions and logs the user out. Tests that need an account call
 * login, which stores a ticket the backend issued for a phone number. Every home screen opens
 * through started, which records its controller so closeScreens can pause, stop and destroy it
 * afterwards. map, markers and marker read stations back from each marker's extra info under the
 * ChargerInfo key.
 */
package com.normero.chargerbaby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.back.GiveBackChargeActivity;
import com.normero.chargerbaby.client.freeback.FreeBackActivity;
import com.normero.chargerbaby.client.home.main.HomeActivity;
import com.normero.chargerbaby.client.mine.deposit.RechargeDepositActivity;
import com.normero.chargerbaby.client.mine.mian.MineActivity;
import com.normero.chargerbaby.client.model.DeviceOrderBean;
import com.normero.chargerbaby.client.qrcode.ClientQRCodeActivity;
import com.normero.chargerbaby.client.red_packets.main.RedPacketsMainActivity;
import com.normero.chargerbaby.common.h5.H5Activity;
import com.normero.chargerbaby.common.login.LoginActivity;
import com.normero.chargerbaby.common.map.model.ChargerInfo;
import com.normero.chargerbaby.common.msg.MsgActivity;
import com.normero.lib.account.TicketBean;
import com.normero.mvp.lib.base.listview.TRecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home screen: station map, detail, nearby list, locate-me, borrow button, top bar, promotion, exit. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * A fresh backend for each test; its server issues tickets, holds accounts and can backdate a
     * borrow, as used below.
     */
    @Rule
    public TestServer backend = new TestServer();

    /**
     * Spans latitudes 85 to -85 and every longitude, so getMarkersInBounds returns every marker on
     * the map wherever the stations lie.
     */
    private static final LatLngBounds WORLD = new LatLngBounds.Builder()
            .include(new LatLng(85, 180)).include(new LatLng(-85, -180)).build();

    @Before
    public void reportedLocation() {
        // locateMe expects the map to recentre on exactly these two values; withNoStationNearby
        // overwrites them before it builds its screen.
        System.setProperty("location.lat", "39.915");
        System.setProperty("location.lng", "116.404");
        // Grants the location, storage, phone-state and camera permissions before any screen is
        // built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
        // Clears the stored ticket so each test starts logged out; the borrow and top-bar tests
        // rely on this to see login first.
        TicketBean.updateUserBean(RuntimeEnvironment.getApplication(), null);
    }

    /**
     * Static and shared across tests; closeScreens empties it after each one.
     */
    private static final List<ActivityController<HomeActivity>> opened = new ArrayList<>();

    private static HomeActivity started(ActivityController<HomeActivity> controller) {
        // Recorded before the test goes on, so the screen is still torn down by the @After method
        // if a later assertion fails.
        opened.add(controller);
        return controller.get();
    }

    /** Closes the screens, so they leave the app-wide event bus as the app does. */
    @After
    public void closeScreens() {
        for (ActivityController<HomeActivity> controller : opened) {
            // setup() only ran up to resume, so this finishes the lifecycle; per the method
            // comment, that takes the screen off the app-wide event bus.
            controller.pause().stop().destroy();
        }
        // Emptied so the next test destroys only its own screens.
        opened.clear();
    }

    /**
     * Logs in without the login screen by storing the backend's ticket for the phone; the borrow
     * test calls it in the middle of a test and the open screen acts on the new account.
     */
    private void login(String phone) {
        TicketBean ticket = new TicketBean();
        ticket.ticket = backend.server.ticketFor(phone);
        TicketBean.updateUserBean(RuntimeEnvironment.getApplication(), ticket);
    }

    /** Opens the map and waits until the stations around the reported location are on it. */
    private static HomeActivity openHome() {
        // setup() runs create through resume, so the map starts loading stations straight away.
        HomeActivity home = started(Robolectric.buildActivity(HomeActivity.class).setup());
        // Returns only once at least one marker is on the map, so callers can inspect markers at
        // once.
        TestServer.waitFor(() -> !markers(home).isEmpty());
        return home;
    }

    private static BaiduMap map(HomeActivity home) {
        return ((MapView) home.findViewById(R.id.mapView)).getMap();
    }

    private static List<Marker> markers(HomeActivity home) {
        return map(home).getMarkersInBounds(WORLD);
    }

    private static Marker marker(HomeActivity home, String orgName) {
        for (Marker m : markers(home)) {
            // Matches stations by org name in the ChargerInfo extra; if no marker matches, the
            // test fails instead of getting null.
            if (orgName.equals(((ChargerInfo) m.getExtraInfo().get("ChargerInfo")).getOrg_name())) return m;
        }
        throw new AssertionError("no marker for " + orgName);
    }

    private static String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /**
     * Takes the next started activity off the queue, so each call consumes one launch; returns
     * null when nothing was started.
     */
    private static String next(HomeActivity home) {
        Intent intent = shadowOf(home).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static void moveMap(HomeActivity home, double lat, double lng) {
        // Changes the map's centre in code; the first test shows that a short move keeps the
        // markers and a far one reloads them.
        map(home).setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(new LatLng(lat, lng)).build()));
    }

    @Test
    public void stationsWithinTenKilometresAreMarkedOpenAndClosedApartAndAFarMoveLoadsAgain() {
        HomeActivity home = openHome();
        List<String> names = new ArrayList<>();
        for (Marker m : markers(home)) names.add(((ChargerInfo) m.getExtraInfo().get("ChargerInfo")).getOrg_name());
        // Four stations lie within ten kilometres of the reported point, per the test name; the
        // airport station is outside that range.
        assertEquals(4, names.size());
        assertFalse("the airport station is 25 km away", names.contains("顺义机场店"));
        // Open and closed stations get different small icons: point_small for one and
        // point_small_off for the other.
        assertEquals(BitmapDescriptorFactory.fromResource(R.drawable.point_small), marker(home, "王府井书店").getIcon());
        assertEquals(BitmapDescriptorFactory.fromResource(R.drawable.point_small_off), marker(home, "美术馆便利店").getIcon());

        // The count is checked at once, with no wait, because a move this short must not replace
        // the markers.
        moveMap(home, 39.9160, 116.4045);   // about 120 m: the same markers stay
        assertEquals(4, markers(home).size());
        moveMap(home, 40.0800, 116.5990);   // to the airport
        // After the far move only the airport station is in range, so the test waits until the
        // reload leaves exactly one marker.
        TestServer.waitFor(() -> markers(home).size() == 1);
        assertEquals("顺义机场店", ((ChargerInfo) markers(home).get(0).getExtraInfo().get("ChargerInfo")).getOrg_name());
    }

    @Test
    public void tappingAMarkerShowsTheStation() {
        HomeActivity home = openHome();
        Marker marker = marker(home, "王府井书店");
        // Dispatches the click the way a tap on the marker would.
        map(home).performMarkerClick(marker);
        assertTrue(home.findViewById(R.id.orgNameText).isShown());
        assertEquals("王府井书店", text(home, R.id.orgNameText));
        assertEquals("王府井大街218号", text(home, R.id.orgAddressText));
        assertEquals("王店长(09:00-22:00)", text(home, R.id.contactText));
        assertEquals("充电宝18个,数据线9个", text(home, R.id.stockText));
        assertEquals("01065250001", text(home, R.id.phoneText));
        // While it is selected, the tapped marker switches to the big icon.
        assertEquals(BitmapDescriptorFactory.fromResource(R.drawable.point_big), marker.getIcon());

        // Back is sent straight to onKeyDown; the first press only hides the detail, so the
        // activity keeps running.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse("back closes the detail first", home.findViewById(R.id.orgNameText).isShown());
        assertFalse(home.isFinishing());
    }

    @Test
    public void theListButtonListsStationsNearestFirstAndARowMovesTheMapThere() {
        HomeActivity home = openHome();
        // Pauses so this click is not ignored as too soon after the last launch;
        // LibraryScreensTest notes the 500 ms rule.
        TestServer.pause();
        home.findViewById(R.id.panelActionButton).performClick();
        TRecyclerView<?> list = home.findViewById(R.id.chargerList);
        // The list appears only after the nearby request returns.
        TestServer.waitFor(list::isShown);
        RecyclerView rows = list.getXRecyclerView();
        // A RecyclerView creates its row views during layout, so it is measured and laid out by
        // hand at a tall fixed size to bind all four rows as children.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 2000);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            shown.add(((TextView) rows.getChildAt(i).findViewById(R.id.businessName)).getText() + " "
                    + ((TextView) rows.getChildAt(i).findViewById(R.id.businessDistance)).getText());
        }
        // Rows are sorted nearest first, and each distance is shown in kilometres with two
        // decimals.
        assertEquals(List.of("王府井书店 0.56km", "东单咖啡馆 0.90km", "美术馆便利店 2.15km", "崇文门商场 4.81km"), shown);

        // Tapping the third row (2.15 km) must centre the map on that station and close the list.
        rows.getChildAt(2).findViewById(R.id.bikeInfoLayout).performClick();
        LatLng target = map(home).getMapStatus().target;
        assertEquals(39.9300, target.latitude, 1e-6);
        assertEquals(116.4200, target.longitude, 1e-6);
        assertFalse(list.isShown());
    }

    @Test
    public void withNoStationNearbyTheListButtonSaysSo() {
        // A point with no station nearby, set before the activity is built so the first load uses
        // it.
        System.setProperty("location.lat", "30.0");
        System.setProperty("location.lng", "120.0");
        HomeActivity home = started(Robolectric.buildActivity(HomeActivity.class).setup());
        // No marker will ever appear here, so the test waits instead for the map to centre on the
        // new point.
        TestServer.waitFor(() -> map(home).getMapStatus().target.latitude == 30.0);
        TestServer.pause();
        home.findViewById(R.id.panelActionButton).performClick();
        // The empty result shows up as a toast, and the list stays hidden.
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("附近未发现网点", ShadowToast.getTextOfLatestToast());
        assertFalse(home.findViewById(R.id.chargerList).isShown());
    }

    @Test
    public void locateMeRecentresOnTheReportedLocation() {
        HomeActivity home = openHome();
        // The map is moved away first, so the assertions below show the button's recentring.
        moveMap(home, 39.95, 116.45);
        home.findViewById(R.id.locateButton).performClick();
        assertEquals(39.915, map(home).getMapStatus().target.latitude, 1e-9);
        assertEquals(116.404, map(home).getMapStatus().target.longitude, 1e-9);
    }

    @Test
    public void borrowButtonGoesToLoginDepositOrScanByTheUsersState() {
        HomeActivity home = openHome();
        // While logged out, the click opens login with no server round trip, so the launch is read
        // at once.
        home.findViewById(R.id.borrowButton).performClick();
        assertEquals(LoginActivity.class.getName(), next(home));

        login("13800000002");   // no deposit
        TestServer.pause();
        home.findViewById(R.id.borrowButton).performClick();
        // For an account without a deposit, the server reply shows a deposit button rather than
        // starting a screen.
        TestServer.waitFor(() -> home.findViewById(R.id.rechargeDepositButton).isShown());
        home.findViewById(R.id.rechargeDepositButton).performClick();
        assertEquals(RechargeDepositActivity.class.getName(), next(home));

        login("13800000001");   // deposit paid, nothing borrowed
        TestServer.pause();
        home.findViewById(R.id.borrowButton).performClick();
        // With the deposit paid and nothing borrowed, the scanner starts only after the server
        // replies; peek waits without taking the launch that next then reads.
        TestServer.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(ClientQRCodeActivity.class.getName(), next(home));
    }

    @Test
    public void anOpenBorrowShowsItsRunningClockAndTheButtonOpensItsReturnScreen() {
        login("13800000003");   // borrowed 35 minutes ago
        HomeActivity home = openHome();
        // The button's label changes once the open borrow has loaded.
        TestServer.waitFor(() -> "我要还".equals(text(home, R.id.borrowButton)));
        String clock = text(home, R.id.countdownText);
        // Minutes and seconds since the borrow started; 35 or 36 allows for the minute rolling
        // over during setup.
        assertTrue(clock, clock.matches("3[5-6]:\\d\\d"));
        // Idling the main looper for 65 s runs the clock's posted ticks, so the minutes must move
        // on by one or two; compareTo works because both strings are in the same mm:ss shape.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        String later = text(home, R.id.countdownText);
        assertTrue(clock + " -> " + later, later.compareTo(clock) > 0 && later.matches("3[6-7]:\\d\\d"));

        TestServer.pause();
        home.findViewById(R.id.borrowButton).performClick();
        TestServer.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(GiveBackChargeActivity.class.getName(), open.getComponent().getClassName());
        // The return screen gets the open borrow order as a serializable extra; bo1 is that
        // order's id on the server.
        assertEquals("bo1", ((DeviceOrderBean) open.getSerializableExtra("deviceOrderBean")).id);
    }

    @Test
    public void aBorrowOutForThirtyDaysCountsTheDaysOnItsClock() {
        login("13800000003");
        // Moves the borrow's start back by 30 days given in minutes (30*24*60 = 43200), so the
        // time since the borrow is 30 days plus the 35 minutes it already had.
        backend.server.backdateBorrow("13800000003", 30 * 24 * 60);
        HomeActivity home = openHome();
        TestServer.waitFor(() -> "我要还".equals(text(home, R.id.borrowButton)));
        String clock = text(home, R.id.countdownText);
        // At this length the clock shows days, hours and minutes rather than mm:ss, so only the
        // minute part is expected to change.
        assertTrue(clock, clock.matches("30天0小时3[5-6]分"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        String later = text(home, R.id.countdownText);
        assertTrue(later, later.matches("30天0小时3[6-7]分"));
    }

    @Test
    public void topBarButtonsNeedALoginThenOpenTheirScreens() {
        HomeActivity home = openHome();
        // The same four ids are used twice: logged out, each opens login; logged in, each opens
        // the screen at the same index in screens.
        int[] buttons = {R.id.menuButton, R.id.messageButton, R.id.freeBackButton, R.id.redPacketEntry};
        for (int id : buttons) {
            home.findViewById(id).performClick();
            assertEquals(LoginActivity.class.getName(), next(home));
        }
        login("13800000001");
        Class<?>[] screens = {MineActivity.class, MsgActivity.class, FreeBackActivity.class, RedPacketsMainActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // Paused before every click, since each click starts a screen.
            TestServer.pause();
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), next(home));
        }
    }

    @Test
    public void theActivePromotionPopsUpAndTwoBacksWithinTwoSecondsExit() {
        HomeActivity home = openHome();
        // The promotion dialog is shown once its request returns, and the red packet entry is
        // visible at that point too.
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog promotion = ShadowDialog.getLatestDialog();
        assertTrue(home.findViewById(R.id.redPacketEntry).isShown());
        TestServer.pause();
        // Tapping the image opens the promotion page in H5Activity, with the server's URL passed
        // as EXTRA_URL.
        promotion.findViewById(R.id.mContentIV).performClick();
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://promo.example/red-packet?isShow=0", page.getStringExtra(H5Activity.EXTRA_URL));
        promotion.findViewById(R.id.mCloseBtn).performClick();
        assertFalse(promotion.isShowing());

        // The same event is used for both presses; they come back to back, well inside two
        // seconds, so the second press finishes the activity.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(home.isFinishing());
    }
}
