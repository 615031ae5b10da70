/*
 * Robolectric tests of the receiver addresses against a backend supplied by the TestServer rule.
 * The first test drives the list screen through adding, editing, making default and deleting, and
 * then checks the backend's stored records. The second test checks the order in which the edit
 * form rejects missing fields. The third test picks another address on the points-exchange screen.
 * The helpers chain: row waits for a text and returns the list child that shows it, fill types
 * into the form and optionally walks the region picker before pressing save, and saved waits for
 * the form to close with the success toast.
 */
package com.normero.chargerbaby;

import static com.normero.chargerbaby.MineTest.clickText;
import static com.normero.chargerbaby.MineTest.follow;
import static com.normero.chargerbaby.MineTest.login;
import static com.normero.chargerbaby.MineTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.mine.address.edit.AddressEditActivity;
import com.normero.chargerbaby.client.mine.address.main.AddressMainActivity;
import com.normero.chargerbaby.client.mine.integral.entity.CommodityModel;
import com.normero.chargerbaby.client.mine.integral.exchange.main.IntegralExchageMainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The receiver addresses: managing them, and picking one for a points exchange. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    /**
     * The backend's address store, backend.server.mine, is read directly for the final asserts.
     */
    @Rule
    public TestServer backend = new TestServer();

    /**
     * The account used by the first two tests, which starts with no addresses.
     */
    private static final String PHONE = "13800000001";

    /** The list row showing this text. */
    private static View row(Activity list, String text) {
        // Rows load asynchronously, so the helper waits for the text first. Only the children the
        // RecyclerView has laid out are searched, and the first row whose visible texts contain
        // the text wins.
        TestServer.waitFor(() -> texts(list).contains(text));
        RecyclerView rows = list.findViewById(R.id.mAddressList);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (Screens.visibleTexts(row).contains(text)) return row;
        }
        // Fails the test if the text is on screen but not inside any row.
        throw new AssertionError("no row " + text);
    }

    /** Fills the form (region tags in order) and saves; the form closes on success. */
    private static void fill(AddressEditActivity edit, String name, String phone, String street, String... region) {
        ((TextView) edit.findViewById(R.id.mNameTV)).setText(name);
        ((TextView) edit.findViewById(R.id.mPhoneTV)).setText(phone);
        // With no region tags the picker is skipped, and the form keeps the region it already
        // holds. A retry after an error and an edit both rely on this.
        if (region.length > 0) {
            TestServer.pause();
            edit.findViewById(R.id.mCityLL).performClick();
            // Tags go to the province, city and county groups in that order. A single tag such as
            // the overseas entry stops after the province, and more than three tags would index
            // past the array.
            int[] groups = {R.id.provinces_id, R.id.city_id, R.id.county_id};
            for (int i = 0; i < region.length; i++) {
                int group = groups[i];
                // Each group is shown only after the previous choice, so each step waits for its
                // group to appear.
                TestServer.waitFor(() -> edit.findViewById(group) != null && edit.findViewById(group).isShown());
                clickText(edit.findViewById(group), region[i]);
            }
            // The picker has closed once the chosen region text is shown again.
            TestServer.waitFor(() -> edit.findViewById(R.id.mCityTV).isShown());
        }
        ((TextView) edit.findViewById(R.id.mAddressTV)).setText(street);
        TestServer.pause();
        // Save is pressed without waiting. Callers check either the refusal toast or saved().
        edit.findViewById(R.id.mSaveBtn).performClick();
    }

    private static void saved(AddressEditActivity edit) {
        TestServer.waitFor(edit::isFinishing);
        // The form counts as saved only when it is finishing and the latest toast reads "submitted
        // successfully".
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addressesAreAddedEditedMadeDefaultAndDeleted() {
        // Logs the test account in on the backend before any screen asks for data.
        login(backend, PHONE);
        ActivityController<AddressMainActivity> controller = Robolectric.buildActivity(AddressMainActivity.class).setup();
        AddressMainActivity list = controller.get();
        // The empty-list text confirms that the account starts with no addresses.
        TestServer.waitFor(() -> texts(list).contains("暂无收货地址"));

        TestServer.pause();
        list.findViewById(R.id.mAddBtn).performClick();
        AddressEditActivity edit = follow(list, AddressEditActivity.class);
        // The phone number has 10 digits, one short of 11, so the save is refused with the
        // wrong-number toast. The picked region is still joined into the city field as province,
        // city and county.
        fill(edit, "李雷", "1391234567", "建国路1号", "北京市", "北京市", "朝阳区");
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertEquals("北京市北京市朝阳区", ((TextView) edit.findViewById(R.id.mCityTV)).getText().toString());
        // The same form with an 11-digit number and no region tags, so the region picked above is
        // reused.
        fill(edit, "李雷", "13912345678", "建国路1号");
        saved(edit);

        TestServer.pause();
        list.findViewById(R.id.mAddBtn).performClick();
        edit = follow(list, AddressEditActivity.class);
        // A single tag: the overseas province ends the picker without a city or county.
        fill(edit, "韩梅梅", "13987654321", "Orchard Road 1", "海外");
        saved(edit);

        // The test relies on pause and resume to make the list show the newly saved addresses.
        controller.pause().resume();
        TestServer.pause();
        row(list, "李雷").findViewById(R.id.mEditBtn).performClick();
        edit = follow(list, AddressEditActivity.class);
        // The edit form opens with the stored region already filled in.
        assertEquals("北京市北京市朝阳区", ((TextView) edit.findViewById(R.id.mCityTV)).getText().toString());
        fill(edit, "李雷", "13912345678", "建国路2号");
        saved(edit);

        controller.pause().resume();
        // The overseas row shows the region joined directly to the street, so it is found by that
        // combined text.
        row(list, "海外Orchard Road 1").findViewById(R.id.mDefaultConfigBtn).performClick();
        TestServer.waitFor(() -> "设置成功!".equals(ShadowToast.getTextOfLatestToast()));
        // The text found is the edited street, which also proves that the edit was saved. The row
        // is looked up before the delete click.
        View lei = row(list, "北京市朝阳区建国路2号");
        TestServer.pause();
        lei.findViewById(R.id.mDeleteBtn).performClick();
        // Delete asks for confirmation first; the dialog's OK button performs it.
        Dialog confirm = ShadowDialog.getLatestDialog();
        clickText(confirm.getWindow().getDecorView(), "确定");
        TestServer.waitFor(() -> "删除成功!".equals(ShadowToast.getTextOfLatestToast()));
        // The deleted row disappears only after the backend confirms.
        TestServer.waitFor(() -> !texts(list).contains("李雷"));

        // Checks the backend as well as the screen: one address is left.
        List<JsonObject> left = backend.server.mine.addresses(PHONE);
        assertEquals(1, left.size());
        assertEquals("韩梅梅", left.get(0).get("consignee").getAsString());
        // The province code stored for the overseas pick.
        assertEquals("00099", left.get(0).get("sheng_org_cd").getAsString());
        assertEquals("true", left.get(0).get("is_default").getAsString());
        View meimei = row(list, "韩梅梅");
        assertTrue(Screens.visibleTexts(meimei).contains("默认地址"));
        // The default address cannot be deleted from the list: its delete button is hidden.
        assertFalse(meimei.findViewById(R.id.mDeleteBtn).isShown());
    }

    @Test
    public void theFormRefusesEachMissingPart() {
        login(backend, PHONE);
        // Opened directly in add mode, with _isEdit false, rather than from the list.
        AddressEditActivity edit = Robolectric.buildActivity(AddressEditActivity.class,
                new android.content.Intent().putExtra("_isEdit", false)).setup().get();
        // The name is checked first, so an empty name is refused even though the other fields are
        // filled.
        fill(edit, "", "13912345678", "建国路1号");
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
        // With the name given and no region ever picked, the city check comes next.
        fill(edit, "李雷", "13912345678", "建国路1号");
        assertEquals("请选择城市", ShadowToast.getTextOfLatestToast());
        // A region is picked but the street is empty, so the street check comes last.
        fill(edit, "李雷", "13912345678", "", "海外");
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        // Each refusal left the form open and stored nothing.
        assertFalse(edit.isFinishing());
        assertTrue(backend.server.mine.addresses(PHONE).isEmpty());
    }

    @Test
    public void anExchangePicksAnotherAddressFromTheList() {
        // An account whose addresses the backend already holds: the screen shows one without any
        // being added.
        login(backend, "13800000003");
        // The goods model is passed to the exchange screen as an extra keyed by its class's simple
        // name.
        CommodityModel good = new CommodityModel();
        good.id = "g1";
        good.name = "充电线";
        ActivityController<IntegralExchageMainActivity> controller = Robolectric.buildActivity(IntegralExchageMainActivity.class,
                new android.content.Intent().putExtra(CommodityModel.class.getSimpleName(), good)).setup();
        IntegralExchageMainActivity exchange = controller.get();
        TestServer.waitFor(() -> texts(exchange).contains("北京市朝阳区建国路88号"));

        // The address list opens inside the exchange screen itself, so row searches the exchange
        // activity.
        exchange.findViewById(R.id.mAddressInfoFL).performClick();
        View other = row(exchange, "上海市浦东新区世纪大道100号");
        // In this picking list each row shows an arrow.
        assertTrue(other.findViewById(R.id.mArrowIV).isShown());
        other.findViewById(R.id.mAddressInfoLL).performClick();
        // The pick is done once the chosen address is shown and the default label is gone, because
        // the picked address is not the default.
        TestServer.waitFor(() -> texts(exchange).contains("上海市浦东新区世纪大道100号") && !texts(exchange).contains("默认地址"));
        assertFalse(texts(exchange).contains("北京市朝阳区建国路88号"));
        controller.pause().resume();   // a screen lock keeps the picked address
        TestServer.pause();
        assertTrue(texts(exchange).contains("上海市浦东新区世纪大道100号"));
        assertFalse(texts(exchange).contains("北京市朝阳区建国路88号"));
        controller.pause().stop().destroy();   // its fragment leaves the app's event bus
    }
}
