/*
 * Exercises the short-video screens end to end under Robolectric, tapping feed pages, buttons,
 * comment dialogs and action sheets as a user would. Most tests log in a new account, start the
 * main screen and wait for its Home feed, and the rest open a player directly. Outcomes are
 * checked in three places: on screen, in the server store reached through BackendServer, and in
 * side effects such as started intents, the clipboard, toasts, saved files and the device's local
 * works list. The private helpers find the feed and a page by position, type into the comment box,
 * and open the share and own-video sheets by row index. Videos added to the store are added inside
 * its lock, and the one test that points the network at a dead address restores it in a finally
 * block.
 */
package com.tv.detv.video;

import static com.tv.detv.video.Jobs.click;
import static com.tv.detv.video.Jobs.idle;
import static com.tv.detv.video.Jobs.idleFor;
import static com.tv.detv.video.Jobs.text;
import static com.tv.detv.video.Jobs.row;
import static com.tv.detv.video.Jobs.toast;
import static com.tv.detv.video.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrotia.baselib.constant.HttpUrl;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tv.detv.BackendTestRunner;
import com.tv.detv.UserDriver;
import com.tv.detv.R;
import com.tv.detv.activity.MainActivity;
import com.tv.detv.activity.ReportActivity;
import com.tv.detv.activity.TransActivity;
import com.tv.detv.activity.use.LoginActivity;
import com.tv.detv.activity.use.SplashActivity;
import com.tv.detv.dao.VideoDao;
import com.tv.detv.module.ShareDataBean;
import com.tv.detv.module_person_home.activity.PersonHomeActivity;
import com.tv.detv.module_player.view.video.TXVideoBaseView;
import com.tv.detv.module_video.activity.VideoListPlayerActivity;
import com.tv.detv.module_video.activity.VideoSinglePlayerActivity;
import com.tv.detv.module_video.dialog.video.CommendVideoMsgDialog;
import com.tv.detv.module_video.bean.VideoInfoBean;
import com.tv.detv.module_video.view.CustomJZVideo;
import com.tv.detv.server.BackendServer;
import com.tv.detv.server.Http;
import com.tv.detv.server.Store;
import com.tv.detv.util.ShareUrlExtractor;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * The short-video jobs, each from the main screen's Home tab against the backend stand-in.
 */
@RunWith(BackendTestRunner.class)
public class VideoJobsTest {

    @Before
    public void forgetClicks() {
        // Runs before every test, so a tap in one test is not taken as a repeat of the same tap in
        // the last test.
        UserDriver.forgetClicks();
    }

    private static RecyclerView feed(MainActivity main) {
        // The feed is the player view's inner RecyclerView. It is returned only after at least one
        // video has arrived, so page 0 can be looked up right away.
        RecyclerView list = main.findViewById(R.id.mListPlayerView).findViewById(R.id.rv_super_short_video);
        waitFor("the feed", () -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    private static View page(RecyclerView list, int position) {
        // Returns null for a position that is not laid out. Callers therefore ask only for the
        // visible page, or for its neighbour after scrolling there.
        return ((LinearLayoutManager) list.getLayoutManager()).findViewByPosition(position);
    }

    /** The feed plays the newest video, swipes to the next, likes, favourites, follows its author and opens the author. */
    @Test
    public void watchTheFeed() {
        // Zero coins, because the feed's actions need a login but no balance.
        Store.Account me = Jobs.login("Viewer", 0);
        MainActivity main = Jobs.startMain();
        RecyclerView list = feed(main);
        // Page 0 is the newest video.
        View first = page(list, 0);
        assertEquals("@Bob", text(first, R.id.tvNick));
        assertTrue(((TXVideoBaseView) first.findViewById(R.id.baseItemView)).isPlaying());

        // Scrolls to the next video. Two seconds of looper time let the scroll settle and playback
        // switch pages.
        list.smoothScrollToPosition(1);
        idleFor(2000);
        View second = page(list, 1);
        assertTrue(((TXVideoBaseView) second.findViewById(R.id.baseItemView)).isPlaying());
        // Only one page plays at a time: the first one stopped when the second started.
        assertFalse(((TXVideoBaseView) first.findViewById(R.id.baseItemView)).isPlaying());
        assertEquals("@Carol", text(second, R.id.tvNick));

        // The current count is read first, so the check below holds for any seeded number. For
        // example, 7 must become 8.
        int likes = Integer.parseInt(text(second, R.id.tvZanNum));
        UserDriver.touch(UserDriver.word(second, R.string.str_video_like));
        // The count changes on screen at once, before the server answers. The store is then polled
        // for the like under this account's uid and the video's key.
        assertEquals(String.valueOf(likes + 1), text(second, R.id.tvZanNum));
        waitFor("the like", () -> BackendServer.store().likes.contains(me.uid + ">905"));

        click(second, R.id.layoutShouC);
        // Checked straight after the click, with no wait for a reply.
        assertEquals("1", text(second, R.id.tvShouC));

        UserDriver.touch(UserDriver.word(second, R.string.str_gz_attention)); // the word on the follow button
        // The page is looked up again inside each poll. Once the follow mark shows, the store is
        // asked whether this account now follows the video's author.
        waitFor("following shown", () -> page(list, 1).findViewById(R.id.tvYourFollow).getVisibility() == View.VISIBLE);
        assertTrue(BackendServer.store().follows(me, "10003"));

        click(second, R.id.tvNick);
        // Tapping the nickname only requests the author's home screen. The intent is checked
        // without starting that screen.
        Intent author = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonHomeActivity.class.getName(), author.getComponent().getClassName());
    }

    /** Acting on a video while logged out opens the login screen and sends nothing. */
    @Test
    public void feedActionsNeedALogin() {
        // No login here, so the like tap must not go through.
        MainActivity main = Jobs.startMain();
        View first = page(feed(main), 0);
        String likes = text(first, R.id.tvZanNum);
        click(first, R.id.layoutZan);
        // The like count is unchanged, and the login screen is the next started activity.
        assertEquals(likes, text(first, R.id.tvZanNum));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** A load-more that fails on the network says so, and the next load-more brings the page it missed. */
    @Test
    public void failedLoadMoreIsAskedForAgain() {
        Store.Account me = Jobs.login("Scroller", 0);
        int shown;
        synchronized (BackendServer.store()) {
            // Adds six videos owned by this account, with isOpen 1 and old creation times. Each id
            // is built from "8", the index and the uid, so each id is distinct.
            for (int i = 1; i <= 6; i++) {
                BackendServer.store().videos.add(Http.obj("videoId", "8" + i + me.uid, "userId", me.uid, "videoUrl", HttpUrl.getBaseUrl() + "media/mine.mp4",
                        "iconVideoUrl", HttpUrl.getBaseUrl() + "media/mine.png", "width", 720, "height", 1280, "iconHeight", 1280,
                        "videoDescribe", "Old " + i, "isOpen", 1, "isTop", 0, "commentPerm", 0, "lookNum", 0, "shareNum", 0, "isLive", 0,
                        "videoType", 0, "uuId", "old" + i, "createTime", "2020-01-0" + i + " 00:00:00"));
            }
            // Counts what this account's feed may hold: every video with isOpen 0, plus all of its
            // own videos whatever their isOpen. It is counted inside the lock, so it includes the
            // six just added.
            shown = (int) BackendServer.store().videos.stream().filter(v -> v.get("isOpen").getAsInt() == 0 || me.uid.equals(v.get("userId").getAsString())).count();
        }
        MainActivity main = Jobs.startMain();
        RecyclerView list = feed(main);
        // The first page holds 10 videos.
        assertEquals(10, list.getAdapter().getItemCount());
        SmartRefreshLayout pull = main.findViewById(R.id.mListPlayerView).findViewById(R.id.refresh_view);
        // Points every request at port 1 on the local host, where a connection is expected to
        // fail, so the load-more request fails at the network level.
        RetrofitUrlManager.getInstance().setGlobalDomain("http://127.0.0.1:1/"); // the network is gone
        try {
            pull.autoLoadMore();
            // Awaits the app's network-failure toast by its exact text.
            waitFor("the failure", () -> "网络连接失败".equals(toast()));
        } finally {
            // Restored in finally, so a timed-out wait cannot leave later requests, or later
            // tests, on the dead address.
            RetrofitUrlManager.getInstance().removeGlobalDomain();
        }
        // Lets the failed load-more finish settling before a second load-more is asked for.
        idleFor(2000);
        pull.autoLoadMore();
        // The retry brings the missed page: at most 20 videos over two pages of 10, or all of them
        // if fewer are visible. For example, with 15 visible the list ends at 15, and with 30 it
        // ends at 20.
        waitFor("the missed page", () -> list.getAdapter().getItemCount() == Math.min(20, shown));
    }

    /** Writes in the comment box and sends. */
    private static void send(String text) {
        // The comment box is the newest dialog; the click before each call opens it.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input_message)).setText(text);
        click(input.getWindow().getDecorView(), R.id.confrim_btn);
    }

    /** Lists a video's comments, writes one, replies to it, likes it, copies it, and deletes it; one's own comment is not reported. */
    @Test
    public void videoComments() {
        Jobs.login("Critic", 0);
        MainActivity main = Jobs.startMain();
        click(page(feed(main), 0), R.id.layoutCommend);
        Dialog comments = ShadowDialog.getLatestDialog();
        RecyclerView list = comments.findViewById(R.id.mRecyclerView);
        // The first video starts with no comments, so the empty view is shown.
        waitFor("the empty list", () -> comments.findViewById(R.id.llEmptyData).getVisibility() == View.VISIBLE);

        // Tapping the prompt opens the input box that send() fills.
        click(comments.getWindow().getDecorView(), R.id.mTextView);
        send("Sleepy!");
        waitFor("the comment", () -> list.getAdapter().getItemCount() == 1);
        View comment = row(list, 0);
        assertEquals("Sleepy!", text(comment, R.id.firstTvCommentContent));
        assertEquals("Critic", text(comment, R.id.firstTvCommentNickname));
        // The header count follows the new comment.
        assertEquals("Comments: 1", text(comments.getWindow().getDecorView(), R.id.tvCommentNum));

        // Tapping a comment's text opens the input box as a reply to that comment.
        click(comment, R.id.firstTvCommentContent);
        send("Same!");
        // Replies sit in a list nested inside the comment row. The row is fetched again on every
        // poll.
        waitFor("the reply", () -> {
            RecyclerView replies = row(list, 0).findViewById(R.id.mMiddleLayout);
            return replies.getAdapter().getItemCount() == 1 && "Same!".equals(text(row(replies, 0), R.id.tvMidContent));
        });
        assertEquals("Replies: 1", text(row(list, 0), R.id.moreTvMore));

        // The comment's like count shows 1 right after the click.
        click(row(list, 0), R.id.firstRlLike);
        assertEquals("1", text(row(list, 0), R.id.firstTvCommentLike));

        // A long press opens the comment menu. It is opened again before each action below.
        row(list, 0).findViewById(R.id.firstRoot).performLongClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvCommentCopy);
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Sleepy!", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        row(list, 0).findViewById(R.id.firstRoot).performLongClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvCommentReport);
        // Reporting one's own comment is refused with a toast.
        assertEquals(main.getString(R.string.str_op_myself), toast());

        row(list, 0).findViewById(R.id.firstRoot).performLongClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvCommentDelete);
        // Deleting the only comment empties the list and brings the header count to 0.
        waitFor("the deletion", () -> list.getAdapter().getItemCount() == 0);
        assertEquals("Comments: 0", text(comments.getWindow().getDecorView(), R.id.tvCommentNum));
        click(comments.getWindow().getDecorView(), R.id.tvClose);
        assertFalse(comments.isShowing());
    }

    /** Showing more replies of a comment adds them below the replies already shown. */
    @Test
    public void moreRepliesAddToTheShownOnes() {
        Jobs.login("Talker", 0);
        MainActivity main = Jobs.startMain();
        click(page(feed(main), 0), R.id.layoutCommend);
        Dialog comments = ShadowDialog.getLatestDialog();
        RecyclerView list = comments.findViewById(R.id.mRecyclerView);
        click(comments.getWindow().getDecorView(), R.id.mTextView);
        send("Question?");
        waitFor("the comment", () -> list.getAdapter().getItemCount() > 0 && "Question?".equals(text(row(list, 0), R.id.firstTvCommentContent)));
        // Writes six replies. While replying, every reply shows in the nested list, and the count
        // is awaited after each send.
        for (int i = 1; i <= 6; i++) {
            click(row(list, 0), R.id.firstTvCommentContent);
            send("Answer" + i);
            // A final copy of i for the lambda to capture.
            int n = i;
            waitFor("reply " + i, () -> ((RecyclerView) row(list, 0).findViewById(R.id.mMiddleLayout)).getAdapter().getItemCount() == n);
        }
        // Closes the dialog, so the comments are loaded afresh when it is opened again.
        click(comments.getWindow().getDecorView(), R.id.tvClose);

        click(page(feed(main), 0), R.id.layoutCommend);
        // The latest dialog need not be the comment dialog, so the last shown
        // CommendVideoMsgDialog is taken.
        Dialog again = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof CommendVideoMsgDialog).reduce((a, b) -> b).get();
        RecyclerView list2 = again.findViewById(R.id.mRecyclerView);
        waitFor("the comment", () -> list2.getAdapter().getItemCount() > 0 && "Question?".equals(text(row(list2, 0), R.id.firstTvCommentContent)));
        // The reopened comment shows its replies folded. The first tap on more brings the nested
        // list to five replies, and the second tap brings it to all six.
        click(row(list2, 0), R.id.moreLayoutOpen);
        waitFor("five replies", () -> ((RecyclerView) row(list2, 0).findViewById(R.id.mMiddleLayout)).getAdapter().getItemCount() == 5);
        click(row(list2, 0), R.id.moreLayoutOpen);
        waitFor("all six replies", () -> ((RecyclerView) row(list2, 0).findViewById(R.id.mMiddleLayout)).getAdapter().getItemCount() == 6);
        RecyclerView replies = row(list2, 0).findViewById(R.id.mMiddleLayout);
        // Answer1 is still first, so the extra replies were added after the ones already shown,
        // not in their place.
        assertEquals("Answer1", text(row(replies, 0), R.id.tvMidContent));

        // Deletes the comment and waits for the list to empty.
        row(list2, 0).findViewById(R.id.firstRoot).performLongClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvCommentDelete);
        waitFor("the deletion", () -> list2.getAdapter().getItemCount() == 0);
    }

    /** A comment of spaces only is not sent: the box stays open with a hint. */
    @Test
    public void emptyCommentIsNotSent() {
        Jobs.login("Quiet", 0);
        MainActivity main = Jobs.startMain();
        click(page(feed(main), 0), R.id.layoutCommend);
        Dialog comments = ShadowDialog.getLatestDialog();
        click(comments.getWindow().getDecorView(), R.id.mTextView);
        String count = text(comments.getWindow().getDecorView(), R.id.tvCommentNum);
        // Three spaces are sent, and the toast is read at once, without waiting.
        send("   ");
        assertEquals(main.getString(R.string.str_liv_input_empty), toast());
        // The input box is still showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Half a second of looper time lets any pending request land before the count is compared
        // with the one read earlier.
        idleFor(500);
        assertEquals(count, text(comments.getWindow().getDecorView(), R.id.tvCommentNum));
    }


    /** Taps an action of the share sheet opened from the video on the first page (0 download, 1 copy, 2 report, 3 share). */
    private static void shareAction(MainActivity main, int action) {
        // Each call opens a new share sheet from the first feed page.
        click(page(feed(main), 0), R.id.layoutShare);
        RecyclerView actions = ShadowDialog.getLatestDialog().findViewById(R.id.rvDkoBottomView);
        // The tap goes to the row's inner llIsoAll view, not to the row itself.
        row(actions, action).findViewById(R.id.llIsoAll).performClick();
        idle();
    }

    /** Downloads a video into the album folder, copies its link, reports it and shares a short link to it. */
    @Test
    public void shareDownloadCopyReport() {
        Jobs.login("Sharer", 0);
        MainActivity main = Jobs.startMain();
        // The first feed video's media URL, which the copy action must put on the clipboard.
        String url = HttpUrl.getBaseUrl() + "media/video-906.mp4";

        shareAction(main, 0);
        waitFor("the download", () -> main.getString(R.string.str_save_pic_x).equals(toast()));
        // Saved under the public DCIM folder, in a folder named after the app's package, with the
        // file name from the URL.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), main.getPackageName() + "/video-906.mp4");
        assertTrue(saved.length() > 0);

        shareAction(main, 1);
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        shareAction(main, 2);
        Intent report = shadowOf(main).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        // The report screen receives the video's id as bizId.
        assertEquals("906", report.getStringExtra("bizId"));

        shareAction(main, 3);
        // The share intent is started some time after the tap, so the started activity is polled
        // for.
        waitFor("the share sheet", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent share = shadowOf(main).getNextStartedActivity();
        // A chooser intent wraps the real one in EXTRA_INTENT. The loop unwraps any number of
        // nested choosers.
        while (Intent.ACTION_CHOOSER.equals(share.getAction())) {
            share = share.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The text must begin with the author's name and "shared a", and must carry a short link
        // under the base URL's s/ path. The text itself is the failure message.
        assertTrue(text, text.startsWith("Bob shared a ") && text.contains(HttpUrl.getBaseUrl() + "s/"));
    }


    /** The share sheet, open when the phone is turned, is built again for the same video: its copy still copies the video's link. */
    @Test
    public void shareSheetKeptWhenTurned() {
        Jobs.login("Turner", 0);
        // Built with a controller instead of Jobs.start, so the activity can be recreated.
        ActivityController<MainActivity> turned = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        idle();
        click(page(feed(turned.get()), 0), R.id.layoutShare);
        // Recreating stands for the configuration change of turning the phone.
        turned.recreate();
        idle();
        // Takes the last shown dialog that is still showing and holds the share rows, which is the
        // sheet built again after recreation.
        Dialog sheet = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.rvDkoBottomView) != null).reduce((a, b) -> b).get();
        RecyclerView actions = sheet.findViewById(R.id.rvDkoBottomView);
        row(actions, 1).findViewById(R.id.llIsoAll).performClick();
        ClipboardManager clipboard = (ClipboardManager) turned.get().getSystemService(Context.CLIPBOARD_SERVICE);
        // Row 1 is copy. It must still copy the first video's media URL.
        assertEquals(HttpUrl.getBaseUrl() + "media/video-906.mp4", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }


    /** Taps an action of the own-video sheet opened from the list player (top: 2 pin, 3 privacy; bottom: 0 delete, 1 comments). */
    private static void manage(VideoListPlayerActivity player, int list, int action) {
        // The list player's first page holds the own video.
        View page = ((RecyclerView) player.findViewById(R.id.rv_super_short_video)).getLayoutManager().findViewByPosition(0);
        click(page, R.id.layoutMore);
        RecyclerView actions = ShadowDialog.getLatestDialog().findViewById(list);
        row(actions, action).findViewById(R.id.llIsoAll).performClick();
        idle();
    }

    /** The author pins a video, makes it private, lets only fans comment, then deletes it (the player closes). */
    @Test
    public void manageOwnVideo() {
        Store.Account me = Jobs.login("Author", 0);
        // The video is owned by this account, public (isOpen 0), not pinned, and open to all
        // comments (commentPerm 0). Its id is "7" plus the uid.
        JsonObject video = Http.obj("videoId", "7" + me.uid, "userId", me.uid, "videoUrl", HttpUrl.getBaseUrl() + "media/mine.mp4",
                "iconVideoUrl", HttpUrl.getBaseUrl() + "media/mine.png", "width", 720, "height", 1280, "iconHeight", 1280,
                "videoDescribe", "Mine", "isOpen", 0, "isTop", 0, "commentPerm", 0, "lookNum", 0, "shareNum", 0, "isLive", 0,
                "videoType", 0, "uuId", "mine", "createTime", "2024-01-01 00:00:00");
        // Added inside the store's lock because backend answers are handled on other threads.
        synchronized (BackendServer.store()) {
            BackendServer.store().videos.add(video);
        }
        // The same JSON also goes into the device's MY_WORKS list, the type the player is opened
        // with.
        VideoInfoBean mine = new Gson().fromJson(video, VideoInfoBean.class);
        VideoDao.insertVideoInfoByOBjSingle(mine, "MY_WORKS");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoListPlayerActivity.class)
                .putExtra("INTENT_JUMP_VIDEO_TYPE", "MY_WORKS").putExtra("INTENT_JUMP_SHOW_MORE", true);
        VideoListPlayerActivity player = Jobs.start(VideoListPlayerActivity.class, intent);
        // 600 ms of looper time lets the first page lay out.
        idleFor(600);

        manage(player, R.id.rvDkoTopView, 2);
        // The pin must show both in the store's own object, which the polling reads directly, and
        // in the local list.
        waitFor("pinned", () -> video.get("isTop").getAsInt() == 1 && VideoDao.getVideoInfoListByType("MY_WORKS").get(0).getIsTop() == 1);

        manage(player, R.id.rvDkoTopView, 3);
        // isOpen 1 is the private state here.
        waitFor("private", () -> video.get("isOpen").getAsInt() == 1 && VideoDao.getVideoInfoListByType("MY_WORKS").get(0).getIsOpen() == 1);

        manage(player, R.id.rvDkoBottomView, 1);
        // Row 1 of the permission dialog sets commentPerm to 1.
        row(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), 1).performClick();
        waitFor("fans only", () -> video.get("commentPerm").getAsInt() == 1);

        manage(player, R.id.rvDkoBottomView, 0);
        // Deleting closes the player. The video must then be gone from the store and from the
        // local list.
        waitFor("deleted", () -> player.isFinishing());
        assertFalse(BackendServer.store().videos.contains(video));
        assertTrue(VideoDao.getVideoInfoListByType("MY_WORKS").isEmpty());
    }


    /** The own-video sheet, open when the phone is turned, is built again for the same video: its copy still copies the video's link. */
    @Test
    public void ownVideoSheetKeptWhenTurned() {
        Store.Account me = Jobs.login("Keeper", 0);
        // Only the local works list gets this video, not the store; of the sheet's actions, only
        // copy is used.
        VideoInfoBean mine = new Gson().fromJson(Http.obj("videoId", "6" + me.uid, "userId", me.uid, "videoUrl", HttpUrl.getBaseUrl() + "media/mine.mp4",
                "iconVideoUrl", HttpUrl.getBaseUrl() + "media/mine.png", "width", 720, "height", 1280, "iconHeight", 1280,
                "videoDescribe", "Mine", "isOpen", 0, "isTop", 0, "commentPerm", 0, "isLive", 0, "videoType", 0, "uuId", "mine"), VideoInfoBean.class);
        VideoDao.insertVideoInfoByOBjSingle(mine, "MY_WORKS");
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoListPlayerActivity.class)
                    .putExtra("INTENT_JUMP_VIDEO_TYPE", "MY_WORKS").putExtra("INTENT_JUMP_SHOW_MORE", true);
            ActivityController<VideoListPlayerActivity> turned = Robolectric.buildActivity(VideoListPlayerActivity.class, intent).setup();
            idleFor(600);
            // Opens the sheet on the first page before recreating.
            click(((RecyclerView) turned.get().findViewById(R.id.rv_super_short_video)).getLayoutManager().findViewByPosition(0), R.id.layoutMore);
            turned.recreate();
            idleFor(600);
            // After recreation the newest dialog is the rebuilt sheet. Row 1 of its top list is
            // copy.
            RecyclerView actions = ShadowDialog.getLatestDialog().findViewById(R.id.rvDkoTopView);
            row(actions, 1).findViewById(R.id.llIsoAll).performClick();
            ClipboardManager clipboard = (ClipboardManager) turned.get().getSystemService(Context.CLIPBOARD_SERVICE);
            // Must equal the video's own URL, showing that the rebuilt sheet still refers to the
            // same video.
            assertEquals(mine.getVideoUrl(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        } finally {
            VideoDao.delVideoInfoByVideoId(mine.getVideoId()); // the works list is kept on the device for the next test
        }
    }

    /** A shared link, opened through the system, opens the video in the list player (via Splash, Main and TransActivity). */
    @Test
    public void openVideoFromALink() {
        Jobs.login("Friend", 0);
        PackageManager system = RuntimeEnvironment.getApplication().getPackageManager();
        // The app's jump scheme must resolve to the splash screen.
        Intent jump = new Intent(Intent.ACTION_VIEW, Uri.parse(HttpUrl.SCHEME_AND_HOST_JUMP + "contextId=903&contextType=1"));
        assertEquals(SplashActivity.class.getName(), system.resolveActivity(jump, 0).activityInfo.name);
        // A share link built the way the app builds one, for video 903 with content type 1.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(ShareUrlExtractor.INSTANCE.splicingShareUrl(new ShareDataBean("903", 1, "", "Bob", ""))));
        ActivityInfo found = system.resolveActivity(link, 0).activityInfo;
        assertEquals(SplashActivity.class.getName(), found.name);
        // Started with the resolved component set on the link, as the system would deliver it.
        SplashActivity splash = Jobs.start(SplashActivity.class, link.setClassName(found.packageName, found.name));
        // One second of looper time lets the splash screen go on to the main screen.
        idleFor(1000);
        MainActivity main = Jobs.next(splash, MainActivity.class);
        // The main screen hands the link on to TransActivity.
        TransActivity trans = Jobs.next(main, TransActivity.class);
        // TransActivity starts the player some time later, so the start is polled for.
        waitFor("the video", () -> shadowOf(trans).peekNextStartedActivity() != null);
        VideoListPlayerActivity player = Jobs.next(trans, VideoListPlayerActivity.class);
        idleFor(600);
        View page = ((RecyclerView) player.findViewById(R.id.rv_super_short_video)).getLayoutManager().findViewByPosition(0);
        assertEquals("@Bob", text(page, R.id.tvNick));
        assertEquals(View.VISIBLE, page.findViewById(R.id.layoutShare).getVisibility());
        assertTrue(((TXVideoBaseView) page.findViewById(R.id.baseItemView)).isPlaying());
        // TransActivity finishes once it has handed the video on.
        assertTrue(trans.isFinishing());
    }

    /** The full-screen single player plays a video and saves it to the album; logged out, saving asks for a login. */
    @Test
    public void singlePlayer() {
        String url = HttpUrl.getBaseUrl() + "media/video-904.mp4";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoSinglePlayerActivity.class)
                .putExtra("videoUrl", url).putExtra("videoImgUrl", HttpUrl.getBaseUrl() + "media/video-904.png");
        // Not logged in yet: the player shows the given URL, and download asks for a login.
        VideoSinglePlayerActivity guest = Jobs.start(VideoSinglePlayerActivity.class, intent);
        assertEquals(url, ((CustomJZVideo) guest.findViewById(R.id.videoplayer)).getCurrentUrl().toString());
        click(guest.getWindow().getDecorView(), R.id.ivDownLoad);
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        Jobs.login("Keeper", 0);
        // After logging in, a new player is started from the same intent, and download ends with
        // the saved toast.
        VideoSinglePlayerActivity player = Jobs.start(VideoSinglePlayerActivity.class, intent);
        click(player.getWindow().getDecorView(), R.id.ivDownLoad);
        waitFor("the download", () -> player.getString(R.string.str_save_pic_x).equals(toast()));
    }

}
