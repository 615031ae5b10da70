/*
 * Robolectric tests of borrowing power banks and cables, driven against the BackendServer that the
 * TestServer rule starts. Before each test, @Before stores a backend-issued ticket for USER in the
 * app. Each test clicks through the screens and builds each next activity from the intent the
 * previous one started. The merchant's side is played by direct HTTP GETs carrying his ticket. The
 * asserts cover screen texts, toasts and backend state: borrow status, stock per station and item,
 * and balances. The helpers chain: scan opens the scan screen with a given code, borrowScreen
 * follows a scan of st1, and inUse also has the merchant hand the goods out.
 */
package com.normero.chargerbaby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.back.GiveBackChargeActivity;
import com.normero.chargerbaby.client.home.main.HomeActivity;
import com.normero.chargerbaby.client.pay.PaySucActivity;
import com.normero.chargerbaby.client.qrcode.ClientQRCodeActivity;
import com.normero.chargerbaby.client.qrcode.borrow.QrBorrowActivity;
import com.normero.lib.account.TicketBean;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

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

import backend.BackendServer;

/** Borrowing at a station by its QR code, the merchant's hand-out and take-back, returning and buying. */
@RunWith(RobolectricTestRunner.class)
public class BorrowTest {
    /**
     * USER borrows and pays. MERCHANT confirms hand-outs and returns, and his balance receives the
     * share of sales asserted below.
     */
    private static final String USER = "13800000001", MERCHANT = "13900000001";

    @Rule
    public TestServer rule = new TestServer();
    private BackendServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void login() {
        // rule.server is read only here, after the rule has started the backend.
        server = rule.server;
        TicketBean ticket = new TicketBean();
        ticket.ticket = server.ticketFor(USER);
        // Stores the backend's ticket for USER in the app, so the app's requests run as that user.
        TicketBean.updateUserBean(app, ticket);
    }

    @Test
    public void scanOfStationOpensBorrowScreenWithGoodsCodeAndQrImage() {
        Activity borrow = borrowScreen();
        ImageView qr = borrow.findViewById(R.id.mQrImg);
        // Waits for the real QR image, not its placeholder.
        TestServer.waitFor(() -> loaded(qr));
        String code = text(borrow, R.id.mQrNum);
        // The six-digit code is what the merchant's confirm call takes in its path.
        assertTrue(code.matches("\\d{6}"));
        assertTrue(texts(borrow).containsAll(List.of("借出点：王府井书店", "充电宝", "价值 ¥90", "数据线", "价值 ¥9", code)));
        // In these tests "1" is the status after a scan, before hand-out. "2" follows hand-out,
        // and "0" follows the end of the order.
        assertEquals("1", server.borrowStatus(USER));

        borrow.findViewById(R.id.actionbar_sure).performClick();
        // The action bar button opens the rent explanation dialog.
        assertTrue(Screens.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("租金说明"));
    }

    @Test
    public void scanOfUnknownOrEmptyCodeToastsAndClosesWithoutOrder() {
        // An unknown station and an empty code get different toasts. Neither opens a next screen
        // or creates an order.
        Activity unknown = scan("st99");
        assertNull(shadowOf(unknown).getNextStartedActivity());
        assertTrue(ShadowToast.showedToast("不合法的商家二维码，请扫描商家二维码"));
        Activity empty = scan("");
        assertNull(shadowOf(empty).getNextStartedActivity());
        assertTrue(ShadowToast.showedToast("不合法的商家二唯码,请扫描商家二唯码!"));
        assertEquals("0", server.borrowStatus(USER));
    }

    @Test
    public void merchantHandOutSwitchesBorrowScreenToInUseWithRunningClock() {
        Activity borrow = borrowScreen();
        String code = text(borrow, R.id.mQrNum);
        // The merchant confirms the hand-out by the code shown to the user.
        assertEquals(200, merchant("share/batterygoodstockborrow/confirm/" + code));
        // The screen learns of the hand-out only through its own polling, so the clock is advanced
        // until the in-use layout shows.
        advanceUntil(() -> borrow.findViewById(R.id.backLayout).isShown());
        assertFalse(borrow.findViewById(R.id.borrowLayout).isShown());
        String clock = text(borrow, R.id.borrowTime);
        // The borrow clock must tick as the looper time moves.
        advanceUntil(() -> !clock.equals(text(borrow, R.id.borrowTime)));
        assertEquals("2", server.borrowStatus(USER));
        // Item "1" at st1 goes from 18, still the count in the cancel test, down to 17.
        assertEquals(17, server.stock("st1", "1"));
        // A second confirmation of the same code is rejected with 400.
        assertEquals(400, merchant("share/batterygoodstockborrow/confirm/" + code));   // handed out once only
    }

    @Test
    public void cancelOfPendingBorrowClosesScreenAndEndsOrder() {
        Activity borrow = borrowScreen();
        String code = text(borrow, R.id.mQrNum);
        TestServer.pause();
        borrow.findViewById(R.id.cancelBorrow).performClick();
        advanceUntil(borrow::isFinishing);
        assertTrue(ShadowToast.showedToast("取消借用成功"));
        assertEquals("0", server.borrowStatus(USER));
        // Once cancelled, the code can no longer be confirmed, and stock stays at 18.
        assertEquals(400, merchant("share/batterygoodstockborrow/confirm/" + code));
        assertEquals(18, server.stock("st1", "1"));
    }

    @Test
    public void buyingFromBorrowScreenChargesBalanceAndShowsResultPage() {
        // A balance of 100.00 covers the 99.00 purchase.
        server.setAccount(USER, "balance", "100.00");
        Activity borrow = borrowScreen();
        borrow.findViewById(R.id.mBuyBtn).performClick();
        TestServer.pause();
        // The buy button asks for confirmation; the positive button performs the purchase.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        TestServer.waitFor(() -> shadowOf(borrow).peekNextStartedActivity() != null);
        Activity page = Robolectric.buildActivity(PaySucActivity.class, shadowOf(borrow).getNextStartedActivity()).setup().get();
        // 90 + 9 = 99.00 is charged, so 100.00 − 99.00 leaves 1.00.
        assertTrue(texts(page).containsAll(List.of("购买成功", "充电宝购买 ¥90.00 + 数据线购买 ¥9.00", "-99.00", "购买点：王府井书店")));
        assertEquals("1.00", server.account(USER, "balance"));
        assertEquals("0", server.borrowStatus(USER));
        // Item "2" reads 8 after the cable is sold, the same count as in the return test that also
        // sells one.
        assertEquals(8, server.stock("st1", "2"));
        // Half of 99.00 is 49.50, so the merchant's balance before the sale was 150.00.
        assertEquals("199.50", server.account(MERCHANT, "balance"));   // half of the sale
    }

    @Test
    public void returnWithCableBoughtAndCreditShowsFeeThenQrThenChargedResult() {
        // Five points of credit, applied when the switch below is turned on.
        server.setAccount(USER, "credit_value", "5");
        Activity borrow = inUse();
        TestServer.pause();
        borrow.findViewById(R.id.giveBack).performClick();
        Activity back = Robolectric.buildActivity(GiveBackChargeActivity.class, shadowOf(borrow).getNextStartedActivity()).setup().get();
        // The credit value comes from the backend, so the test waits for it before it reads the
        // fee.
        TestServer.waitFor(() -> "5".equals(text(back, R.id.mIntegralValueTV)));
        assertEquals("1.0", text(back, R.id.borrowMoney));   // one started hour at 1.00
        back.findViewById(R.id.buyStatusOne).performClick();
        // Adding the cable purchase: 1 + 9 = 10.0.
        assertEquals("10.0", text(back, R.id.borrowMoney));
        back.findViewById(R.id.mIntegralSwitchBtn).performClick();
        // Applying the 5 credit: 10 − 5 = 5.0.
        assertEquals("5.0", text(back, R.id.borrowMoney));
        back.findViewById(R.id.returnImmediately).performClick();
        // The return QR is shown in a dialog, and the test waits until its image has loaded.
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && loaded(ShadowDialog.getLatestDialog().findViewById(R.id.mQrCodeImg)));

        // The merchant confirms the return by the open return's id and the station.
        assertEquals(200, merchant("share/batterygoodstockreturn/confirm/" + server.openReturn(USER) + "/inst/st1"));
        advanceUntil(back::isFinishing);
        Activity page = Robolectric.buildActivity(PaySucActivity.class, shadowOf(back).getNextStartedActivity()).setup().get();
        // a bought item gives the page its purchase wording
        assertTrue(texts(page).containsAll(List.of("购买成功", "充电宝归还 ¥1.00 + 数据线购买 ¥9.00", "-5.00", "购买点：王府井书店")));
        // The balance ends 5.00 lower. This and the −79.00 of the arrears test both fit a starting
        // balance of 20.00.
        assertEquals("15.00", server.account(USER, "balance"));
        assertEquals("0.00", server.account(USER, "credit_value"));
        assertEquals("0", server.borrowStatus(USER));
        assertEquals(18, server.stock("st1", "1"));   // the power bank is back, the cable sold
        assertEquals(8, server.stock("st1", "2"));
        // 150.00 plus half of the 10.00 fee gives 155.00.
        assertEquals("155.00", server.account(MERCHANT, "balance"));

        // A second rent-explanation check, this time from the result page's action bar.
        TestServer.pause();
        page.findViewById(R.id.actionbar_sure).performClick();
        assertTrue(Screens.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("租金说明"));
    }

    @Test
    public void returnOpenedFromHomeShowsTheRentUpToNowThatTheReturnCharges() {
        server.setAccount(USER, "balance", "20.00");
        inUse();
        // The borrow is backdated so that the rent reaches three started hours.
        server.backdateBorrow(USER, 130);
        // Home is started with location, storage, phone-state and camera permissions already
        // granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        // The button reads "return" once Home knows the borrow is in use.
        TestServer.waitFor(() -> home.findViewById(R.id.borrowButton) != null && "我要还".equals(text(home, R.id.borrowButton)));
        TestServer.pause();
        home.findViewById(R.id.borrowButton).performClick();
        TestServer.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Activity back = Robolectric.buildActivity(GiveBackChargeActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // 3 × 1.00 = 3.0, and the return charges exactly this: 20.00 − 3.00 = 17.00.
        TestServer.waitFor(() -> "3.0".equals(text(back, R.id.borrowMoney)));   // three started hours at 1.00
        TestServer.pause();
        back.findViewById(R.id.returnImmediately).performClick();
        // This test does not wait for the QR image, so it waits for the backend to open the return
        // instead.
        TestServer.waitFor(() -> server.openReturn(USER) != null);
        assertEquals(200, merchant("share/batterygoodstockreturn/confirm/" + server.openReturn(USER) + "/inst/st1"));
        advanceUntil(back::isFinishing);
        assertEquals("17.00", server.account(USER, "balance"));
        // Home is torn down explicitly at the end of the test.
        controller.pause().stop().destroy();
    }

    @Test
    public void leavingTheReturnScreenClosesItsQrDialog() {
        Activity borrow = inUse();
        TestServer.pause();
        borrow.findViewById(R.id.giveBack).performClick();
        ActivityController<GiveBackChargeActivity> back = Robolectric.buildActivity(GiveBackChargeActivity.class, shadowOf(borrow).getNextStartedActivity()).setup();
        TestServer.pause();
        back.get().findViewById(R.id.returnImmediately).performClick();
        // Only the dialog's presence matters here, not whether its image has loaded.
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.mQrCodeImg) != null);
        Dialog qr = ShadowDialog.getLatestDialog();
        back.pause().stop().destroy();
        // Destroying the return screen must dismiss its dialog.
        assertFalse(qr.isShowing());
    }

    @Test
    public void buyingBothAtReturnSkipsQrAndArrearsBlockNextBorrow() {
        Activity borrow = inUse();
        TestServer.pause();
        borrow.findViewById(R.id.giveBack).performClick();
        Activity back = Robolectric.buildActivity(GiveBackChargeActivity.class, shadowOf(borrow).getNextStartedActivity()).setup().get();
        back.findViewById(R.id.buyStatus).performClick();
        back.findViewById(R.id.buyStatusOne).performClick();
        // Buying both items: 90 + 9 = 99.0.
        assertEquals("99.0", text(back, R.id.borrowMoney));
        back.findViewById(R.id.returnImmediately).performClick();
        TestServer.pause();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        // With both items bought nothing is handed back, so after the confirm dialog the screen
        // closes without a QR.
        TestServer.waitFor(back::isFinishing);
        Activity page = Robolectric.buildActivity(PaySucActivity.class, shadowOf(back).getNextStartedActivity()).setup().get();
        assertTrue(texts(page).containsAll(List.of("购买成功", "-99.00")));
        // The charge is taken even past zero, leaving −79.00.
        assertEquals("-79.00", server.account(USER, "balance"));
        assertEquals("8", server.borrowStatus(USER));   // in arrears until a top-up
        scan("st1");
        // A new scan at st1 is then refused with the insufficient-balance toast.
        assertTrue(ShadowToast.showedToast("余额不足，请先充值"));
    }

    // ---- helpers ----

    /** The scan screen the borrow button opens, with the camera seeing the text; waits until it closes. */
    private Activity scan(String text) {
        // Set before the scan screen is built, so each call sees its own code.
        System.setProperty("scan.text", text);
        TestServer.pause();
        // A plain activity serves as the caller; start() records its intent there, and
        // shadowOf(home) reads it back.
        Activity home = Robolectric.setupActivity(Activity.class);   // stands for the home screen
        ClientQRCodeActivity.start(home);
        TestServer.pause();   // aiming the camera takes longer than the app's double-tap filter
        Activity scan = Robolectric.buildActivity(ClientQRCodeActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The scan screen closes on valid and invalid codes alike, so the wait ends in both cases.
        TestServer.waitFor(scan::isFinishing);
        return scan;
    }

    /** The borrow screen the scan of station st1 opens. */
    private Activity borrowScreen() {
        // A valid scan leaves the intent of the borrow screen on the closed scan screen.
        Intent next = shadowOf(scan("st1")).getNextStartedActivity();
        return Robolectric.buildActivity(QrBorrowActivity.class, next).setup().get();
    }

    /** The borrow screen once the merchant has handed the goods out. */
    private Activity inUse() {
        Activity borrow = borrowScreen();
        // Hand-out must succeed with 200 before the screen switches.
        assertEquals(200, merchant("share/batterygoodstockborrow/confirm/" + text(borrow, R.id.mQrNum)));
        advanceUntil(() -> borrow.findViewById(R.id.backLayout).isShown());
        return borrow;
    }

    /** A call of the merchant's app (GET with his ticket); its HTTP status. */
    private int merchant(String path) {
        try {
            // Each call opens a new connection with the default GET method.
            HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            http.setRequestProperty("ticket", server.ticketFor(MERCHANT));
            // getResponseCode sends the request and returns 4xx statuses as numbers rather than
            // throwing, so callers can assert a 400.
            return http.getResponseCode();
        } catch (java.io.IOException e) {
            // Only a network failure ends up here, and it fails the test.
            throw new AssertionError(e);
        }
    }

    /** Moves the app's clock on a second at a time (its polls and timers run) until the condition holds. */
    private static void advanceUntil(BooleanSupplier condition) {
        // At most 30 rounds. Each round moves looper time one second, sleeps 150 ms of real time
        // so backend replies can arrive, then runs the tasks they posted.
        for (int i = 0; i < 30 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            try {
                Thread.sleep(150);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails if the condition still does not hold after 30 rounds.
        assertTrue("the app did not get there", condition.getAsBoolean());
    }

    /** True when the image view shows a loaded image (faded in over its placeholder), not the placeholder. */
    private static boolean loaded(ImageView view) {
        Drawable d = view.getDrawable();
        // Glide fades the image in through a TransitionDrawable whose layer 1 is the loaded image;
        // otherwise the drawable itself is checked. A placeholder is never a GlideDrawable.
        return (d instanceof TransitionDrawable ? ((TransitionDrawable) d).getDrawable(1) : d) instanceof GlideDrawable;
    }

    private static String text(Activity activity, int id) {
        // Fails with ClassCastException if the id is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static List<String> texts(Activity activity) {
        // Reads the visible texts of the whole window, dialogs excluded.
        return Screens.visibleTexts(activity.getWindow().getDecorView());
    }
}
