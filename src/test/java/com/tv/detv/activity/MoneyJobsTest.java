/*
 * Drives the wallet, recharge, withdrawal, bill, commission and invitation screens against the
 * Store from BackendServer. Each test either builds a screen directly or goes through Splash and
 * Main into the Mine drawer. Before every test, logIn creates a fresh account with 40 coins
 * (peas), opens a session for it, and saves the token, uid and a User on the device. Tests change
 * that account under the store's lock and read results back through the view helpers (text, rows,
 * texts, toast). await alternates looper steps with wall-clock sleeps, and pause adds a real 600
 * ms gap wherever the app would treat quick repeats as one.
 */
package com.tv.detv.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.ralrotia.baselib.constant.User;
import com.ralrotia.baselib.constant.UserInfoCache;
import com.tencent.mmkv.MMKV;
import com.tv.detv.BackendTestRunner;
import com.tv.detv.R;
import com.tv.detv.activity.use.SplashActivity;
import com.tv.detv.host.AlbumProvider;
import com.tv.detv.module.vm.MPCViewModel;
import com.tv.detv.module_person_home.activity.UserQrCodeActivity;
import com.v8090.dev.http.ProgressLoading;
import com.tv.detv.server.BackendServer;
import com.tv.detv.server.Http;
import com.tv.detv.server.Store;
import com.tv.detv.ui.mpc.MPCFirstWelcomeActivity;
import com.tv.detv.ui.mpc.MPCMainActivity;
import com.tv.detv.ui.mpc.MPCRestoreActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The money jobs against the backend stand-in, in the app as it starts (BaseApplication, Splash, Main), logged
 * in with a fresh account (the session and user as the login job keeps them).
 */
@RunWith(BackendTestRunner.class)
public class MoneyJobsTest {
    private Store store;
    /**
     * The account that logIn creates for each test; tests change its balances and inviter
     * directly.
     */
    private Store.Account me;

    @Before
    public void logIn() {
        store = BackendServer.store();
        // Changes to the store are made under its lock, here and in most tests below.
        synchronized (store) {
            me = store.newAccount("m" + store.newId() + "@example.com", "secret123", null);
            // 40 coins is the starting balance that the recharge and wallet screens show.
            me.peas = 40;
        }
        UserInfoCache.saveToken(store.openSession(me));
        UserInfoCache.saveUserId(me.uid);
        // The User is built by hand, with only the uid, uname and invite code taken from the
        // profile.
        User user = new User();
        user.setUid(me.uid);
        user.setUname(me.profile.get("uname").getAsString());
        user.setInviteCode(me.profile.get("inviteCode").getAsString());
        UserInfoCache.saveUserInfo(user);
    }

    /**
     * (Its entry, the drama pay dialog's recharge, is DramaJobsTest's.) Packages, an order, the pay type, and the
     * payment check: unpaid keeps the coins, paid (set by the test) adds them and shows the result.
     */
    @Test
    public void rechargeCoins() {
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        RecyclerView grid = recharge.findViewById(R.id.mRecyclerView);
        // The package grid loads asynchronously, and three packages are expected.
        await(() -> grid.getAdapter().getItemCount() == 3);
        assertEquals("40", text(recharge, R.id.tvBalance));
        // The package at position 1 is the $4.99 one, which the pay-type screen confirms.
        click(grid, 1);
        recharge.findViewById(R.id.tvRecharge).performClick();
        PayTypeActivity payType = next(recharge, PayTypeActivity.class);
        assertEquals("$4.99", text(payType, R.id.tvPayValue));
        // The order number on screen is the key of this order in store.orders.
        String orderNo = text(payType, R.id.tvGoodsId);
        payType.findViewById(R.id.blPay2).performClick();
        assertTrue(payType.findViewById(R.id.ivPay2).isSelected());

        payType.findViewById(R.id.tvRecharge).performClick();
        await(() -> "The order has not been paid".equals(toast()));
        // While the order is unpaid, the check only shows a toast and the balance stays at 40.
        assertEquals(40, me.peas);

        synchronized (store) {
            store.orders.get(orderNo).addProperty("status", "paid");
        }
        // A real 600 ms gap, so the second tap on the same button is not dropped as a repeat.
        pause();
        payType.findViewById(R.id.tvRecharge).performClick();
        PayResultActivity result = next(payType, PayResultActivity.class);
        assertEquals("4.99", text(result, R.id.tvRechargeValue));
        // 40 + 550 = 590: the paid order adds its package's coins.
        assertEquals(590, me.peas);
    }

    /** Balance and coins, and the way into the MPC wallet by its state: create, restore, open. */
    @Test
    public void walletOverview() {
        synchronized (store) {
            // 120.50 is shown as $120.5, without the trailing zero.
            me.money = new BigDecimal("120.50");
        }
        MoneyPackageActivity wallet = fromDrawer(R.id.tvWallet, MoneyPackageActivity.class);
        await(() -> text(wallet, R.id.tvMePeas).equals("40"));
        assertEquals("$120.5", text(wallet, R.id.tvBalance));
        await(() -> text(wallet, R.id.tvGetMpc).equals("Create wallet"));
        wallet.findViewById(R.id.blCreateOrHF).performClick();
        // A fresh account has no MPC wallet, so the button offers to create one.
        next(wallet, MPCFirstWelcomeActivity.class);

        // Switching the session to the seeded account 10001 turns the offer into a restore.
        UserInfoCache.saveToken(store.openSession(store.byUid("10001")));
        MoneyPackageActivity restore = Robolectric.buildActivity(MoneyPackageActivity.class).setup().get();
        await(() -> text(restore, R.id.tvGetMpc).equals("Restore wallet"));
        restore.findViewById(R.id.blCreateOrHF).performClick();
        next(restore, MPCRestoreActivity.class);

        // The wallet address comes from the restore screen's view model.
        String address = new ViewModelProvider(restore).get(MPCViewModel.class).getMpcWallectAddress().getValue();
        // With a value stored in MMKV under that address, a new wallet screen hides the create
        // layout and shows the open one.
        MMKV.defaultMMKV().encode(address, "5f2c9a7e1b3d4c6a8e0f2b4d6c8a0e1f");
        MoneyPackageActivity open = Robolectric.buildActivity(MoneyPackageActivity.class).setup().get();
        await(() -> open.findViewById(R.id.blCreateMpc).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, open.findViewById(R.id.blAlMpcLayout).getVisibility());
        open.findViewById(R.id.blAlMpcLayout).performClick();
        next(open, MPCMainActivity.class);
    }

    /** The coin bills of this month, then of another month picked on the month wheel; balance bills stay out. */
    @Test
    public void billRecordsByMonthAndType() {
        // A bill dated last year stays out of this month's list.
        int lastYear = Calendar.getInstance().get(Calendar.YEAR) - 1;
        synchronized (store) {
            // This month gets one coin bill and one balance bill; last January gets a coin bill
            // with ops 2 and value 30.
            store.bill(me, "peas", new BigDecimal(550), "Recharge R1");
            store.bill(me, "money", new BigDecimal("3.5"), "Commission");
            store.bills.add(Http.obj("uid", me.uid, "kind", "peas", "createTime", lastYear + "-01-20 10:00:00", "ops", 2,
                    "opsVal", "30", "source", "Unlock episode 3"));
        }
        MoneyPackageActivity wallet = fromDrawer(R.id.tvWallet, MoneyPackageActivity.class);
        wallet.findViewById(R.id.tvPeasTitle).performClick();
        AllBillRecordActivity bills = next(wallet, AllBillRecordActivity.class);
        RecyclerView list = bills.findViewById(R.id.mRecyclerView);
        // Only this month's coin bill is listed; its row is the title followed by the signed
        // value.
        await(() -> rows(list).equals("[Recharge R1+550]"));

        bills.findViewById(R.id.llTime).performClick();
        View window = bills.getWindow().getDecorView();
        List<View> wheels = new ArrayList<>();
        find(window, WheelView.class, wheels);
        ((WheelView) wheels.get(0)).setCurrentItem(lastYear - 2000);
        ((WheelView) wheels.get(1)).setCurrentItem(0);
        // The confirm button is found by its text anywhere in the window.
        clickText(window, bills.getString(R.string.str_confirm));
        assertEquals(lastYear + "-01", text(bills, R.id.tvTime));
        // Last year's bill shows its value as -30.
        await(() -> rows(list).equals("[Unlock episode 3-30]"));
    }

    /**
     * Screens that nothing opens, declared in the manifest: the balance withdrawn to the wallet and TOK to an
     * address, each with the payment password; the TOK record and its result.
     */
    @Test
    public void withdrawBalanceAndTok() {
        // Gives the account a balance of 120.50, 35 TOK and a trade password of 123456.
        setTradePassword("123456");
        WithdrawBalanceActivity balance = Robolectric.buildActivity(WithdrawBalanceActivity.class).setup().get();
        await(() -> text(balance, R.id.tvNum).equals("Available: 120.50"));
        type(balance, R.id.etWithNum, "20");
        balance.findViewById(R.id.tvConfirmSubmit).performClick();
        enterPassword(balance, "123456");
        // Withdrawing 20 from 120.50 leaves 100.50.
        await(() -> text(balance, R.id.tvNum).equals("Available: 100.50"));
        assertEquals("Withdrawal submitted", toast());

        WithdrawTokActivity tok = Robolectric.buildActivity(WithdrawTokActivity.class).setup().get();
        await(() -> text(tok, R.id.tvNum).equals("Available: 35"));
        // A 42-character address: 0x followed by 20 repeats of ab.
        String address = "0x" + "ab".repeat(20);
        type(tok, R.id.etAddress, address);
        type(tok, R.id.etWithNum, "10");
        // The gas estimate appears as soon as the amount is typed.
        assertEquals("Estimated gas: 0.1", text(tok, R.id.tvYgGASValue));
        tok.findViewById(R.id.tvConfirmSubmit).performClick();
        enterPassword(tok, "123456");
        // 35 − 10 − 0.1 gas = 24.90.
        await(() -> text(tok, R.id.tvNum).equals("Available: 24.90"));

        WithdrawRecordActivity records = Robolectric.buildActivity(WithdrawRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.mRecyclerView);
        // The TOK withdrawal is the only record, titled Withdrawal with the value 10.
        await(() -> rows(list).equals("[Withdrawal10]"));
        click(list, 0);
        WithdrawResultActivity result = next(records, WithdrawResultActivity.class);
        assertEquals("Under review", text(result, R.id.tvResulDesc));
        assertEquals("10", text(result, R.id.tvRechargeValue));
        assertEquals(address, text(result, R.id.tvTxAddress));
    }

    /** A wrong payment password and an amount above the balance are refused; the balance stays. */
    @Test
    public void wrongPaymentPasswordAndAmountAboveBalanceAreRefused() {
        setTradePassword("123456");
        WithdrawBalanceActivity balance = Robolectric.buildActivity(WithdrawBalanceActivity.class).setup().get();
        await(() -> text(balance, R.id.tvNum).equals("Available: 120.50"));
        type(balance, R.id.etWithNum, "200");
        // 200 is above 120.50, so submit is not clickable.
        assertFalse(balance.findViewById(R.id.tvConfirmSubmit).isClickable());

        type(balance, R.id.etWithNum, "20");
        assertTrue(balance.findViewById(R.id.tvConfirmSubmit).isClickable());
        balance.findViewById(R.id.tvConfirmSubmit).performClick();
        enterPassword(balance, "654321");
        await(() -> "The payment password is wrong".equals(toast()));
        // The server refuses the password, and the balance stays at 120.50.
        assertEquals(new BigDecimal("120.50"), me.money);
    }

    /** An amount typed, then the balance spent elsewhere while the screen was away: on return, above it, submit is off. */
    @Test
    public void amountIsCheckedAgainAgainstTheBalanceOnReturn() {
        setTradePassword("123456");
        ActivityController<WithdrawBalanceActivity> screen = Robolectric.buildActivity(WithdrawBalanceActivity.class).setup();
        WithdrawBalanceActivity balance = screen.get();
        await(() -> text(balance, R.id.tvNum).equals("Available: 120.50"));
        type(balance, R.id.etWithNum, "100");
        assertTrue(balance.findViewById(R.id.tvConfirmSubmit).isClickable());
        // The screen goes to the background, stopped but not destroyed, keeping the typed amount.
        screen.pause().stop();
        synchronized (store) {
            me.money = new BigDecimal("50.00");
        }
        // Returning runs restart, start and resume, and the balance is then shown again from the
        // store.
        screen.restart().start().resume();
        await(() -> text(balance, R.id.tvNum).equals("Available: 50.00"));
        // 100 is now above 50.00, so submit turns off.
        assertFalse(balance.findViewById(R.id.tvConfirmSubmit).isClickable());
    }

    /** The shop commissions of this month. */
    @Test
    public void commissionDetails() {
        synchronized (store) {
            // A commission dated now falls within this month's list.
            store.commissions.add(Http.obj("uid", me.uid, "createTime", Store.now(), "goodsName", "Tea set", "payType", 1, "price", "12.5"));
        }
        MoneyPackageActivity wallet = fromDrawer(R.id.tvWallet, MoneyPackageActivity.class);
        wallet.findViewById(R.id.clYjLayout).performClick();
        YongJInDetailRecordActivity details = next(wallet, YongJInDetailRecordActivity.class);
        RecyclerView list = details.findViewById(R.id.mRecyclerView);
        await(() -> rows(list).equals("[Tea set+12.5USDT]"));
    }

    /** The friends I invited, and an inviter bound by code, who then shows as mine. */
    @Test
    public void inviteFriends() {
        synchronized (store) {
            // A friend whose inviter is the test account, so she appears in the list and the count
            // reads 1.
            Store.Account friend = store.newAccount("dana" + store.newId() + "@example.com", "secret123", Http.obj("uname", "Dana"));
            friend.inviterUid = me.uid;
            friend.invitedAt = Store.now();
        }
        InviteActivity invite = fromDrawer(R.id.tvInvitation, InviteActivity.class);
        RecyclerView list = invite.findViewById(R.id.mRecyclerView);
        // Waits for both the loaded list and a clickable bind button.
        await(() -> invite.findViewById(R.id.blGoToYq).isClickable() && texts(list).contains("Dana"));
        assertEquals("1", text(invite, R.id.tvTotalPerNum));

        // Binds the invite code of account 10001 as this account's inviter.
        bindInviter(invite, store.byUid("10001").profile.get("inviteCode").getAsString());
        await(() -> invite.findViewById(R.id.llMeYqLayout).getVisibility() == View.VISIBLE);
        assertEquals("DE10001", text(invite, R.id.tvYqCode));
        assertEquals("10001", me.inviterUid);
    }

    /** One's own invitation code cannot be bound; the dialog stays for another code. */
    @Test
    public void bindingOwnInviteCodeIsRefused() {
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class).setup().get();
        await(() -> invite.findViewById(R.id.blGoToYq).isClickable());
        bindInviter(invite, me.profile.get("inviteCode").getAsString());
        await(() -> "You cannot invite yourself".equals(toast()));
        // The bind dialog, tagged show, is still open after the refusal.
        assertTrue(((DialogFragment) invite.getSupportFragmentManager().findFragmentByTag("show")).getDialog().isShowing());
        assertNull(me.inviterUid);
    }

    /** From Mine (I have an inviter), my invitation QR cards: the link copied, the card saved to the album, the link shared. */
    @Test
    public void invitationQrCode() {
        synchronized (store) {
            me.inviterUid = "10001";
        }
        String code = me.profile.get("inviteCode").getAsString();
        MainActivity main = start();
        main.findViewById(R.id.tvMine).performClick();
        // The QR entry is found by its label under the parent of the erweima view and touched like
        // a finger.
        com.tv.detv.UserDriver.touch(com.tv.detv.UserDriver.word((View) main.findViewById(R.id.erweima).getParent(), R.string.str_person_my_qr_code));
        UserQrCodeActivity qr = next(main, UserQrCodeActivity.class);
        View banner = qr.findViewById(R.id.banner);
        await(() -> texts(banner).contains("Invite code: " + code));
        await(() -> ((ImageView) banner.findViewById(R.id.ivQrImg)).getDrawable() != null);

        qr.findViewById(R.id.llCopy).performClick();
        // The copied link is read back from the clipboard's first item.
        String link = ((ClipboardManager) qr.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        assertEquals("https://h.app.example/#/login?recomId=" + code + "&language=en_US", link);
        qr.findViewById(R.id.llShare).performClick();
        Intent share = shadowOf(qr).getNextStartedActivity();
        // Chooser intents wrap the real share in EXTRA_INTENT, perhaps more than once, so the loop
        // unwraps to the innermost one.
        while (share.hasExtra(Intent.EXTRA_INTENT)) {
            share = share.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        assertEquals(link, share.getStringExtra(Intent.EXTRA_TEXT));
        // Registering AlbumProvider under the media authority makes the album save land in its
        // rows.
        AlbumProvider album = Robolectric.setupContentProvider(AlbumProvider.class, MediaStore.AUTHORITY);
        qr.findViewById(R.id.llDown).performClick();
        await(() -> "Saved to album".equals(toast()));
        // The saved row's _data path must name a non-empty file.
        assertTrue(new File(album.rows.get(0).getAsString("_data")).length() > 0);
        // The test ends only after the progress dialog has closed.
        await(() -> !ProgressLoading.get().isShowing());
    }

    /** Splash, then the main screen. */
    private static MainActivity start() {
        return next(Robolectric.buildActivity(SplashActivity.class).setup().get(), MainActivity.class);
    }

    /** Main, the Mine tab, its drawer button, and an item of the drawer. */
    private static <T extends Activity> T fromDrawer(int item, Class<T> cls) {
        MainActivity main = start();
        main.findViewById(R.id.tvMine).performClick();
        main.findViewById(R.id.chouti).performClick();
        // Idles so that the drawer's items are ready before one is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(item).performClick();
        return next(main, cls);
    }

    private static void bindInviter(InviteActivity invite, String code) {
        invite.findViewById(R.id.blGoToYq).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The bind dialog is a DialogFragment tagged show; the code goes into its field and is
        // confirmed.
        Dialog dialog = ((DialogFragment) invite.getSupportFragmentManager().findFragmentByTag("show")).getDialog();
        ((TextView) dialog.findViewById(R.id.etInputInvite)).setText(code);
        dialog.findViewById(R.id.tv_exit_confirm).performClick();
    }

    private void setTradePassword(String password) {
        synchronized (store) {
            me.money = new BigDecimal("120.50");
            me.tok = new BigDecimal(35);
            me.tradeSalt = Store.salt();
            // The store keeps a salt and a hash of the password, made by Store.hash with that
            // salt.
            me.tradeHash = Store.hash(password, me.tradeSalt);
        }
    }

    /** Types the password into the payment-password dialog that the screen shows. */
    private static void enterPassword(AppCompatActivity activity, String password) {
        // Waits 600 ms so the typed password is not taken as a repeat of the submit tap, then
        // idles so the dialog is shown.
        pause();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("show");
        ((TextView) dialog.getDialog().findViewById(R.id.mVerificationCodeView)).setText(password);
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent[] started = new Intent[1];
        // Polls the started intents of the from screen; the assignment inside the lambda keeps the
        // one found.
        await(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(cls.getName(), started[0].getComponent().getClassName());
        // Builds the target screen from the very intent that was started, so its extras arrive.
        return Robolectric.buildActivity(cls, started[0]).setup().get();
    }

    /** The texts of each row of a list (title and value), e.g. "[Recharge R1+550]". */
    private static String rows(RecyclerView list) {
        // Measured and laid out at 1080 × 1920 so that the RecyclerView binds its visible rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(R.id.tvDetailTitle), desc = row.findViewById(R.id.tvDetailDesc), value = row.findViewById(R.id.tvDetailValue);
            // Rows without a value view are left out; desc is used in place of the title when it
            // exists.
            if (value != null) {
                rows.add((desc != null ? desc : title).getText() + "" + value.getText());
            }
        }
        return rows.toString();
    }

    private static void find(View root, Class<?> cls, List<View> found) {
        // A matching view is collected, and its children are not searched.
        if (cls.isInstance(root)) {
            found.add(root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                find(((ViewGroup) root).getChildAt(i), cls, found);
            }
        }
    }

    private static void clickText(View root, String text) {
        // contentEquals compares any CharSequence, so styled text matches too, and every matching
        // view is clicked.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                clickText(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    private static void click(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Throws NullPointerException if the position has no view holder after the layout.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The text of the last toast (ToastUtils shows it in a view of its own). */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Null when no toast has been shown.
        return toast == null ? null : texts(toast.getView());
    }

    private static String texts(View view) {
        // Joins all TextView texts depth-first with no separator.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The user waits a moment (taps and codes closer than 500 ms apart, by the wall clock, count as one). */
    private static void pause() {
        try {
            // 600 ms is 100 ms past the 500 ms window.
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static void await(BooleanSupplier condition) {
        // Up to 1000 rounds, each of 10 ms looper time plus a 10 ms sleep, which is about 10 s of
        // each; the sleeps let other threads run.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }
}
