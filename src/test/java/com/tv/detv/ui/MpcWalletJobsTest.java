/*
 * Drives the MPC wallet screens as a user would, through the taps, waits and lookups of
 * WalletTestBase, and checks the results against the server's wallet ledger, device storage
 * (MMKV), the clipboard and the toasts shown. Each test first seeds the ledger, either with
 * giveWallet, which also stores the key share on the device, or with mpc.giveWallet alone, which
 * leaves the device without a share so the overview offers restore instead of create. Transfer
 * tests build on one another through helpers: amountScreen reaches the keypad, transferScreen
 * types an amount and a recipient, and enterCode answers the code sheet. The recipient field is
 * set by wallet(), so amount(recipient, ...) is only meaningful after wallet() has run in the same
 * test.
 */
package com.tv.detv.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.core.StandInCamera;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ClipboardUtils;
import com.chat.uikit.ui.scan.WKScanActivity;
import com.ralrotia.baselib.constant.RequestUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tv.detv.api.ApiUcService;
import com.tv.detv.ui.dialog.NetWorkChooseView;
import com.tv.detv.ui.mpc.KuangGongSetActivity;
import com.tv.detv.ui.mpc.MPCAddDBActivity;
import com.tv.detv.ui.mpc.MPCChooseDaiBiActivity;
import com.tv.detv.ui.mpc.MPCDaiBiDetailActivity;
import com.tv.detv.ui.mpc.MPCDbManagerActivity;
import com.tv.detv.ui.mpc.MPCReceiverActivity;
import com.tv.detv.ui.mpc.MPCSeeAllActivity;
import com.tv.detv.ui.mpc.MPCTransferOneActivity;
import com.tv.detv.ui.mpc.MPCTransferTwoActivity;
import com.tv.detv.ui.mpc.ZhangDanDetailActivity;
import com.tv.detv.ui.mpc.fragment.MPCHomeFragment;
import com.tv.detv.activity.MoneyPackageActivity;
import com.v8090.dev.http.HttpManager;
import org.robolectric.RuntimeEnvironment;
import java.math.BigDecimal;
import java.util.List;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;
import com.tv.detv.R;
import com.tv.detv.account.AccountJobs;
import com.tv.detv.server.BackendServer;
import com.tv.detv.ui.mpc.MPCCreateStepIntroActivity;
import com.tv.detv.ui.mpc.MPCCreateWallectActivity;
import com.tv.detv.ui.mpc.MPCFirstWelcomeActivity;
import com.tv.detv.ui.mpc.MPCMainActivity;
import com.tv.detv.ui.mpc.MPCRestoreActivity;
import com.tv.detv.ui.mpc.MPCRestoreByHandActivity;
import com.tv.detv.ui.mpc.MPCVerifyCodeActivity;
import com.tv.detv.util.LKAppUtil;
import com.tv.detv.widget.popup.MPCCreateSucceedPopup;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

/** The MPC wallet jobs against the backend stand-in's ledger. */
public class MpcWalletJobsTest extends WalletTestBase {
    /**
     * A fresh folder for each test, installed as the document tree that the backup and restore
     * pickers return.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Agree, the server makes the key, the share is backed up to a folder, and the wallet opens with its address. */
    @Test
    public void createWallet() throws Exception {
        // The returned tree URI is what the folder picker is answered with once the backup way is
        // chosen.
        Uri tree = FolderDocumentsProvider.install(folder.getRoot());
        // The overview is awaited until it shows the create label, which it shows only while the
        // user has no wallet.
        MPCFirstWelcomeActivity welcome = createOrRestore(R.string.str_mpc_create_wallect, MPCFirstWelcomeActivity.class);
        // The agreement box must be ticked before Next leads on to the intro screen.
        click(welcome.findViewById(R.id.ivChecked));
        click(welcome.findViewById(R.id.btnNextStep));
        MPCCreateStepIntroActivity intro = next(welcome, MPCCreateStepIntroActivity.class);
        click(intro.findViewById(R.id.btnNextStep));
        MPCCreateWallectActivity create = next(intro, MPCCreateWallectActivity.class);
        // Next stays disabled until the screen has finished its work with the server, so it is
        // awaited rather than tapped at once.
        await(() -> create.findViewById(R.id.btnNextStep).isEnabled());
        click(create.findViewById(R.id.btnNextStep));

        // Tapping Next shows a list of two backup ways; the folder way is picked below.
        RecyclerView ways = create.findViewById(R.id.recyclerView);
        await(() -> ways.getAdapter() != null && ways.getAdapter().getItemCount() == 2);
        // Row 1 is the folder way; it starts a picker for a result, which answer() fills with the
        // tree.
        click(row(ways, 1, R.id.blBlackItem));
        answer(create, Activity.RESULT_OK, new Intent().setData(tree));
        // The ledger already knows the new wallet's address here, so it can name the backup file
        // and serve as the MMKV key later.
        String address = mpc.address(me.uid, "ETH");
        // The file name holds the uid twice, e.g. uid 42 gives detv_Backup_42_DE42.txt in the
        // picked folder.
        File backup = new File(folder.getRoot(), "detv_Backup_" + me.uid + "_DE" + me.uid + ".txt");
        // The button's label changes once the backup is written, so the file is read only after
        // this wait.
        await(() -> create.getString(R.string.str_mpc_register_next).equals(text(create, R.id.btnNextStep)));
        String shard = new String(Files.readAllBytes(backup.toPath()), StandardCharsets.UTF_8);

        click(create.findViewById(R.id.btnNextStep));
        MPCMainActivity wallet = next(create, MPCMainActivity.class);
        // The created-wallet popup shows on top of the wallet home opened from the create flow.
        assertTrue(popup(MPCCreateSucceedPopup.class) != null);
        await(() -> LKAppUtil.getInstance().manipulateString(address).equals(text(wallet, R.id.tvAddress)));
        // The share kept on the device, under the address as key, must equal the text written to
        // the backup file.
        assertEquals(shard, MMKV.defaultMMKV().decodeString(address));
    }

    /** From the wallet's Settings tab, the key share on this device is written to a file in the picked folder. */
    @Test
    public void backUpFromSettings() throws Exception {
        // Unlike createWallet, the wallet exists before the screens open, so the backup starts
        // from the Settings tab.
        Uri tree = FolderDocumentsProvider.install(folder.getRoot());
        giveWallet();
        MPCMainActivity wallet = openWallet();
        click(wallet.findViewById(R.id.tvSetting));
        RecyclerView ways = wallet.findViewById(R.id.recyclerView);
        await(() -> ways.getAdapter() != null && ways.getAdapter().getItemCount() == 2);
        // Row 1 of the two ways is the folder backup, as in createWallet.
        click(row(ways, 1, R.id.blBlackItem));
        answer(wallet, Activity.RESULT_OK, new Intent().setData(tree));
        awaitEquals(wallet.getString(R.string.str_mpc_backup_succeed_hint), WalletTestBase::toast);
        File backup = new File(folder.getRoot(), "detv_Backup_" + me.uid + "_DE" + me.uid + ".txt");
        // giveWallet stored SHARD on the device, so the file must hold exactly that text.
        assertEquals(SHARD, new String(Files.readAllBytes(backup.toPath()), StandardCharsets.UTF_8));
    }

    /** A backup file picked on the device, the slider captcha and the e-mailed code restore the key share. */
    @Test
    public void restoreFromFile() throws Exception {
        // Only the ledger gets the wallet; with no share on the device the overview offers
        // restore.
        mpc.giveWallet(me.uid, SHARD, Map.of());
        FolderDocumentsProvider.install(folder.getRoot());
        // The backup file the document picker will hand back, holding the same share the ledger
        // knows.
        Files.write(folder.newFile("backup.txt").toPath(), SHARD.getBytes(StandardCharsets.UTF_8));
        MPCRestoreActivity restore = createOrRestore(R.string.str_mpc_hf_qb, MPCRestoreActivity.class);
        click(row(restore.findViewById(R.id.recyclerView), 1, R.id.blBlackItem));
        // The picker is answered with a single document, not the tree, so the file itself is read.
        answer(restore, Activity.RESULT_OK, new Intent().setData(FolderDocumentsProvider.document("backup.txt")));
        // The slider captcha comes before the code is mailed; solving it lets the verify screen
        // open.
        AccountJobs.solveCaptcha();
        MPCVerifyCodeActivity verify = next(restore, MPCVerifyCodeActivity.class);
        // The code is read only once the backend has mailed one to the user.
        await(() -> BackendServer.lastCode(me.email) != null);
        ((TextView) verify.findViewById(R.id.mVerificationCodeView)).setText(BackendServer.lastCode(me.email));
        // No confirm tap follows: setting the full code is enough for the screen to check it and
        // close.
        await(verify::isFinishing);
        assertEquals(verify.getString(R.string.str_mpc_restore_succeed), toast());
        // The restored share is stored under the wallet's ETH address, as the create flow stores
        // it.
        assertEquals(SHARD, MMKV.defaultMMKV().decodeString(mpc.address(me.uid, "ETH")));
    }

    /** A wrong e-mail code, and a typed share of another wallet, are refused; nothing is stored. */
    @Test
    public void restoreRefusesWrongCodeOrShare() {
        // As in restoreFromFile, only the ledger has the wallet, so restore is offered.
        mpc.giveWallet(me.uid, SHARD, Map.of());
        MPCRestoreActivity restore = createOrRestore(R.string.str_mpc_hf_qb, MPCRestoreActivity.class);
        // The hand-typed way replaces the file picker; the share goes into a text field.
        click(restore.findViewById(R.id.tvByHand));
        MPCRestoreByHandActivity byHand = next(restore, MPCRestoreByHandActivity.class);
        // The right share paired with a wrong code; only the code check should fail.
        MPCVerifyCodeActivity verify = typeShare(byHand, SHARD);
        ((TextView) verify.findViewById(R.id.mVerificationCodeView)).setText("000000");
        awaitEquals("The verification code is wrong", WalletTestBase::toast);

        // Replacing each 0 yields a share string that differs from SHARD, typed with a valid code
        // from the new mail.
        verify = typeShare(byHand, SHARD.replace('0', 'f'));
        ((TextView) verify.findViewById(R.id.mVerificationCodeView)).setText(BackendServer.lastCode(me.email));
        await(() -> "This key share does not belong to your wallet".equals(toast()));
        // The default is returned only when nothing is stored under the address, so neither
        // attempt saved a share.
        assertEquals("", MMKV.defaultMMKV().decodeString(mpc.address(me.uid, "ETH"), ""));
    }

    /**
     * Types a share, confirms, solves the captcha and returns the new verify screen once a new
     * code has been mailed; it can be called again on the same hand-typing screen.
     */
    private MPCVerifyCodeActivity typeShare(MPCRestoreByHandActivity byHand, String share) {
        // Counting mails first makes the wait below see a new mail, not one left by an earlier
        // attempt.
        int mails = BackendServer.mailbox(me.email).size();
        ((TextView) byHand.findViewById(R.id.edMpshard)).setText(share);
        click(byHand.findViewById(R.id.tvSure));
        AccountJobs.solveCaptcha();
        MPCVerifyCodeActivity verify = next(byHand, MPCVerifyCodeActivity.class);
        await(() -> BackendServer.mailbox(me.email).size() > mails);
        return verify;
    }

    /** The chain's assets and total, a network switch, the address copied, a refresh, and the balances hidden. */
    @Test
    public void walletHome() {
        // The returned address is the full ETH address, compared with the clipboard below.
        String address = giveWallet();
        MPCMainActivity wallet = openWallet();
        RecyclerView assets = wallet.findViewById(R.id.mRecycleView);
        assertEquals("Ethereum", text(wallet, R.id.tvPName));
        // 4750.00 is the total the server reports for 1.5 ETH and 250 USDT, formatted the way the
        // screen formats money.
        assertEquals(wallet.getString(R.string.str_qb_mpc_balance, money("4750.00")), text(wallet, R.id.tvBalanceValue));
        assertEquals(List.of("ETH", "USDT"), column(assets, R.id.tvNetName));
        assertEquals(List.of(money("1.5"), money("250")), column(assets, R.id.tvTopValue));

        // Tapping the shown address copies the full address, not the shortened text on screen.
        click(wallet.findViewById(R.id.tvAddress));
        assertEquals(address, ClipboardUtils.getText().toString());

        // Sends 50 USDT to a new user's wallet on the ledger behind the screen's back; the screen
        // learns of it only on refresh.
        mpc.send(me.uid, "ETH", "USDT", mpc.address(wallet(), "ETH"), "50");
        ((SmartRefreshLayout) wallet.findViewById(R.id.mSmartRefreshLayout)).autoRefresh();
        // After refresh 250 − 50 = 200 USDT, and ETH falls from 1.5 to 1.4994, so the send took
        // 0.0006 ETH.
        awaitEquals(List.of(money("1.4994"), money("200")), () -> column(assets, R.id.tvTopValue));

        // The eye toggle hides the total and every row's balance.
        click(wallet.findViewById(R.id.lbSee));
        assertEquals("****", text(wallet, R.id.tvBalanceValue));
        assertEquals(List.of("****", "****"), column(assets, R.id.tvTopValue));

        click(wallet.findViewById(R.id.blMpcInfo));
        // Row 2 of the network chooser is the SOL chain; the wait below checks both its name and
        // its own address.
        click(popup(NetWorkChooseView.class).findViewById(R.id.mRecycleView), 2);
        await(() -> "Solana".equals(text(wallet, R.id.tvPName))
                && LKAppUtil.getInstance().manipulateString(mpc.address(me.uid, "SOL")).equals(text(wallet, R.id.tvAddress)));
        assertEquals(List.of("SOL"), column(assets, R.id.tvNetName));
        // The chosen chain is kept in MMKV, so it survives leaving the wallet.
        assertEquals("SOL", MMKV.defaultMMKV().decodeString("MONEY_CHANI_CODE"));
    }

    /** The wallet home's own entry opens the wallet, with the created-wallet popup when asked. */
    @Test
    public void homeEntryOpensWallet() {
        giveWallet();
        MoneyPackageActivity overview = walletOverview();
        // Opens the wallet the way the home fragment does; true is what makes the created-wallet
        // popup show.
        MPCHomeFragment.jump(overview, true);
        next(overview, MPCMainActivity.class);
        assertTrue(popup(MPCCreateSucceedPopup.class) != null);
    }

    /** Hidden balances stay hidden when a refresh brings a new token. */
    @Test
    public void hiddenBalanceStaysHiddenOnRefresh() {
        giveWallet();
        MPCMainActivity wallet = openWallet();
        click(wallet.findViewById(R.id.lbSee));
        // Adds a LINK token to the ETH chain through the app's own API, blocking until the server
        // has it, while the screen still shows the old list.
        HttpManager.get().getApiService(ApiUcService.class).addToken(RequestUtil.getHeaders(), RequestUtil.getRequestBody(Map.of(
                "chainCode", "ETH", "tokenCode", "LINK", "tokenName", "Chainlink", "tokenIcon", "",
                "tokenAddress", "0x514910771af9ca656af840dff83e8264ecf986ca", "tokenDecimals", "18"))).blockingFirst();
        ((SmartRefreshLayout) wallet.findViewById(R.id.mSmartRefreshLayout)).autoRefresh();
        // The refresh brings LINK as a third row; the total must still read stars.
        awaitEquals(List.of("ETH", "USDT", "LINK"), () -> column(list(wallet, R.id.mRecycleView), R.id.tvNetName));
        assertEquals("****", text(wallet, R.id.tvBalanceValue));
    }

    /** The token manager searches the chain's tokens, keeps a built-in token and deletes a custom one. */
    @Test
    public void manageTokens() {
        giveWallet();
        // The custom token is added before the wallet opens, so the cached chain data can include
        // it.
        HttpManager.get().getApiService(ApiUcService.class).addToken(RequestUtil.getHeaders(), RequestUtil.getRequestBody(Map.of(
                "chainCode", "ETH", "tokenCode", "LINK", "tokenName", "Chainlink", "tokenIcon", "",
                "tokenAddress", "0x514910771af9ca656af840dff83e8264ecf986ca", "tokenDecimals", "18"))).blockingFirst();
        MPCMainActivity wallet = openWallet();
        // openWallet waits only for the cache to exist; this waits until it has LINK, which the
        // manager reads.
        await(() -> String.valueOf(MMKV.defaultMMKV().decodeString("MONEY_ALL_DATA")).contains("LINK"));
        click(wallet.findViewById(R.id.ivZcManager));
        MPCDbManagerActivity manager = next(wallet, MPCDbManagerActivity.class);
        RecyclerView tokens = list(manager, R.id.mRecyclerView);
        awaitEquals(List.of("ETH", "USDT", "LINK"), () -> column(tokens, R.id.tvNetName));
        ((TextView) manager.findViewById(R.id.etSearch)).setText("li");
        idle();
        assertEquals(List.of("LINK"), column(tokens, R.id.tvNetName));
        ((TextView) manager.findViewById(R.id.etSearch)).setText("");
        // Clearing the search restores all three rows, so the positions used below refer to the
        // full list.
        idle();

        // Row 0 is ETH, a built-in token; a long press only shows the refusal toast, with no
        // dialog.
        row(tokens, 0, 0).performLongClick();
        assertEquals(manager.getString(R.string.str_qb_no_cz_nz), toast());
        // Row 2 is LINK; its long press opens a confirm dialog, tapped after the dialog is laid
        // out.
        row(tokens, 2, 0).performLongClick();
        idle();
        click(inDialog(R.id.tv_exit_confirm));
        awaitEquals(List.of("ETH", "USDT"), () -> column(tokens, R.id.tvNetName));
        assertEquals(manager.getString(R.string.str_qb_del_success), toast());
        // The deletion must reach the server: no LINK balance and no LINK in the chain and token
        // list.
        assertTrue(mpc.balance(me.uid, "ETH", "LINK").signum() == 0 && !tokensOnServer().contains("LINK"));
    }

    /** A pasted address of no token is refused; a scanned one shows the token's symbol and decimals and is added. */
    @Test
    public void addCustomToken() throws Exception {
        giveWallet();
        // The camera permission is granted up front so the scan screen can open without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MPCMainActivity wallet = openWallet();
        click(wallet.findViewById(R.id.lbZcAdd));
        MPCAddDBActivity add = next(wallet, MPCAddDBActivity.class);
        // The add screen opens on the wallet's current chain, ETH by default.
        assertEquals("Ethereum", text(add, R.id.tvNetTitle));
        // The paste button reads this address from the clipboard; the server finds no token
        // contract there.
        ClipboardUtils.copyText("0x0000000000000000000000000000000000000001");
        click(add.findViewById(R.id.tvSkZt));
        awaitEquals("No token at this address on this network", WalletTestBase::toast);

        click(add.findViewById(R.id.lbSkScan));
        // The scan screen is started for a result; the for-result record is read and the same
        // start is also taken off the started list, so next() later sees no stale intent.
        Intent scanIntent = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).getNextStartedActivity();
        // The scan screen is built by hand from that intent, since the test must drive it itself.
        WKScanActivity scan = start(WKScanActivity.class, scanIntent);
        // The camera presents the LINK contract address as the scanned text, which the scan screen
        // returns.
        StandInCamera.show("0x514910771af9ca656af840dff83e8264ecf986ca");
        await(scan::isFinishing);
        // The scanner's own result code and intent are passed back to the add screen as its
        // answer.
        shadowOf(add).receiveResult(scanIntent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        // Symbol and decimals are filled in from the server's lookup of the scanned address.
        awaitEquals("LINK", () -> text(add, R.id.tvDbFhValue));
        assertEquals("18", text(add, R.id.tvJingDuValue));

        click(add.findViewById(R.id.tvAddConfirm));
        await(add::isFinishing);
        // Confirming adds the token on the server, and the wallet's list shows it without a manual
        // refresh.
        assertTrue(tokensOnServer().contains("LINK"));
        RecyclerView assets = wallet.findViewById(R.id.mRecycleView);
        await(() -> column(assets, R.id.tvNetName).contains("LINK"));
    }

    /** Receive a token: its address as text and QR code, copied, and the info shared as an image. */
    @Test
    public void receive() {
        String address = giveWallet();
        MPCMainActivity wallet = openWallet();
        click(wallet.findViewById(R.id.llReceiver));
        MPCChooseDaiBiActivity choose = next(wallet, MPCChooseDaiBiActivity.class);
        // Row 1 in the chooser is USDT; row 0 is the chain's coin.
        click(list(choose, R.id.mRecyclerView), 1);
        MPCReceiverActivity receiver = next(choose, MPCReceiverActivity.class);
        assertEquals("USDT", text(receiver, R.id.tvDbName));
        // A token receives at its chain's address, so the USDT address is the wallet's ETH address
        // in full.
        assertEquals(address, text(receiver, R.id.tvSkAddressValue));
        await(() -> ((ImageView) receiver.findViewById(R.id.ivQrImg)).getDrawable() != null);

        click(receiver.findViewById(R.id.lbSkCopy));
        assertEquals(address, ClipboardUtils.getText().toString());
        click(receiver.findViewById(R.id.llShare));
        // Share starts a chooser; the real ACTION_SEND intent sits inside it as EXTRA_INTENT.
        Intent share = shadowOf(receiver).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared image is a file the app wrote to its files directory, named by the URI's last
        // segment.
        assertTrue(new File(receiver.getFilesDir(), image.getLastPathSegment()).length() > 0);
    }

    /** The token chooser rebuilt by the system (as after a rotation) still lists the chain's tokens, and a tap opens the transfer. */
    @Test
    public void chooseTokenAfterRotation() {
        giveWallet();
        MPCMainActivity wallet = openWallet();
        click(wallet.findViewById(R.id.llTransfer));
        next(wallet, MPCChooseDaiBiActivity.class);
        // The newest controller is the chooser, since next() adds each opened screen to the end;
        // recreate() rebuilds it as the system would.
        MPCChooseDaiBiActivity choose = (MPCChooseDaiBiActivity) opened.get(opened.size() - 1).recreate().get();
        // Lets the rebuilt chooser load its tokens before row 1 is tapped.
        idle();
        click(list(choose, R.id.mRecyclerView), 1);
        MPCTransferOneActivity one = next(choose, MPCTransferOneActivity.class);
        assertEquals("USDT", text(one, R.id.tvPName));
    }

    /** Transfer 100 USDT: keypad, recipient, fee, confirm, captcha and e-mailed code; balances move; the order shows. */
    @Test
    public void transfer() {
        giveWallet();
        // Creates the recipient with 10 USDT and 1 ETH; its ETH address is where the 100 USDT go.
        String to = mpc.address(wallet(), "ETH");
        MPCTransferTwoActivity two = transferScreen("100", to);
        click(two.findViewById(R.id.tvNextConfirm));
        // The confirm dialog's button leads on to the code sheet that enterCode works.
        click(inDialog(R.id.tvBlConfirm));
        enterCode(BackendServer.lastCode(me.email));
        // Success is a layout inside the same dialog, shown only after the server has done the
        // transfer.
        await(() -> inDialog(R.id.clSuccessLayout) != null && inDialog(R.id.clSuccessLayout).getVisibility() == View.VISIBLE);
        // 250 − 100 = 150 USDT, and 1.5 − 0.0004 fee = 1.4996 ETH, the fee estimate transferScreen
        // waits for; the recipient has 10 + 100 = 110.
        assertEquals("150", amount(me.uid, "USDT"));
        assertEquals("1.4996", amount(me.uid, "ETH"));
        assertEquals("110", amount(recipient, "USDT"));

        click(inDialog(R.id.tvSeeOrder));
        ZhangDanDetailActivity order = next(two, ZhangDanDetailActivity.class);
        // The order shows the amount with a minus and a space, unlike the list rows, which have no
        // space.
        awaitEquals("- " + money("100") + " USDT", () -> text(order, R.id.tvAddValue));
        assertEquals(order.getString(R.string.str_mpc_zf_success), text(order, R.id.tvResultState));
    }

    /** An amount above the balance keeps Next off; an invalid address and a wrong code are refused, nothing moves. */
    @Test
    public void transferRefusesBadInput() {
        giveWallet();
        MPCTransferOneActivity one = amountScreen();
        // Keys 3, 0, 0 type 300, more than the 250 USDT balance.
        for (int key : new int[]{R.id.tvInput3, R.id.tvInput0, R.id.tvInput0}) {
            click(one.findViewById(key));
        }
        assertEquals("300", text(one, R.id.etMoneyNum));
        // With the amount above the balance, Next does not respond to taps.
        assertTrue(!one.findViewById(R.id.tvNextBtn).isClickable());

        // A second transfer flow with a valid amount and no recipient yet.
        MPCTransferTwoActivity two = transferScreen("10", "");
        click(two.findViewById(R.id.tvNextConfirm));
        // With an empty address the confirm tap only shows a toast.
        assertEquals(two.getString(R.string.str_qb_address_yes), toast());
        ((TextView) two.findViewById(R.id.etSkAddress)).setText("0x1234");
        // Taps on one view closer than 500 ms apart count as one, so this wait keeps the second
        // confirm tap from being dropped.
        pause();
        click(two.findViewById(R.id.tvNextConfirm));
        click(inDialog(R.id.tvBlConfirm));
        // A wrong code is refused by the server before the address is ever checked.
        enterCode("000000");
        awaitEquals("The verification code is wrong", WalletTestBase::toast);
        ((TextView) inDialog(R.id.etInputCode)).setText(BackendServer.lastCode(me.email));
        click(inDialog(R.id.tvPsdClick));
        awaitEquals("Please enter a valid address", WalletTestBase::toast);
        // The code sheet stays open after the refusal, and the ledger still holds 250 USDT.
        assertEquals(View.VISIBLE, inDialog(R.id.clInputCode).getVisibility());
        assertEquals("250", amount(me.uid, "USDT"));
    }

    /** The fee list offers four speeds; the fast one chosen shows on the transfer with its fee. */
    @Test
    public void chooseNetworkFee() {
        giveWallet();
        MPCTransferTwoActivity two = transferScreen("10", "");
        click(two.findViewById(R.id.blKgfLayout));
        // The fee screen is started for a result and is driven by hand, as the scan screen is in
        // addCustomToken.
        Intent feeIntent = shadowOf(two).getNextStartedActivityForResult().intent;
        shadowOf(two).getNextStartedActivity();
        KuangGongSetActivity fees = start(KuangGongSetActivity.class, feeIntent);
        RecyclerView list = fees.findViewById(R.id.mRecyclerView);
        // The four fee speeds come from the server, so the count is awaited.
        await(() -> list.getAdapter().getItemCount() == 4);
        // Row 2 is the fast speed; its fee of 0.0008 ETH is twice the 0.0004 default estimate.
        click(list, 2);
        await(fees::isFinishing);
        shadowOf(two).receiveResult(feeIntent, shadowOf(fees).getResultCode(), shadowOf(fees).getResultIntent());
        assertEquals(two.getString(R.string.str_qb_sd_ks), text(two, R.id.tvKgYBType));
        assertEquals(money("0.0008") + " ETH", text(two, R.id.tvKGFValue));
    }

    /** The USDT page of a wallet that has sent 5 USDT, opened from the wallet's token list. */
    private MPCDaiBiDetailActivity usdtPageAfterSendingFive() {
        // The wallet starts with 250 USDT; sending 5 leaves 245 and one outgoing transfer in the
        // history.
        giveWallet();
        mpc.send(me.uid, "ETH", "USDT", mpc.address(wallet(), "ETH"), "5");
        MPCMainActivity wallet = openWallet();
        // Row 1 in the home list is USDT, which opens that token's page.
        click(list(wallet, R.id.mRecycleView), 1);
        return next(wallet, MPCDaiBiDetailActivity.class);
    }

    /** One token's page: balance, its transfers, and its network, code and contract. */
    @Test
    public void tokenPage() {
        MPCDaiBiDetailActivity detail = usdtPageAfterSendingFive();
        assertEquals("USDT", text(detail, R.id.tvPName));
        assertEquals(money("245"), text(detail, R.id.tvBalanceValue));
        RecyclerView history = list(detail, R.id.mRecycleView);
        // Outgoing transfers show with a minus and no space before the amount.
        awaitEquals(List.of("-" + money("5") + " USDT"), () -> column(history, R.id.tvTopValue));

        ((ViewPager2) detail.findViewById(R.id.mViewPager)).setCurrentItem(1, false);
        await(() -> detail.findViewById(R.id.tvZlValue) != null && "Ethereum".equals(text(detail, R.id.tvZlValue)));
        assertEquals("USDT", text(detail, R.id.tvProjectValue));
        // The contract address is shown in the app's shortened form, compared through the same
        // formatter.
        assertEquals(LKAppUtil.getInstance().manipulateString("0xdac17f958d2ee523a2206206994597c13d831ec7"), text(detail, R.id.tvHeYValue));
    }

    /** The token page rebuilt by the system (as after a rotation) still lists the token's transfers and shows its network. */
    @Test
    public void tokenPageAfterRotation() {
        usdtPageAfterSendingFive();
        // The token page is the newest opened screen; it is rebuilt as after a rotation, and must
        // reload its history and its second tab.
        MPCDaiBiDetailActivity detail = (MPCDaiBiDetailActivity) opened.get(opened.size() - 1).recreate().get();
        idle();
        RecyclerView history = list(detail, R.id.mRecycleView);
        awaitEquals(List.of("-" + money("5") + " USDT"), () -> column(history, R.id.tvTopValue));
        ((ViewPager2) detail.findViewById(R.id.mViewPager)).setCurrentItem(1, false);
        await(() -> detail.findViewById(R.id.tvZlValue) != null && "Ethereum".equals(text(detail, R.id.tvZlValue)));
    }

    /** The history lists a received transfer; its detail shows amount, state and sender. */
    @Test
    public void historyAndDetail() {
        giveWallet();
        // A new user with 10 USDT sends 7 to this user's wallet on the ledger before the screens
        // open.
        String sender = wallet();
        mpc.send(sender, "ETH", "USDT", mpc.address(me.uid, "ETH"), "7");
        MPCMainActivity wallet = openWallet();
        click(wallet.findViewById(R.id.lbHistory));
        MPCSeeAllActivity all = next(wallet, MPCSeeAllActivity.class);
        RecyclerView list = all.findViewById(R.id.mRecycleView);
        // A received transfer shows with a plus, here +7 USDT, as the only row.
        awaitEquals(List.of("+" + money("7") + " USDT"), () -> column(list, R.id.tvTopValue));
        click(row(list, 0, R.id.itemLayout));
        ZhangDanDetailActivity order = next(all, ZhangDanDetailActivity.class);
        assertEquals("+ " + money("7") + " USDT", text(order, R.id.tvAddValue));
        assertEquals(order.getString(R.string.str_mpc_js_success), text(order, R.id.tvResultState));
        // The sender's address is compared in the same shortened form the detail screen shows.
        assertEquals(LKAppUtil.getInstance().manipulateString(mpc.address(sender, "ETH")), text(order, R.id.tvAddressFrom));
    }

    /** Another user of the app with a wallet of 10 USDT (the uid); the recipient of transfers. */
    private String recipient;

    /**
     * Makes a new app user with a wallet of 1 ETH and 10 USDT on the ETH chain and stores its uid
     * in recipient; each call replaces the previous recipient.
     */
    private String wallet() {
        recipient = newUser().uid;
        // Its share differs from SHARD, so the two wallets never share a key share.
        mpc.giveWallet(recipient, SHARD.replace('0', 'a'), Map.of("ETH:ETH", "1", "ETH:USDT", "10"));
        return recipient;
    }

    /**
     * Reads a balance from the ledger and drops trailing zeros, e.g. 150.0000 becomes "150" and
     * 1.49960 becomes "1.4996", so the assertions compare plain strings.
     */
    private String amount(String uid, String token) {
        return mpc.balance(uid, "ETH", token).stripTrailingZeros().toPlainString();
    }

    /**
     * Formats an amount with the app's own money formatter, so expected strings match what the
     * screens show.
     */
    private static String money(String amount) {
        return LKAppUtil.getInstance().formatMoneyNum(amount);
    }

    /**
     * The server's chains and tokens as one raw string, only searched with contains.
     */
    private String tokensOnServer() {
        return HttpManager.get().getApiService(ApiUcService.class).getSupportChainAndToken(RequestUtil.getHeaders()).blockingFirst();
    }

    /** Home → transfer → USDT: the amount keypad. */
    private MPCTransferOneActivity amountScreen() {
        // Row 1 of the chooser is USDT, so every transfer test moves USDT.
        MPCMainActivity wallet = openWallet();
        click(wallet.findViewById(R.id.llTransfer));
        MPCChooseDaiBiActivity choose = next(wallet, MPCChooseDaiBiActivity.class);
        click(list(choose, R.id.mRecyclerView), 1);
        return next(choose, MPCTransferOneActivity.class);
    }

    /** The amount typed on the keypad, Next, and the recipient typed, once the fee estimate is shown. */
    private MPCTransferTwoActivity transferScreen(String amount, String to) {
        MPCTransferOneActivity one = amountScreen();
        // Each character names a keypad view, tvInput followed by that digit, so the amount must
        // be a string of digits.
        for (char c : amount.toCharArray()) {
            click(one.findViewById(one.getResources().getIdentifier("tvInput" + c, "id", one.getPackageName())));
        }
        click(one.findViewById(R.id.tvNextBtn));
        MPCTransferTwoActivity two = next(one, MPCTransferTwoActivity.class);
        // The recipient is typed only once the default fee estimate of 0.0004 ETH is shown, so the
        // screen has loaded its data.
        awaitEquals(money("0.0004") + " ETH", () -> text(two, R.id.tvKGFValue));
        ((TextView) two.findViewById(R.id.etSkAddress)).setText(to);
        return two;
    }

    /** In the code sheet: get a code (captcha first), type it, and confirm. */
    private void enterCode(String code) {
        // Counting mails first lets the wait below tell the code just requested from earlier ones.
        int mails = BackendServer.mailbox(me.email).size();
        click(inDialog(R.id.tvGetCode));
        AccountJobs.solveCaptcha();
        await(() -> BackendServer.mailbox(me.email).size() > mails);
        ((TextView) inDialog(R.id.etInputCode)).setText(code != null ? code : BackendServer.lastCode(me.email));
        // Confirming in the sheet sends the code, and with it the transfer, to the server.
        click(inDialog(R.id.tvPsdClick));
    }
}
