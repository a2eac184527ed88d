package com.tv.detv.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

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
}
