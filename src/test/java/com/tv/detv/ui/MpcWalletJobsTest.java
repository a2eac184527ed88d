package com.tv.detv.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;
import com.tv.detv.R;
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
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

/** The MPC wallet jobs W1–W11 against the backend stand-in's ledger. */
public class MpcWalletJobsTest extends WalletTestBase {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** W1: agree, the server makes the key, the share is backed up to a folder, and the wallet opens with its address. */
    @Test
    public void createWallet() throws Exception {
        Uri tree = FolderDocumentsProvider.install(folder.getRoot());
        MPCFirstWelcomeActivity welcome = Robolectric.buildActivity(MPCFirstWelcomeActivity.class).setup().get();
        click(welcome.findViewById(R.id.ivChecked));
        click(welcome.findViewById(R.id.btnNextStep));
        MPCCreateStepIntroActivity intro = next(welcome, MPCCreateStepIntroActivity.class);
        click(intro.findViewById(R.id.btnNextStep));
        MPCCreateWallectActivity create = next(intro, MPCCreateWallectActivity.class);
        await(() -> create.findViewById(R.id.btnNextStep).isEnabled());
        click(create.findViewById(R.id.btnNextStep));

        RecyclerView ways = create.findViewById(R.id.recyclerView);
        await(() -> ways.getAdapter() != null && ways.getAdapter().getItemCount() == 2);
        click(row(ways, 1, R.id.blBlackItem));
        answer(create, Activity.RESULT_OK, new Intent().setData(tree));
        String address = mpc.address(me.uid, "ETH");
        File backup = new File(folder.getRoot(), "detv_Backup_" + me.uid + "_DE" + me.uid + ".txt");
        await(() -> create.getString(R.string.str_mpc_register_next).equals(text(create, R.id.btnNextStep)));
        String shard = new String(Files.readAllBytes(backup.toPath()), StandardCharsets.UTF_8);

        click(create.findViewById(R.id.btnNextStep));
        MPCMainActivity wallet = next(create, MPCMainActivity.class);
        assertTrue(popup(MPCCreateSucceedPopup.class) != null);
        await(() -> LKAppUtil.getInstance().manipulateString(address).equals(text(wallet, R.id.tvAddress)));
        assertEquals(shard, MMKV.defaultMMKV().decodeString(address));
    }

    /** W2: from the wallet's Settings tab, the key share on this device is written to a file in the picked folder. */
    @Test
    public void backUpFromSettings() throws Exception {
        Uri tree = FolderDocumentsProvider.install(folder.getRoot());
        giveWallet();
        MPCMainActivity wallet = openWallet();
        click(wallet.findViewById(R.id.tvSetting));
        RecyclerView ways = wallet.findViewById(R.id.recyclerView);
        await(() -> ways.getAdapter() != null && ways.getAdapter().getItemCount() == 2);
        click(row(ways, 1, R.id.blBlackItem));
        answer(wallet, Activity.RESULT_OK, new Intent().setData(tree));
        await(() -> wallet.getString(R.string.str_mpc_backup_succeed_hint).equals(toast()));
        File backup = new File(folder.getRoot(), "detv_Backup_" + me.uid + "_DE" + me.uid + ".txt");
        assertEquals(SHARD, new String(Files.readAllBytes(backup.toPath()), StandardCharsets.UTF_8));
    }

    /** W3: a backup file picked on the device, the slider captcha and the e-mailed code restore the key share. */
    @Test
    public void restoreFromFile() throws Exception {
        mpc.giveWallet(me.uid, SHARD, Map.of());
        FolderDocumentsProvider.install(folder.getRoot());
        Files.write(folder.newFile("backup.txt").toPath(), SHARD.getBytes(StandardCharsets.UTF_8));
        MPCRestoreActivity restore = Robolectric.buildActivity(MPCRestoreActivity.class).setup().get();
        click(row(restore.findViewById(R.id.recyclerView), 1, R.id.btnBackUp));
        answer(restore, Activity.RESULT_OK, new Intent().setData(FolderDocumentsProvider.document("backup.txt")));
        solveCaptcha();
        MPCVerifyCodeActivity verify = next(restore, MPCVerifyCodeActivity.class);
        await(() -> BackendServer.lastCode(me.email) != null);
        ((TextView) verify.findViewById(R.id.mVerificationCodeView)).setText(BackendServer.lastCode(me.email));
        await(verify::isFinishing);
        assertEquals(verify.getString(R.string.str_mpc_restore_succeed), toast());
        assertEquals(SHARD, MMKV.defaultMMKV().decodeString(mpc.address(me.uid, "ETH")));
    }

    /** W3: a wrong e-mail code, and a typed share of another wallet, are refused; nothing is stored. */
    @Test
    public void restoreRefusesWrongCodeOrShare() {
        mpc.giveWallet(me.uid, SHARD, Map.of());
        MPCRestoreActivity restore = Robolectric.buildActivity(MPCRestoreActivity.class).setup().get();
        click(restore.findViewById(R.id.tvByHand));
        MPCRestoreByHandActivity byHand = next(restore, MPCRestoreByHandActivity.class);
        MPCVerifyCodeActivity verify = typeShare(byHand, SHARD);
        ((TextView) verify.findViewById(R.id.mVerificationCodeView)).setText("000000");
        await(() -> "The verification code is wrong".equals(toast()));

        verify = typeShare(byHand, SHARD.replace('0', 'f'));
        ((TextView) verify.findViewById(R.id.mVerificationCodeView)).setText(BackendServer.lastCode(me.email));
        await(() -> "This key share does not belong to your wallet".equals(toast()));
        assertEquals("", MMKV.defaultMMKV().decodeString(mpc.address(me.uid, "ETH"), ""));
    }

    private MPCVerifyCodeActivity typeShare(MPCRestoreByHandActivity byHand, String share) {
        int mails = BackendServer.mailbox(me.email).size();
        ((TextView) byHand.findViewById(R.id.edMpshard)).setText(share);
        click(byHand.findViewById(R.id.tvSure));
        solveCaptcha();
        MPCVerifyCodeActivity verify = next(byHand, MPCVerifyCodeActivity.class);
        await(() -> BackendServer.mailbox(me.email).size() > mails);
        return verify;
    }
}
