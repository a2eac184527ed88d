/*
 * Drives the short-drama screens end to end under Robolectric, tapping rows, buttons and dialogs
 * the way a user would. Before each test a new account with 200 coins is logged in, and some tests
 * set its balance lower. Each test opens the drama list through the main screen. The private
 * helpers find the drama player's current episode page from its pager's last settled position,
 * open the episode grid and the pay dialog, and count list rows from the adapter's data. Results
 * are checked on screen and also in the server's store, whose account object the tests hold and
 * read directly. Every backend reply arrives asynchronously, so each one is awaited by polling.
 */
package com.tv.detv.video;

import static com.tv.detv.video.Jobs.click;
import static com.tv.detv.video.Jobs.idle;
import static com.tv.detv.video.Jobs.idleFor;
import static com.tv.detv.video.Jobs.next;
import static com.tv.detv.video.Jobs.row;
import static com.tv.detv.video.Jobs.text;
import static com.tv.detv.video.Jobs.toast;
import static com.tv.detv.video.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tv.detv.BackendTestRunner;
import com.tv.detv.UserDriver;
import com.tv.detv.R;
import com.tv.detv.activity.MainActivity;
import com.tv.detv.activity.MyPlayChannelActivity;
import com.tv.detv.activity.RechargeActivity;
import com.tv.detv.module_player.view.dj.DJSuperShortVideoView;
import com.tv.detv.module_player.view.dj.DJTXVideoBaseView;
import com.tv.detv.module_player.view.dj.ShortPlayVideoActivity;
import com.tv.detv.server.BackendServer;
import com.tv.detv.server.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/**
 * The short-drama jobs from the Home tab's drama list, against the backend stand-in: the seed's drama 1 has
 * 12 episodes, 3 free, 20 coins an episode and 150 the whole drama.
 */
@RunWith(BackendTestRunner.class)
public class DramaJobsTest {
    /**
     * The account logged in before each test. Its coin balance (peas) is read after unlocks, and
     * it is set lower before opening a drama to test a short wallet.
     */
    private Store.Account me;

    @Before
    public void logIn() {
        // Runs before every test, so a tap in this test is not taken as a quick repeat of a tap in
        // the previous one.
        UserDriver.forgetClicks();
        // Jobs.login creates a new account on each call, so purchases, follows and watch history
        // start empty in every test.
        me = Jobs.login("Viewer", 200);
    }

    /** Opens the drama at this row of the list and waits for its episodes. */
    private static ShortPlayVideoActivity open(MainActivity dramas, int position) {
        RecyclerView grid = dramas.findViewById(R.id.mRecycleView);
        // Rows are counted from the adapter's data, so an empty view is never counted as a drama.
        // The row at this position must exist before it can be clicked.
        waitFor("the dramas", () -> data(grid) > position);
        row(grid, position).performClick();
        // The click only records a start request. next checks that the request names the drama
        // player and then builds that activity from the same intent.
        ShortPlayVideoActivity player = next(dramas, ShortPlayVideoActivity.class);
        // The episode pager is a RecyclerView nested inside the player view.
        RecyclerView episodes = player.findViewById(R.id.mListPlayerView).findViewById(R.id.rv_super_short_video);
        // The wait also requires current() to be non-null, which means a page has settled. Callers
        // can then read the episode title and the playing state straight away.
        waitFor("the episodes", () -> episodes.getAdapter().getItemCount() > 0 && current(player) != null);
        return player;
    }

    private static DJSuperShortVideoView view(ShortPlayVideoActivity player) {
        return player.findViewById(R.id.mListPlayerView);
    }

    /** The episode page being watched. */
    private static View current(ShortPlayVideoActivity player) {
        DJSuperShortVideoView view = view(player);
        // A negative last idle position means the pager has not settled on any page yet, so null
        // is returned instead of looking up position -1. For example, once the pager settles on
        // the second episode, this looks up position 1.
        return view.getLastPositionInIDLE() < 0 ? null
                : view.getmRecyclerView().getLayoutManager().findViewByPosition(view.getLastPositionInIDLE());
    }

    private static boolean playing(ShortPlayVideoActivity player) {
        // Reads the playing state from the video view inside the current page. It expects a
        // settled page, which open() waits for.
        return ((DJTXVideoBaseView) current(player).findViewById(R.id.baseItemView)).isPlaying();
    }

    /** Picks an episode in the episode grid (anthology). */
    private static void pickEpisode(ShortPlayVideoActivity player, int num) {
        // The anthology button sits on the current episode page, and its grid opens as the newest
        // dialog.
        click(current(player), R.id.layoutAnthology);
        Dialog grid = ShadowDialog.getLatestDialog();
        RecyclerView episodes = grid.findViewById(R.id.episode_rv);
        waitFor("the episode grid", () -> episodes.getAdapter().getItemCount() > 0);
        // Episode numbers start at 1 and grid rows start at 0, so episode 4 is row 3.
        row(episodes, num - 1).performClick();
        // Idling lets the player move to the chosen episode, or lets the pay dialog open when that
        // episode is locked.
        idle();
    }

    /** The pay dialog, once it shows the balance. */
    private static Dialog payDialog(String balance) {
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay.isShowing());
        // Window focus is dispatched by hand before the balance is polled, so whatever the dialog
        // does on gaining focus runs under the test.
        pay.getWindow().getDecorView().dispatchWindowFocusChanged(true);
        // The balance is compared as the shown text. A fresh account shows "200", and "180" after
        // one 20-coin episode.
        waitFor("the balance", () -> balance.equals(text(pay.getWindow().getDecorView(), R.id.remaining_amount_tv)));
        return pay;
    }

    /** The recommended dramas with their episode counts and category flags; loading more keeps them once. */
    @Test
    public void browseDramas() {
        MainActivity dramas = Jobs.dramas();
        RecyclerView grid = dramas.findViewById(R.id.mRecycleView);
        // The list is expected to hold exactly three dramas after the first load.
        waitFor("the dramas", () -> data(grid) == 3);
        View first = row(grid, 0);
        assertEquals("The CEO's Secret Twin", text(first, R.id.short_play_title_tv));
        assertEquals("12 episodes", text(first, R.id.totalEpisodesTv));
        // The flags are compared against the app's own string resources, not fixed words.
        assertEquals(dramas.getString(R.string.str_vip_short_play), text(first, R.id.user_flag));
        assertEquals(dramas.getString(R.string.str_hot_broadcast), text(row(grid, 2), R.id.user_flag));

        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) dramas.findViewById(R.id.mRefreshLayout)).autoLoadMore();
        // Gives the load-more one second on the looper clock before polling for its end.
        idleFor(1000);
        waitFor("page 2", () -> !((com.scwang.smart.refresh.layout.SmartRefreshLayout) dramas.findViewById(R.id.mRefreshLayout)).isLoading());
        // The count is still three after load-more, so no drama is shown twice.
        assertEquals(3, data(grid));
    }

    /** Plays from episode 1 and on to the next, switches the language, follows the drama, and comes back where it stopped. */
    @Test
    public void watchADrama() {
        MainActivity dramas = Jobs.dramas();
        ShortPlayVideoActivity player = open(dramas, 0);
        // A fresh account starts the first drama at episode 1.
        assertEquals("The CEO's Secret Twin · Episode 1", text(current(player), R.id.currentEpisodesTv));
        assertTrue(playing(player));

        // Moves the looper clock 10.5 seconds ahead so the first episode can end. The player is
        // then expected to be at position 1, the second episode, and playing it.
        idleFor(10500);
        waitFor("episode 2", () -> view(player).getLastPositionInIDLE() == 1 && playing(player));

        click(current(player), R.id.layoutLanguage);
        Dialog languages = ShadowDialog.getLatestDialog();
        // Picks row 2 of the language dialog. The wait below checks that the page's language label
        // switches to it.
        row(languages.findViewById(R.id.languageRv), 2).performClick();
        waitFor("Korean", () -> "한국어".equals(text(current(player), R.id.tvLanguage)));
        idleFor(500); // the language button takes one tap in 500 ms
        click(current(player), R.id.layoutLanguage); // the language playing shows as chosen
        languages = ShadowDialog.getLatestDialog();
        // Reopened, the dialog marks row 2 as selected and row 0 as not selected.
        assertTrue(row(languages.findViewById(R.id.languageRv), 2).findViewById(R.id.contentTv).isSelected());
        assertFalse(row(languages.findViewById(R.id.languageRv), 0).findViewById(R.id.contentTv).isSelected());
        languages.dismiss();
        // Switching the language keeps the same episode.
        assertEquals("The CEO's Secret Twin · Episode 2", text(current(player), R.id.currentEpisodesTv));

        // Follows the drama. The app's success toast confirms the reply.
        click(current(player), R.id.layoutZhui);
        waitFor("following", () -> player.getString(R.string.successfully_followed_the_drama).equals(toast()));
        // Closes the player after watching stopped at episode 2.
        player.finish();

        UserDriver.forgetClicks(); // a while later (the double-click guard reads the wall clock)
        ShortPlayVideoActivity again = open(dramas, 0);
        // Reopening the same drama resumes at episode 2, where watching stopped, not at episode 1.
        assertEquals("The CEO's Secret Twin · Episode 2", text(current(again), R.id.currentEpisodesTv));
    }

    /** Unlocks one episode, then the whole drama, with coins that really leave the wallet. */
    @Test
    public void unlockEpisodes() {
        ShortPlayVideoActivity player = open(Jobs.dramas(), 0);
        // Episode 4 comes after the 3 free ones, so picking it opens the pay dialog instead of
        // playing.
        pickEpisode(player, 4);
        Dialog pay = payDialog("200");
        // Pays with the default option, which unlocks this one episode: 200 - 20 leaves 180.
        pay.findViewById(R.id.cost_submit_tv).performClick();
        // Position 3 is episode 4, and once paid it must be both shown and playing.
        waitFor("episode 4", () -> view(player).getLastPositionInIDLE() == 3 && playing(player));
        // The balance is read from the account object in the store, not from the screen.
        assertEquals(180, me.peas);

        pickEpisode(player, 5);
        pay = payDialog("180");
        // Takes payment row 1. The balance then falls from 180 to 30, which is the 150-coin price
        // of the whole drama.
        row(pay.findViewById(R.id.payment_rv), 1).performClick();
        pay.findViewById(R.id.cost_submit_tv).performClick();
        waitFor("episode 5", () -> view(player).getLastPositionInIDLE() == 4 && playing(player));
        assertEquals(30, me.peas);
        // This account has exactly two bills, one for each purchase.
        assertEquals(2, BackendServer.store().bills.stream().filter(b -> b.get("uid").getAsString().equals(me.uid)).count());
    }

    /** With too few coins the unlock is refused, the coins stay, and the dialog leads to recharging. */
    @Test
    public void tooFewCoinsLeadToRecharge() {
        // Set before the player opens, so the pay dialog shows 10, less than the 20 one episode
        // costs.
        me.peas = 10;
        ShortPlayVideoActivity player = open(Jobs.dramas(), 0);
        pickEpisode(player, 4);
        Dialog pay = payDialog("10");
        pay.findViewById(R.id.cost_submit_tv).performClick();
        waitFor("the refusal", () -> "Not enough coins, please recharge".equals(toast()));
        assertEquals(10, me.peas);
        // The player has not moved to position 3, episode 4.
        assertFalse(view(player).getLastPositionInIDLE() == 3);

        // The refused dialog is opened again through the grid to reach its recharge link.
        pickEpisode(player, 4);
        payDialog("10").findViewById(R.id.voucher_center_tv).performClick();
        // next fails unless the last started activity is the recharge screen.
        next(player, RechargeActivity.class);
    }

    /** My channel lists the drama last watched (with its episode) and the dramas followed. */
    @Test
    public void myChannel() {
        MainActivity dramas = Jobs.dramas();
        // Opens row 1, the drama that the channel should list afterwards.
        ShortPlayVideoActivity player = open(dramas, 1);
        click(current(player), R.id.layoutZhui);
        waitFor("following", () -> player.getString(R.string.successfully_followed_the_drama).equals(toast()));
        player.finish();

        // The channel button is found from the main window because it is not inside a list row.
        click(dramas.getWindow().getDecorView(), R.id.myChannelTv);
        MyPlayChannelActivity channel = next(dramas, MyPlayChannelActivity.class);
        assertEquals(channel.getString(R.string.str_drama_my_channel), text(channel.getWindow().getDecorView(), R.id.tvChannelTitle));
        RecyclerView watched = channel.findViewById(R.id.mVp).findViewById(R.id.mRecycleView);
        // One entry, because this fresh account has watched only this drama.
        waitFor("recently watched", () -> data(watched) == 1);
        View drama = row(watched, 0);
        assertEquals("Return of the Dragon Chef", text(drama, R.id.titleTv));
        // The label is the app's episodes-watched format string filled with 1, the episode
        // reached.
        assertEquals(channel.getString(R.string.number_of_episodes_watched, 1), text(drama, R.id.currentEpisodesTv));

        ((androidx.viewpager2.widget.ViewPager2) channel.findViewById(R.id.mVp)).setCurrentItem(1, false);
        idle();
        // the second page's list
        waitFor("followed dramas", () -> followed(channel) != null && data(followed(channel)) == 1);
        assertEquals("Return of the Dragon Chef", text(row(followed(channel), 0), R.id.short_play_title_tv));
    }

    /** The rows of a list's data (an empty list shows one row: the empty view). */
    private static int data(RecyclerView list) {
        // Only lists backed by a BaseQuickAdapter can be passed; any other adapter fails the cast.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static RecyclerView followed(MyPlayChannelActivity channel) {
        // ViewPager2's FragmentStateAdapter tags each page fragment with "f" plus its item id.
        // With default ids that is the position, so "f1" is the second page.
        androidx.fragment.app.Fragment page = channel.getSupportFragmentManager().findFragmentByTag("f1");
        return page == null || page.getView() == null ? null : page.getView().findViewById(R.id.mRecycleView);
    }
}
