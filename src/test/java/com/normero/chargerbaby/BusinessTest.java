/*
 * Drives the merchant side of the app under Robolectric: each test starts from the logged-in
 * dashboard and reaches the scanner, stock log, allocate form, earnings, withdraw and profile
 * screens the way the app itself starts them. Moving between screens goes through next, which
 * waits for the activity the current one started, checks its class and builds it from that same
 * intent. click waits first, so the app's repeat-click guard does not drop the click. Results are
 * checked both on screen and in the TestServer rule's backend state: stock per station and goods
 * type, balances, borrow status and the SMS codes it sent.
 */
package com.normero.chargerbaby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.normero.chargerbaby.business.earning.EarningActivity;
import com.normero.chargerbaby.business.earning.EarningModel;
import com.normero.chargerbaby.business.home.BusinessHomeActivity;
import com.normero.chargerbaby.business.inventory.InventoryActivity;
import com.normero.chargerbaby.business.inventory.InventoryLogModel;
import com.normero.chargerbaby.business.inventory.allocate.InventoryAllocateActivity;
import com.normero.chargerbaby.business.mine.BusMineActivity;
import com.normero.chargerbaby.business.qrcode.BusQRCodeActivity;
import com.normero.chargerbaby.business.qrcode.BusQRCodeSucActivity;
import com.normero.chargerbaby.business.withdraw.main.WithdrawActivity;
import com.normero.chargerbaby.business.withdraw.record.WithdrawRecordBean;
import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.common.login.LoginActivity;
import com.normero.lib.account.TicketBean;
import com.normero.mvp.lib.base.listview.CoreAdapter;
import com.normero.mvp.lib.base.listview.TRecyclerView;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The merchant screens, opened as the app joins them, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class BusinessTest {
    /**
     * Phone number the merchant logs in with; home() gets a ticket for it from the backend when
     * none exists yet.
     */
    private static final String MERCHANT = "13900000001";   // runs station st1

    /**
     * JUnit builds a new test-class instance, and so a new rule, for each test method; the tests
     * below each assume the seeded figures, such as stock 18 and balance 150.00.
     */
    @Rule
    public TestServer backend = new TestServer();

    /**
     * TicketBean stores the login ticket against this application, so a login holds for every
     * screen built later in the same test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so a test can pause and resume the dashboard that home() built.
     */
    private ActivityController<BusinessHomeActivity> homeController;

    @After
    public void clearScan() {
        // Removes the text the scanner is given, so a later test that never scans starts without
        // it.
        System.clearProperty("scan.text");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));   // lets the last snackbar go
    }

    /** Waits, letting the app's clock run, until the screen shows the text (a snackbar shows after the one before it). */
    private static void see(Activity a, String text) {
        // Each poll moves the main looper's clock on by 200 ms instead of only draining it, so
        // timed UI can move on; the limit on how long this waits is TestServer.waitFor's.
        TestServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return texts(a).contains(text);
        });
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the
     * activity has no view with that id.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Searches the whole decor view, so text anywhere in the activity's window counts, a snackbar
     * included.
     */
    private static List<String> texts(Activity a) {
        return Screens.visibleTexts(a.getWindow().getDecorView());
    }

    /** Opens the activity the given one started, with the app's intent. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Peeking leaves the intent queued, so the next line can still take it.
        TestServer.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails if the screen launched some other activity, comparing class names taken from the
        // intent's component.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Built from the app's own intent, so its extras reach the new screen; setup() runs
        // create, start and resume.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The merchant's dashboard, logged in, once its figures are loaded. */
    private BusinessHomeActivity home() {
        // Skips this when the backend already issued a ticket for the merchant, as after the login
        // test signed in through the form, so that ticket is not replaced.
        if (backend.server.ticketOf(MERCHANT) == null) {
            TicketBean ticket = new TicketBean();
            ticket.ticket = backend.server.ticketFor(MERCHANT);
            // Storing the ticket is what puts the app in the logged-in state the dashboard needs.
            TicketBean.updateUserBean(app, ticket);
        }
        // Granted up front so no screen opened from here has to ask for them.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA);
        // Kept in homeController for a later pause and resume.
        homeController = Robolectric.buildActivity(BusinessHomeActivity.class).setup();
        BusinessHomeActivity home = homeController.get();
        // The figures count as loaded once the earnings total holds a decimal point, as in 250.00.
        TestServer.waitFor(() -> text(home, R.id.mEarningsCountTV).contains("."));
        return home;
    }

    private static void click(View screen, int id) {
        TestServer.pause();   // the app drops a second click within a second
        // Throws NullPointerException if the screen holds no view with this id.
        screen.findViewById(id).performClick();
    }

    private static void click(Activity a, int id) {
        click(a.getWindow().getDecorView(), id);
    }

    /** The scanner opened from the dashboard's QR button, seeing the given text. */
    private BusQRCodeActivity scan(Activity home, String seen) {
        // Set before the click, so the text is already in place when the scanner starts.
        System.setProperty("scan.text", seen);
        click(home, R.id.mQRBtn);
        return next(home, BusQRCodeActivity.class);
    }

    @Test
    public void merchantLogsInAndTheDashboardShowsIncomeAndStock() {
        // Clears any saved ticket so the login screen starts logged out.
        TicketBean.updateUserBean(app, null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_mobile_id)).setText(MERCHANT);
        ((EditText) login.findViewById(R.id.login_password_id)).setText("123456");
        // Login answers asynchronously; TicketBean has an instance only once the reply has been
        // stored.
        login.findViewById(R.id.login_login_id).performClick();
        TestServer.waitFor(() -> TicketBean.getInstance(app) != null);
        // The stored ticket must be the very one the backend issued for this number.
        assertEquals(backend.server.ticketOf(MERCHANT), TicketBean.getInstance(app).ticket);

        // The backend now has a ticket for the merchant, so home() keeps the one the form stored.
        BusinessHomeActivity home = home();
        // Seeded figures: 250.00 in total, 0.00 today, 18 in mChargerBabyNumTV and 9 in
        // mChargerLineTV.
        assertEquals("250.00", text(home, R.id.mEarningsCountTV));
        assertEquals("0.00", text(home, R.id.mEarningsTodayTV));
        assertEquals("18", text(home, R.id.mChargerBabyNumTV));
        assertEquals("9", text(home, R.id.mChargerLineTV));
    }

    @Test
    public void scanningABorrowCodeConfirmsTheBorrowAndTakesOneFromStock() {
        // Opens a borrow for a customer at st1 and returns its code; the scanner sees that code
        // after the borrow prefix.
        String code = backend.server.openBorrow("13800000001", "st1");
        BusQRCodeActivity scanner = scan(home(), "borrow" + code);
        Activity result = next(scanner, BusQRCodeSucActivity.class);
        // The scanner finishes itself once it has moved on to the result page.
        assertTrue(scanner.isFinishing());
        assertTrue(texts(result).containsAll(List.of("借出成功", "成功借出设备", "库存   - 1")));
        // One unit of goods type 1 left st1, so 18 became 17, and the customer's borrow status
        // moved to 2.
        assertEquals(17, backend.server.stock("st1", "1"));
        assertEquals("2", backend.server.borrowStatus("13800000001"));
    }

    @Test
    public void scanningAReturnCodeConfirmsItWithItsProfitAndTheDashboardShowsTodaysIncome() {
        String id = backend.server.requestReturn("13800000003");   // out at st1 for 35 minutes: one hour's rent, 1.00
        BusinessHomeActivity home = home();
        // A return code is the request id after the return prefix.
        BusQRCodeActivity scanner = scan(home, "return" + id);
        Activity result = next(scanner, BusQRCodeSucActivity.class);
        // The merchant's share of the 1.00 rent shows as 0.50.
        assertTrue(texts(result).containsAll(List.of("归还成功", "成功归还设备", "收益   + 0.50", "库存   + 1")));
        // Stock comes back from 18 to 19, and the customer's borrow status drops to 0.
        assertEquals(19, backend.server.stock("st1", "1"));
        assertEquals("4.00", backend.server.account("13800000003", "balance"));
        assertEquals("0", backend.server.borrowStatus("13800000003"));
        // The seeded 150.00 balance plus the 0.50 share.
        assertEquals("150.50", backend.server.account(MERCHANT, "balance"));

        // After the pause and resume the dashboard shows new figures: today goes from 0.00 to 0.50
        // and the total from 250.00 to 250.50.
        homeController.pause().resume();
        TestServer.waitFor(() -> text(home, R.id.mEarningsTodayTV).equals("0.50"));
        assertEquals("250.50", text(home, R.id.mEarningsCountTV));
        assertEquals("19", text(home, R.id.mChargerBabyNumTV));
    }

    @Test
    public void anUnknownCodeIsIllegalAndAnotherStationsBorrowIsRefusedButOwnOneGoesByHand() {
        BusinessHomeActivity home = home();
        // hello carries neither the borrow nor the return prefix, so the scanner shows its
        // illegal-code message.
        BusQRCodeActivity scanner = scan(home, "hello");
        see(scanner, "非法二维码订单");

        // A borrow opened at st2, not at the merchant's station, typed into the manual code field.
        String elsewhere = backend.server.openBorrow("13800000001", "st2");
        ((EditText) scanner.findViewById(R.id.borrowCode)).setText(elsewhere);
        click(scanner, R.id.actionbar_sure);
        see(scanner, "借出失败");
        // The refused borrow is still open, with status 1.
        assertEquals("1", backend.server.borrowStatus("13800000001"));

        backend.server.setAccount("13800000002", "deposit", "99.00");   // a borrow needs the deposit
        String own = backend.server.openBorrow("13800000002", "st1");
        ((EditText) scanner.findViewById(R.id.borrowCode)).setText(own);
        click(scanner, R.id.actionbar_sure);
        // A code for the merchant's own station, typed by hand, reaches the same success page as a
        // scan.
        assertTrue(texts(next(scanner, BusQRCodeSucActivity.class)).contains("成功借出设备"));
        // Only this borrow took a unit, so stock is 17; the st2 attempt took nothing.
        assertEquals(17, backend.server.stock("st1", "1"));
    }

    /** The rows a list holds. */
    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(Activity a, int listId, Class<T> type) {
        // Unwraps TRecyclerView to its inner RecyclerView and reads the adapter's bean list; the
        // cast is unchecked, so a wrong type only fails once a row is used.
        return ((CoreAdapter<?, T, ?>) ((TRecyclerView) a.findViewById(listId)).getXRecyclerView().getAdapter()).getBeans();
    }

    /**
     * The line form the asserts compare: goods name, the kind from getTypeStr and the signed count
     * from getBatteryNum.
     */
    private static String logLine(InventoryLogModel m) {
        return m.battery_name + " " + m.getTypeStr() + " " + m.getBatteryNum();
    }

    @Test
    public void theStockLogShowsNewestFirstByGoodsTypeAndLoadsTheNextPageAtTheEnd() {
        BusinessHomeActivity home = home();
        InventoryActivity log = inventory(home);
        // The first page of the log holds 30 rows.
        TestServer.waitFor(() -> rows(log, R.id.tRecyclerView, InventoryLogModel.class).size() == 30);
        assertEquals("18", text(log, R.id.mChargerBabyNumTV));
        assertEquals("9", text(log, R.id.mChargerLineTV));
        // Kept across the next page load; the check on index 31 below needs getBeans to return the
        // same list the adapter grows.
        List<InventoryLogModel> all = rows(log, R.id.tRecyclerView, InventoryLogModel.class);
        assertEquals("充电宝 调出 -2", logLine(all.get(0)));
        assertEquals("数据线 购买 -1", logLine(all.get(1)));
        // The newest row is also checked as rendered: name, kind, time and count.
        assertTrue(texts(log).containsAll(List.of("充电宝", "调出", "2024-04-20 16:00:00", "-2")));

        RecyclerView list = ((TRecyclerView) log.findViewById(R.id.tRecyclerView)).getXRecyclerView();
        // Scrolling to the last row is what brings in the next page.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        TestServer.waitFor(() -> {
            // Moving the clock on lets the smooth scroll run to its end.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The second page adds 2 rows, so 30 becomes 32.
            return rows(log, R.id.tRecyclerView, InventoryLogModel.class).size() == 32;
        });
        assertEquals("充电宝 调入 +20", logLine(all.get(31)));

        // m03RB narrows the log to 2 rows, both of them cable entries.
        log.findViewById(R.id.m03RB).performClick();
        TestServer.waitFor(() -> rows(log, R.id.tRecyclerView, InventoryLogModel.class).size() == 2);
        assertEquals("数据线 购买 -1", logLine(rows(log, R.id.tRecyclerView, InventoryLogModel.class).get(0)));
        assertEquals("数据线 调入 +10", logLine(rows(log, R.id.tRecyclerView, InventoryLogModel.class).get(1)));
    }

    private static InventoryActivity inventory(BusinessHomeActivity home) {
        click(home, R.id.mInventoryBtn);
        return next(home, InventoryActivity.class);
    }

    /** The allocate screen of the stock log's "调拨" panel, in or out. */
    private InventoryAllocateActivity allocate(InventoryActivity log, int button) {
        // The title's sure button opens the allocate panel, which must be showing before its in or
        // out button is pressed; isShown also requires every ancestor to be visible.
        log.findViewById(R.id.actionbar_sure).performClick();
        assertTrue(log.findViewById(R.id.mBusInventoryTypeLayout).isShown());
        click(log, button);
        return next(log, InventoryAllocateActivity.class);
    }

    private void fill(Activity form, String chargers, String cables, String phone) {
        ((EditText) form.findViewById(R.id.mChargerBabyNumET)).setText(chargers);
        ((EditText) form.findViewById(R.id.mChargerLineNumET)).setText(cables);
        ((EditText) form.findViewById(R.id.mPhoneNumET)).setText(phone);
        // Asks the backend to send an SMS code to the phone typed in; the wait ends once the
        // backend has recorded one.
        click(form, R.id.mVerifiBtn);
        TestServer.waitFor(() -> backend.server.lastSms(phone) != null);
    }

    @Test
    public void stockAllocatedInWithTheSmsCodeChangesTheStockAndShowsTheSuccessPage() {
        BusinessHomeActivity home = home();
        InventoryActivity log = inventory(home);
        InventoryAllocateActivity form = allocate(log, R.id.mBusInventoryInBtn);
        // mBusInventoryInBtn opens the form in inbound mode, which the title shows.
        assertEquals("调拨入库", text(form, R.id.actionbar_title));
        // 5 goes into mChargerBabyNumET and 3 into mChargerLineNumET.
        fill(form, "5", "3", "13700000009");
        ((EditText) form.findViewById(R.id.mVerifiET)).setText(backend.server.lastSms("13700000009"));
        click(form, R.id.mSureBtn);
        see(form, "所填设备已入库，请刷新查看");
        assertTrue(ShadowToast.showedToast("入库成功"));   // later refreshes of earlier tests' screens may toast after it
        // 18 + 5 = 23 of type 1, and 9 + 3 = 12 of type 2.
        assertEquals(23, backend.server.stock("st1", "1"));
        assertEquals(12, backend.server.stock("st1", "2"));
        // The stock log screen still open underneath refreshes, so its count and its first page
        // show the allocation.
        TestServer.waitFor(() -> text(log, R.id.mChargerBabyNumTV).equals("23") && rows(log, R.id.tRecyclerView, InventoryLogModel.class).size() == 30);
        // The newest row is the cable entry of +3.
        assertEquals("数据线 调入 +3", logLine(rows(log, R.id.tRecyclerView, InventoryLogModel.class).get(0)));
        // The dashboard below it refreshes as well.
        TestServer.waitFor(() -> text(home, R.id.mChargerLineTV).equals("12"));
    }

    @Test
    public void aWrongCodeOrMoreThanTheStockIsRefusedAndNothingMoves() {
        BusinessHomeActivity home = home();
        InventoryActivity log = inventory(home);
        InventoryAllocateActivity form = allocate(log, R.id.mBusInventoryOutBtn);
        assertEquals("调拨出库", text(form, R.id.actionbar_title));
        fill(form, "2", "1", "13700000009");
        ((EditText) form.findViewById(R.id.mVerifiET)).setText("0000".equals(backend.server.lastSms("13700000009")) ? "0001" : "0000");
        click(form, R.id.mSureBtn);
        // Waits on the latest toast, so an earlier toast cannot satisfy it.
        TestServer.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) form.findViewById(R.id.mChargerBabyNumET)).setText("19");
        ((EditText) form.findViewById(R.id.mVerifiET)).setText(backend.server.lastSms("13700000009"));
        // With the right code this time, 19 in mChargerBabyNumET is more than the 18 type-1 units
        // in stock.
        click(form, R.id.mSureBtn);
        TestServer.waitFor(() -> "充电宝库存不足".equals(ShadowToast.getTextOfLatestToast()));
        // Neither refusal moved any stock.
        assertEquals(18, backend.server.stock("st1", "1"));
        assertEquals(9, backend.server.stock("st1", "2"));
        // After both refusals the form is still open in outbound mode.
        assertEquals("调拨出库", text(form, R.id.actionbar_title));
    }

    /** The view of the fragment on top (the ones below stay in the activity, hidden). */
    private static View top(FragmentActivity a) {
        // Treats the last fragment in the manager's list as the one on top; an empty list throws
        // IndexOutOfBoundsException.
        List<Fragment> fragments = a.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1).getView();
    }

    private EarningActivity earnings(BusinessHomeActivity home) {
        click(home, R.id.mEarningBtn);
        EarningActivity earnings = next(home, EarningActivity.class);
        // The full earnings log holds 4 rows once it has loaded.
        TestServer.waitFor(() -> rows(earnings, R.id.tRecyclerView, EarningModel.class).size() == 4);
        return earnings;
    }

    @Test
    public void earningsShowTheBalanceTheTotalAndTheLogByKind() {
        EarningActivity earnings = earnings(home());
        // A withdrawable balance of 150.00 against total earnings of 250.00.
        assertEquals("150.00", text(earnings, R.id.mBalanceTV));
        assertEquals("250.00", text(earnings, R.id.mEarningsCountTV));
        EarningModel newest = rows(earnings, R.id.tRecyclerView, EarningModel.class).get(0);
        assertEquals("2.00 归还收益 2024-04-10 18:05:00", newest.money + " " + newest.remark + " " + newest.create_date);

        // m02RB narrows the log to one entry and m03RB to three.
        earnings.findViewById(R.id.m02RB).performClick();
        TestServer.waitFor(() -> rows(earnings, R.id.tRecyclerView, EarningModel.class).size() == 1);
        assertEquals("借出收益", rows(earnings, R.id.tRecyclerView, EarningModel.class).get(0).remark);
        earnings.findViewById(R.id.m03RB).performClick();
        TestServer.waitFor(() -> rows(earnings, R.id.tRecyclerView, EarningModel.class).size() == 3);
    }

    /** The withdraw screen opened from the earnings' title, with the amount chosen in its grid. */
    private WithdrawActivity withdraw(EarningActivity earnings, String amount) {
        click(earnings, R.id.actionbar_sure);
        WithdrawActivity withdraw = next(earnings, WithdrawActivity.class);
        // Waits for the balance and all four amount cells before choosing one.
        TestServer.waitFor(() -> texts(withdraw).containsAll(List.of("150.00", "50元", "100元", "200元", "500元")));
        // getTouchables lists every touchable view in the grid; only a TextView whose label is
        // exactly the amount, such as 100元, gets clicked.
        for (View item : withdraw.getWindow().getDecorView().findViewById(R.id.mWithdrawRV).getTouchables()) {
            if (item instanceof TextView && ((TextView) item).getText().toString().equals(amount)) item.performClick();
        }
        // The withdraw button lives in the top fragment, not in the activity's own layout.
        click(top(withdraw), R.id.mWithdrawBtn);
        return withdraw;
    }

    /** Fills the Alipay account, then the SMS code sent to the merchant's phone (or a wrong one). */
    private void confirm(WithdrawActivity withdraw, boolean rightCode) {
        // The account form is a new fragment; waiting until its field exists means it is now on
        // top.
        TestServer.waitFor(() -> top(withdraw).findViewById(R.id.mAccountET) != null);
        ((EditText) top(withdraw).findViewById(R.id.mAccountET)).setText("shop@example.com");
        ((EditText) top(withdraw).findViewById(R.id.mNameET)).setText("王店长");
        click(top(withdraw), R.id.mCommitBtn);
        // Commit brings up the code step and sends an SMS to the merchant's own number; both must
        // be there before the code is typed.
        TestServer.waitFor(() -> top(withdraw).findViewById(R.id.m_Code_ET) != null && backend.server.lastSms(MERCHANT) != null);
        String code = backend.server.lastSms(MERCHANT);
        ((EditText) top(withdraw).findViewById(R.id.m_Code_ET)).setText(rightCode ? code : code.equals("0000") ? "0001" : "0000");
        click(top(withdraw), R.id.m_Next_Btn);
    }

    @Test
    public void aWithdrawalToAlipayWithTheSmsCodeTakesTheBalanceAndShowsAsInProgress() {
        EarningActivity earnings = earnings(home());
        // 100 out of the 150.00 balance.
        WithdrawActivity withdraw = withdraw(earnings, "100元");
        confirm(withdraw, true);
        see(withdraw, "提现申请已提交，具体情况详见提现记录");
        // The top fragment's title changes to the success title.
        assertEquals("提现成功", ((TextView) top(withdraw).findViewById(R.id.actionbar_title)).getText().toString());
        // 150.00 - 100 = 50.00, checked in the backend, on the withdraw screen and, once it
        // refreshes, on the earnings screen.
        assertEquals("50.00", backend.server.account(MERCHANT, "balance"));
        assertEquals("50.00", text(withdraw, R.id.mMoneyTV));
        TestServer.waitFor(() -> text(earnings, R.id.mBalanceTV).equals("50.00"));
        // Back from the success fragment closes the whole withdraw activity.
        top(withdraw).findViewById(R.id.actionbar_back).performClick();
        assertTrue(withdraw.isFinishing());

        click(earnings, R.id.actionbar_sure);
        WithdrawActivity again = next(earnings, WithdrawActivity.class);
        TestServer.waitFor(() -> texts(again).contains("50.00"));
        // The top fragment's title button opens the withdraw records.
        click(top(again), R.id.actionbar_sure);
        // Two records: the one just made and one already in the backend's seed.
        TestServer.waitFor(() -> rows(again, R.id.mRecordRV, WithdrawRecordBean.class).size() == 2);
        see(again, "提现中");
        TestServer.waitFor(() -> texts(again).containsAll(List.of("提现记录", "250.00", "100.0", "¥100.00", "已支付")));
        // The new record comes first and still has the process status.
        assertEquals("process", rows(again, R.id.mRecordRV, WithdrawRecordBean.class).get(0).status);
    }

    @Test
    public void moreThanTheBalanceOrAWrongCodeIsRefusedAndTheBalanceStays() {
        EarningActivity earnings = earnings(home());
        WithdrawActivity withdraw = withdraw(earnings, "200元");
        // 200 is above the 150.00 balance, so the app stops before the account step.
        see(withdraw, "余额不足");
        // No account form was put on top.
        assertNull(top(withdraw).findViewById(R.id.mAccountET));

        // A fresh withdraw screen is opened from the earnings screen, this time for 50.
        withdraw = withdraw(earnings, "50元");
        confirm(withdraw, false);
        // The wrong code fails the application, so the balance stays 150.00 and the title stays on
        // the apply step.
        see(withdraw, "提现申请请求失败！");
        assertEquals("150.00", backend.server.account(MERCHANT, "balance"));
        assertEquals("申请提现", ((TextView) top(withdraw).findViewById(R.id.actionbar_title)).getText().toString());
    }

    @Test
    public void theProfileShowsTheMerchantItsQrCodeAndLogsOut() {
        BusinessHomeActivity home = home();
        // On the dashboard, actionbar_back opens the profile screen.
        click(home, R.id.actionbar_back);
        BusMineActivity mine = next(home, BusMineActivity.class);
        // Waits for the balance to show before checking the other profile texts.
        TestServer.waitFor(() -> texts(mine).contains("150.00"));
        assertTrue(texts(mine).containsAll(List.of("我的", "王府井书店", "13900000001", "王府井大街218号")));

        // The title button shows the merchant's QR code in a dialog.
        click(mine, R.id.actionbar_sure);
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Looked up in the dialog, whose window is not part of the activity's decor view.
        View qr = ShadowDialog.getLatestDialog().findViewById(R.id.qrDesc);
        assertEquals("请向消费者出示您的二维码进行借用", ((TextView) qr).getText().toString());

        // Logout clears the ticket, starts the login screen and finishes the profile.
        click(mine, R.id.mLogoutBtn);
        assertNull(TicketBean.getInstance(app));
        assertEquals(LoginActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
        assertTrue(mine.isFinishing());
    }
}
