/*
 * Drives profile and social jobs through the app's own screens under BackendTestRunner, each
 * starting from a newly registered user's main screen. Each job checks both what the screens show
 * and what the backend Store recorded. Tests seed the shared Store directly with accounts,
 * follows, photos, favourites and friend requests, then act through UserDriver taps, typing and
 * waits, and read results back from views, toasts and the Store. Helpers find the signed-in
 * account, create uniquely named users, open the Mine tab, a search or another user's page, and
 * locate fragments nested at any depth. The turn tests hold PersonHomeActivity in an
 * ActivityController so they can recreate it.
 */
package com.tv.detv;

import static com.tv.detv.UserDriver.await;
import static com.tv.detv.UserDriver.back;
import static com.tv.detv.UserDriver.next;
import static com.tv.detv.UserDriver.tap;
import static com.tv.detv.UserDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralrotia.baselib.constant.UserInfoCache;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.fragment.MyContactsFragment;
import com.chat.uikit.ui.contact.FriendApplyActivity;
import com.tv.detv.activity.BlackListActivity;
import com.tv.detv.activity.HomeSetActivity;
import com.tv.detv.activity.MainActivity;
import com.tv.detv.activity.ReportActivity;
import com.tv.detv.dialog.ExitLiveDialog;
import com.tv.detv.dialog.PerUserCZDialog;
import com.tv.detv.module_person_home.module.AlbumBean;
import com.tv.detv.module_person_home.activity.EditDataActivity;
import com.tv.detv.module_person_home.dialog.HomePageBackgroundDialog;
import com.tv.detv.module_person_home.dialog.VoicePlayDialog;
import com.tv.detv.module_person_home.dialog.VoiceRecordDialog;
import com.tv.detv.module_person_home.activity.FollowFansActivity;
import com.tv.detv.module_person_home.activity.HeadBigImageActivity;
import com.tv.detv.module_person_home.activity.MyDataActivity;
import com.tv.detv.module_person_home.activity.MyTagsActivity;
import com.tv.detv.module_person_home.activity.PersonHomeActivity;
import com.tv.detv.module_person_home.activity.PhotoPreviewActivity;
import com.tv.detv.module_person_home.activity.SaveNickActivity;
import com.tv.detv.module_person_home.activity.SearchHistoryActivity;
import com.tv.detv.module_person_home.activity.SearchResultActivity;
import com.tv.detv.module_person_home.fragment.AlbumFragment;
import com.tv.detv.module_person_home.fragment.CollectionFragment;
import com.tv.detv.module_person_home.fragment.FansFragment;
import com.tv.detv.module_person_home.fragment.FollowFragment;
import com.tv.detv.module_person_home.search.SearchVideoFragment;
import com.tv.detv.module_person_home.fragment.MineFragment;
import com.tv.detv.module_video.activity.VideoListPlayerActivity;
import com.tv.detv.server.BackendServer;
import com.tv.detv.server.Http;
import com.tv.detv.server.Store;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.v8090.dev.http.HttpManager;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/** The profile and social jobs, each from the start (the main screen), against the backend stand-in. */
@RunWith(BackendTestRunner.class)
public class ProfileJobsTest {
    /**
     * The Store that BackendServer hands out. Each direct edit these tests make to it is done
     * while holding its lock, and the asserts read the app's saved changes back from it.
     */
    private final Store store = BackendServer.store();

    @Before
    public void newProcess() {
        UserDriver.newProcess();
    }

    @After
    public void leave() {
        UserDriver.close();
    }

    /**
     * This is whoever UserInfoCache says is signed in, so it only has meaning after
     * UserDriver.startRegistered. The account is looked up again on every call.
     */
    private Store.Account me() {
        return store.byUid(UserInfoCache.getUserId());
    }

    /** Another user, with a profile of their own. */
    private Store.Account someone(String name) {
        // The lock is held across newId and newAccount. The id appended to the name makes it
        // unique, e.g. someone("Star") gives "Star" plus a fresh id, so a search for that name
        // lists exactly one user, as openProfile expects.
        synchronized (store) {
            return store.newAccount(UserDriver.newEmail(), UserDriver.PASSWORD, Http.obj("uname", name + store.newId()));
        }
    }

    private static String profile(Store.Account a, String field) {
        // Returns null when the field is absent or JSON null, otherwise its string form, so
        // callers can compare with equals or wait for a value such as backgroundImg to appear.
        return a.profile.has(field) && !a.profile.get(field).isJsonNull() ? a.profile.get(field).getAsString() : null;
    }

    /** The Mine tab's page. */
    private static View mine(MainActivity main) {
        UserDriver.forgetClicks(); // the tabs ignore a tap within 200 ms of the last one
        tap(main, R.id.tvMine);
        await(() -> main.findViewById(R.id.chouti).hasOnClickListeners()); // set up once it shows
        // Only fragments of the main screen's own manager are searched, not nested ones; reaching
        // the AssertionError means no MineFragment was added.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return f.getView();
        }
        throw new AssertionError("no Mine tab");
    }

    private static String text(View root, int id) {
        // Fails with a ClassCastException if the id names a view that is not a TextView, and with
        // a NullPointerException if no such view is under root.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(View root, int id) {
        return root.findViewById(id);
    }

    /** The rows a list shows (its empty view aside). */
    private static int rows(RecyclerView list) {
        // Counts the BaseQuickAdapter's data list, which can differ from getChildCount. Waits
        // below check both: data for what has loaded, children for what is laid out and can be
        // clicked.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The view that shows the text, anywhere in the window. */
    private static View find(View root, String text) {
        // The search is depth-first, children in order, and the first match wins. The match is
        // exact and case-sensitive, so "cat" does not find "Catwoman…". It returns null when
        // nothing matches, which lets waits poll on it.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The text of the last toast (ToastUtils shows it in a view of its own). */
    private static String toast() {
        // Robolectric keeps the most recent toast; the result is null when none has been shown.
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        // The text is read from the message view inside the toast's own view.
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static void idle(long seconds) {
        // Advances the main looper's clock by the given seconds, running the tasks that come due,
        // such as work posted during a recreate.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Search from the Home tab: the results screen for the query. */
    private static SearchResultActivity search(MainActivity main, String query) {
        // Clears the tabs' double-tap guard before switching to Home, as mine() does.
        UserDriver.forgetClicks();
        tap(main, R.id.tvHome);
        // Touches the chat_search word found in the search icon's parent row.
        // searchUsersAndVideosAndTheHistory enters through the icon itself instead.
        UserDriver.touch(UserDriver.word((View) main.findViewById(R.id.ivSearch).getParent(), R.string.chat_search));
        SearchHistoryActivity history = next(SearchHistoryActivity.class);
        type(history, R.id.etSearchContent, query);
        tap(history, R.id.tvRight);
        SearchResultActivity result = next(SearchResultActivity.class);
        // The title check confirms that the results screen is the one that came up for this query.
        assertEquals(result.getString(R.string.str_person_search_result), ((TextView) result.findViewById(R.id.tvChannelTitle)).getText().toString());
        return result;
    }

    /** Another user's page, found by name through the search. */
    private PersonHomeActivity openProfile(MainActivity main, Store.Account other) {
        // Searches by the user's full unique name, so the users list should hold exactly one row.
        SearchResultActivity result = search(main, profile(other, "uname"));
        RecyclerView users = result.findViewById(R.id.mRecyclerView);
        // Waits for a laid-out child and a data count of one before clicking the first child.
        await(() -> users.getChildCount() > 0 && rows(users) == 1);
        users.getChildAt(0).performClick();
        PersonHomeActivity page = next(PersonHomeActivity.class);
        // The wait ends when the header shows the user's name, that is, once their profile has
        // loaded.
        await(() -> text(page.findViewById(R.id.mvInfo), R.id.tvNickName).equals(profile(other, "uname")));
        return page;
    }

    /** The page of the given kind that a screen or tab shows. */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(androidx.fragment.app.FragmentManager fm, Class<T> cls) {
        // Walks each manager's fragments in order, depth-first, and returns the first instance of
        // cls. It descends into child managers only for added fragments, and returns null if none
        // match, which waits poll on.
        for (Fragment f : fm.getFragments()) {
            // The cast is unchecked but guarded by isInstance.
            if (cls.isInstance(f)) return (T) f;
            T inner = f.isAdded() ? page(f.getChildFragmentManager(), cls) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void myProfileShowsMyCountsAndAlbum() throws IOException {
        // Each test signs up a new user and lands on MainActivity.
        MainActivity main = UserDriver.startRegistered();
        Store.Account me = me(), fan = someone("Fan");
        synchronized (store) {
            // Follow entries are strings of the form "follower>followed". This one makes Fan
            // follow me, so my fans count becomes 1 and my follow count stays 0.
            store.follows.add(fan.uid + ">" + me.uid);
            // One album photo of mine. With the upload tile after it, the album should show 2
            // rows.
            BackendServer.social().photos.add(Http.obj("photoId", store.newId(), "uid", me.uid, "photo", store.base + "media/p1.png", "cover", 0, "addType", 1));
        }
        View page = mine(main);
        // The counts arrive after the tab shows, so the test waits for the fans number before
        // reading the others.
        await(() -> text(page, R.id.tvFansNum).equals("1"));
        assertEquals(profile(me, "uname"), text(page, R.id.tvNickName));
        assertEquals("0", text(page, R.id.tvFollowNum));
        // the album: the photo, then the "+" tile with its word
        RecyclerView album = page(main.getSupportFragmentManager(), AlbumFragment.class).getView().findViewById(R.id.mRecyclerView);
        await(() -> rows(album) == 2 && album.getChildCount() == 2);
        // Row 0 is the photo, so its add word is hidden; row 1 is the "+" tile, which shows it.
        assertEquals(View.GONE, album.getChildAt(0).findViewById(R.id.tvAlbumAdd).getVisibility());
        assertEquals(View.VISIBLE, album.getChildAt(1).findViewById(R.id.tvAlbumAdd).getVisibility());
        // the words on the copy and background buttons
        tap(page, R.id.tvCopyId);
        // Copying the id answers with a toast.
        assertEquals(main.getString(R.string.str_copy_success), toast());
        // Gallery.install comes before the tap so the picker has a picture to show; Gallery.pick
        // then chooses it.
        Gallery.install(Color.YELLOW);
        tap(page, R.id.tvChangeBg);
        Gallery.pick();
        // The job is done once the server has stored a backgroundImg for me.
        await(() -> profile(me, "backgroundImg") != null);
    }

    /** My own page, opened from a search, on a screen the test can turn. */
    private ActivityController<PersonHomeActivity> myOwnPage(MainActivity main) {
        // Searches for my own name and clicks my row, then builds a fresh PersonHomeActivity from
        // the intent that click started. This gives the test an ActivityController that can
        // recreate the page.
        SearchResultActivity result = search(main, profile(me(), "uname"));
        RecyclerView users = result.findViewById(R.id.mRecyclerView);
        await(() -> users.getChildCount() > 0 && rows(users) == 1);
        users.getChildAt(0).performClick();
        // The controller's activity is set up here; each caller ends it with pause, stop and
        // destroy.
        return Robolectric.buildActivity(PersonHomeActivity.class, UserDriver.nextIntent(PersonHomeActivity.class)).setup();
    }

    /** My own page, opened from a search, stays one page with its back button when the phone is turned. */
    @Test
    public void myOwnPageKeepsItsBackButtonWhenTurned() {
        MainActivity main = UserDriver.startRegistered();
        ActivityController<PersonHomeActivity> home = myOwnPage(main);
        // recreate rebuilds the activity as a configuration change would, restoring its saved
        // fragments.
        home.recreate();
        idle(1);
        PersonHomeActivity page = home.get();
        // There must be exactly one MineFragment; a restored copy plus a newly added one would
        // make 2.
        assertEquals(1, page.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MineFragment).count());
        assertEquals(View.VISIBLE, ((View) page.findViewById(R.id.ivMineBack).getParent()).getVisibility());
        // Drives the built activity to destroyed so it does not outlive the test.
        home.pause().stop().destroy();
    }

    /** The background bar on my page: change-background reports back and closes; turned, its cancel still closes it. */
    @Test
    public void theBackgroundBarAnswersItsTapsAndOutlivesATurn() {
        ActivityController<PersonHomeActivity> home = myOwnPage(UserDriver.startRegistered());
        List<Integer> chosen = new ArrayList<>();
        // chosen records each value the bar reports through its callback.
        HomePageBackgroundDialog bar = new HomePageBackgroundDialog(chosen::add);
        bar.showDialog(home.get().getSupportFragmentManager());
        idle(1);
        // Tapping change-background must report 0 and dismiss the bar.
        tap(bar.getDialog().getWindow().getDecorView(), R.id.tvChangeBG);
        assertEquals(List.of(0), chosen);
        assertFalse(bar.isAdded());
        // A second bar, left open across the recreate.
        new HomePageBackgroundDialog(chosen::add).showDialog(home.get().getSupportFragmentManager());
        idle(1);
        home.recreate();
        idle(1);
        // After recreate the bar is a new, restored instance, so it is found again through the new
        // activity's fragment manager rather than through the earlier reference.
        HomePageBackgroundDialog turned = page(home.get().getSupportFragmentManager(), HomePageBackgroundDialog.class);
        tap(turned.getDialog().getWindow().getDecorView(), R.id.tvGBCancel);
        assertFalse(turned.isAdded());
        home.pause().stop().destroy();
    }

    /** The voice-signature recorder on my page stays open when the phone is turned. */
    @Test
    public void theVoiceRecorderStaysOpenWhenTurned() {
        MainActivity main = UserDriver.startRegistered();
        // Recording needs RECORD_AUDIO granted before the tap.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ActivityController<PersonHomeActivity> home = myOwnPage(main);
        // Waits for my profile to load. With no voiceSignature in it, the llPop tap opens the
        // recorder; the next test sets a signature and gets the player instead.
        await(() -> text(home.get().findViewById(R.id.mvInfo), R.id.tvNickName).equals(profile(me(), "uname")));
        tap(home.get().findViewById(R.id.mvInfo), R.id.llPop);
        assertTrue(page(home.get().getSupportFragmentManager(), VoiceRecordDialog.class) != null);
        home.recreate();
        idle(1);
        // The restored recorder's dialog must still be showing, not just its fragment present.
        assertTrue(page(home.get().getSupportFragmentManager(), VoiceRecordDialog.class).getDialog().isShowing());
        home.pause().stop().destroy();
    }

    /** My recorded voice signature, open for listening on my page, keeps its length and its delete when the phone is turned. */
    @Test
    public void myVoiceSignatureStaysOpenWhenTurned() {
        MainActivity main = UserDriver.startRegistered();
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        synchronized (store) {
            // A stored clip and its length in seconds; "12" is expected to show as "00:12".
            me().profile.addProperty("voiceSignature", "voice/" + me().uid + ".mp3");
            me().profile.addProperty("voiceTime", "12");
        }
        ActivityController<PersonHomeActivity> home = myOwnPage(main);
        await(() -> text(home.get().findViewById(R.id.mvInfo), R.id.tvNickName).equals(profile(me(), "uname")));
        tap(home.get().findViewById(R.id.mvInfo), R.id.llPop);
        // The player opened by the tap is rebuilt by recreate and found again through the fragment
        // manager.
        home.recreate();
        idle(1);
        VoicePlayDialog turned = page(home.get().getSupportFragmentManager(), VoicePlayDialog.class);
        assertEquals("00:12", text(turned.getDialog().getWindow().getDecorView(), R.id.tvDvrTime));
        // Deleting the clip there still reloads my page (its name changed meanwhile), and the voice button then records.
        synchronized (store) {
            // This new name is set only in the store, so it can reach the header only through a
            // fresh profile fetch. Seeing it after the delete proves the page reloaded.
            me().profile.addProperty("uname", "Quiet " + me().uid);
        }
        tap(turned.getDialog().getWindow().getDecorView(), R.id.tvDvrUpload);
        await(() -> text(home.get().findViewById(R.id.mvInfo), R.id.tvNickName).equals("Quiet " + me().uid));
        // After the player closes, the llPop tap must open the recorder, since the clip is gone.
        tap(turned.getDialog().getWindow().getDecorView(), R.id.ivDvrClose);
        tap(home.get().findViewById(R.id.mvInfo), R.id.llPop);
        assertTrue(page(home.get().getSupportFragmentManager(), VoiceRecordDialog.class) != null);
        home.pause().stop().destroy();
    }

    /** A video of mine that only I see (so no other job's feed or counts meet it), favourited by me the given times; its words. */
    private String myPrivateVideoFavourited(int times) {
        synchronized (store) {
            // A deep copy of the first stored video, so giving it a new id, owner and flags leaves
            // the original intact.
            JsonObject video = store.videos.get(0).deepCopy();
            video.addProperty("videoId", store.newId());
            video.addProperty("userId", me().uid);
            video.addProperty("isOpen", 1);
            // The description carries the new id, e.g. "My walk 57", so tests can match this
            // video's row by its words.
            video.addProperty("videoDescribe", "My walk " + video.get("videoId").getAsString());
            store.videos.add(video);
            // Adds one favourite entry per count, all for the same video: times 12 gives 12
            // entries, and the paging test expects 12 rows from them.
            for (int i = 0; i < times; i++) {
                BackendServer.video().favourites.add(new String[]{me().uid, video.get("videoId").getAsString()});
            }
            return video.get("videoDescribe").getAsString();
        }
    }

    /** My favourites on my own page still open in the player after the phone is turned. */
    @Test
    public void myFavouritesStillOpenInThePlayerWhenTurned() {
        MainActivity main = UserDriver.startRegistered();
        String words = myPrivateVideoFavourited(1);
        ActivityController<PersonHomeActivity> home = myOwnPage(main);
        // The tap on tabLayout3 brings up the CollectionFragment awaited next.
        tap(home.get(), R.id.tabLayout3);
        await(() -> page(home.get().getSupportFragmentManager(), CollectionFragment.class) != null);
        home.recreate();
        idle(1);
        // After recreate, the list is taken from the restored fragment, not from the one that
        // existed before the turn.
        RecyclerView favourites = page(home.get().getSupportFragmentManager(), CollectionFragment.class).getView().findViewById(R.id.recyclerView);
        await(() -> rows(favourites) == 1 && favourites.getChildCount() > 0);
        favourites.getChildAt(0).performClick();
        RecyclerView videos = next(VideoListPlayerActivity.class).findViewById(R.id.rv_super_short_video);
        await(() -> videos.getChildCount() > 0);
        // The player's first row must show the favourited video's words.
        assertEquals(words, text(videos.getChildAt(0), R.id.contentText));
        home.pause().stop().destroy();
    }

    /** A page of my favourites that could not load (the phone offline a moment) comes with the next pull up. */
    @Test
    public void aFavouritesPageThatFailedToLoadComesWithTheNextPull() throws Exception {
        MainActivity main = UserDriver.startRegistered();
        // Twelve favourites: the first page shows 10 rows, as the wait below expects, leaving 2
        // for the next pull.
        myPrivateVideoFavourited(12);
        tap(mine(main), R.id.tabLayout3);
        View favourites = page(main.getSupportFragmentManager(), CollectionFragment.class).getView();
        RecyclerView list = favourites.findViewById(R.id.recyclerView);
        SmartRefreshLayout more = favourites.findViewById(R.id.refreshLayout);
        await(() -> rows(list) == 10);
        int offline;
        // Opening a server socket on port 0 gets a free port. Closing it leaves that port with
        // nobody listening, so requests to it fail to connect.
        try (ServerSocket nobody = new ServerSocket(0)) {
            offline = nobody.getLocalPort();
        }
        // Requests now go to the dead port, so the next load-more fails.
        HttpManager.getInstance().setSwitchBaseUrl("http://127.0.0.1:" + offline + "/");
        try {
            more.autoLoadMore();
            idle(1);
            // State None means the refresh layout has finished this load-more, here without data.
            await(() -> more.getState() == RefreshState.None);
        } finally {
            // The finally block restores the base URL even if the wait fails, so the app reaches
            // the server again.
            RetrofitUrlManager.getInstance().removeGlobalDomain(); // online again
        }
        more.autoLoadMore();
        idle(1);
        await(() -> more.getState() == RefreshState.None);
        // 12 rows means the retried pull fetched the page that failed; a pull that skipped it
        // would leave the list short.
        assertEquals(12, rows(list));
    }

    @Test
    public void aVideoIFavouriteIsOnMyFavouritesTabAndOpensInThePlayer() {
        MainActivity main = UserDriver.startRegistered();
        // Home feed: the first video's favourite button
        RecyclerView feed = main.findViewById(R.id.rv_super_short_video);
        await(() -> feed.getChildCount() > 0);
        String title = text(feed.getChildAt(0), R.id.contentText);
        tap(feed.getChildAt(0), R.id.layoutShouC);
        // The wait passes once the server records a favourite whose first element is my uid.
        await(() -> BackendServer.video().favourites.stream().anyMatch(f -> f[0].equals(UserInfoCache.getUserId())));
        View page = mine(main);
        tap(page, R.id.tabLayout3);
        RecyclerView favourites = page(main.getSupportFragmentManager(), CollectionFragment.class).getView().findViewById(R.id.recyclerView);
        // A new user has only this favourite, hence one row.
        await(() -> rows(favourites) == 1 && favourites.getChildCount() > 0);
        favourites.getChildAt(0).performClick();
        VideoListPlayerActivity player = next(VideoListPlayerActivity.class);
        RecyclerView videos = player.findViewById(R.id.rv_super_short_video);
        await(() -> videos.getChildCount() > 0);
        // The player opens on the favourited video, with the same words as in the feed.
        assertEquals(title, text(videos.getChildAt(0), R.id.contentText));
    }

    @Test
    public void editMyNicknameAndSignature() {
        MainActivity main = UserDriver.startRegistered();
        View page = mine(main);
        // Waits for the stored name so the later change is seen against a loaded header.
        await(() -> text(page, R.id.tvNickName).equals(profile(me(), "uname")));
        tap(page, R.id.tvEditName);
        SaveNickActivity nick = next(SaveNickActivity.class);
        type(nick, R.id.et_aen_nickName, "Sunny Day");
        tap(nick, R.id.tvRight);
        // Once saving finishes the nick screen, the test goes back to main and waits on the same
        // captured page view for the new name.
        await(nick::isFinishing);
        back(main);
        await(() -> text(page, R.id.tvNickName).equals("Sunny Day"));
        // Tapping the signature row's contentText opens EditDataActivity for the signature.
        tap(page.findViewById(R.id.tvLhmVSign), R.id.contentText);
        EditDataActivity sign = next(EditDataActivity.class);
        type(sign, R.id.etAedInput, "Hello from the river");
        tap(sign, R.id.tvRight);
        await(sign::isFinishing);
        back(main);
        await(() -> text(page.findViewById(R.id.tvLhmVSign), R.id.contentText).equals("Hello from the river"));
        // The store holds the saved nickname too, not just the screen.
        assertEquals("Sunny Day", profile(me(), "uname"));
    }

    /** "My tags" beside "Edit profile" opens the tags; a tag added shows under the list, is saved and is there next time. */
    @Test
    public void chooseATagFromMyProfile() {
        MainActivity main = UserDriver.startRegistered();
        tap(mine(main), R.id.tvMyTags);
        MyTagsActivity tags = next(MyTagsActivity.class);
        RecyclerView subs = tags.findViewById(R.id.mRightRecycleView);
        // Waits for the sub-tag list to load before tapping the add icon on its first row.
        await(() -> find(subs, "Films") != null);
        tap(subs.getChildAt(0), R.id.ivAdd);
        // The added tag appears in tbView at once, before saving.
        assertTrue(find(tags.findViewById(R.id.tbView), "Films") != null);
        // tvRight saves and closes the screen; on reopening, the tag must be there again, loaded
        // from what was saved.
        tap(tags, R.id.tvRight);
        await(tags::isFinishing);
        tap(mine(main), R.id.tvMyTags);
        MyTagsActivity again = next(MyTagsActivity.class);
        await(() -> find(again.findViewById(R.id.tbView), "Films") != null);
        // Deleting the tag takes it out of tbView straight away; nothing is saved here.
        tap(again.findViewById(R.id.tbView), R.id.tvTagDel);
        assertTrue(find(again.findViewById(R.id.tbView), "Films") == null);
    }

    /** The nickname: an empty one is refused on the screen, a long one is cut to 20 characters. */
    @Test
    public void nicknameMustBeNonEmptyAndAtMostTwentyCharacters() {
        MainActivity main = UserDriver.startRegistered();
        // The name before any edit, which the Mine header must show first.
        String before = profile(me(), "uname");
        View page = mine(main);
        await(() -> before.equals(text(page, R.id.tvNickName)));
        // Tapping the name itself also opens the nickname screen.
        tap(page, R.id.tvNickName);
        SaveNickActivity nick = next(SaveNickActivity.class);
        // A name of only spaces counts as empty: a toast refuses it and the screen stays open.
        type(nick, R.id.et_aen_nickName, "   ");
        tap(nick, R.id.tvRight);
        assertEquals(nick.getString(R.string.str_nick_no_empty), toast());
        assertFalse(nick.isFinishing());
        // Twenty-six letters are typed, but the counter shows 20/20, so the field keeps only the
        // first 20, "abcdefghijklmnopqrst", which is what the store ends up with.
        type(nick, R.id.et_aen_nickName, "abcdefghijklmnopqrstuvwxyz");
        assertEquals("20/20", text(nick.getWindow().getDecorView(), R.id.tvTextNum));
        UserDriver.forgetClicks(); // the same button again, after the double-tap guard
        tap(nick, R.id.tvRight);
        await(nick::isFinishing);
        assertEquals("abcdefghijklmnopqrst", profile(me(), "uname"));
    }

    @Test
    public void followAndUnfollowAUser() {
        MainActivity main = UserDriver.startRegistered();
        Store.Account other = someone("Star");
        PersonHomeActivity page = openProfile(main, other);
        View info = page.findViewById(R.id.mvInfo);
        // The follow button starts as str_gz_attention and turns to str_gz_attention_yes after the
        // tap.
        await(() -> text(info, R.id.tvFollowOther).equals(page.getString(R.string.str_gz_attention)));
        tap(info, R.id.tvFollowOther);
        await(() -> text(info, R.id.tvFollowOther).equals(page.getString(R.string.str_gz_attention_yes)));
        // Their fans number is read from the same header view, which must show 1 once it
        // refreshes.
        back(page);
        await(() -> text(info, R.id.tvFansNum).equals("1"));
        // My Mine page is captured here; after going back to main, my follow count must read 1.
        View mine = mine(main);
        back(main);
        await(() -> text(mine, R.id.tvFollowNum).equals("1"));
        // A second tap on the same button unfollows: the text returns, their fans go back to 0,
        // and the store no longer holds the follow.
        tap(info, R.id.tvFollowOther);
        await(() -> text(info, R.id.tvFollowOther).equals(page.getString(R.string.str_gz_attention)));
        back(page);
        await(() -> text(info, R.id.tvFansNum).equals("0"));
        assertFalse(store.follows(me(), other.uid));
    }

    @Test
    public void myFollowListAndFanList() {
        MainActivity main = UserDriver.startRegistered();
        Store.Account idol = someone("Idol"), fan = someone("Fan");
        synchronized (store) {
            store.follows.add(me().uid + ">" + idol.uid);
            store.follows.add(fan.uid + ">" + me().uid);
        }
        View page = mine(main);
        await(() -> text(page, R.id.tvFansNum).equals("1"));
        // llFollow opens FollowFansActivity on the follow list; tabLayout2 then switches to the
        // fans list.
        tap(page, R.id.llFollow);
        FollowFansActivity lists = next(FollowFansActivity.class);
        RecyclerView follows = page(lists.getSupportFragmentManager(), FollowFragment.class).getView().findViewById(R.id.mRecyclerView);
        await(() -> follows.getChildCount() > 0 && rows(follows) == 1);
        assertEquals(profile(idol, "uname"), text(follows.getChildAt(0), R.id.tvFollowUserNick));
        tap(lists, R.id.tabLayout2);
        RecyclerView fans = page(lists.getSupportFragmentManager(), FansFragment.class).getView().findViewById(R.id.mRecyclerView);
        await(() -> fans.getChildCount() > 0 && rows(fans) == 1);
        assertEquals(profile(fan, "uname"), text(fans.getChildAt(0), R.id.tvFollowUserNick));
        // following a fan back from the list
        tap(fans.getChildAt(0), R.id.tvFollowAttentionState);
        // Waits until the store records me following the fan.
        await(() -> store.follows(me(), fan.uid));
    }

    @Test
    public void searchUsersAndVideosAndTheHistory() {
        MainActivity main = UserDriver.startRegistered();
        // The name is "Catwoman" plus an id. The lowercase query "cat" is expected to find it.
        Store.Account cat = someone("Catwoman");
        SearchResultActivity result = search(main, "cat");
        RecyclerView users = result.findViewById(R.id.mRecyclerView);
        await(() -> find(users, profile(cat, "uname")) != null);
        // The Videos tab's word is found and clicked directly; idle lets its fragment come up.
        find(result.findViewById(R.id.tabLayout), "Videos").performClick();
        idle(1);
        RecyclerView videos = page(result.getSupportFragmentManager(), SearchVideoFragment.class).getView().findViewById(R.id.mRecyclerView);
        // 2 is the number of videos the test expects the store's data to hold for "cat".
        await(() -> videos.getChildCount() > 0 && rows(videos) == 2);
        videos.getChildAt(0).performClick();
        VideoListPlayerActivity player = next(VideoListPlayerActivity.class);
        RecyclerView playing = player.findViewById(R.id.rv_super_short_video);
        await(() -> playing.getChildCount() > 0);
        // The words are lowercased before the check, so "cat" in any case passes.
        assertTrue(text(playing.getChildAt(0), R.id.contentText).toLowerCase().contains("cat"));
        // the history, on the search screen opened again: the query, which searches again
        UserDriver.forgetClicks();
        tap(main, R.id.tvHome);
        tap(main, R.id.ivSearch);
        SearchHistoryActivity history = next(SearchHistoryActivity.class);
        // The history lists the earlier query; clicking it opens results with "cat" in the
        // intent's content extra.
        find(history.findViewById(R.id.tvGsvLayout), "cat").performClick();
        assertEquals("cat", next(SearchResultActivity.class).getIntent().getStringExtra("content"));
    }

    @Test
    public void myAlbumUploadPinAndDelete() throws IOException {
        MainActivity main = UserDriver.startRegistered();
        mine(main);
        RecyclerView album = page(main.getSupportFragmentManager(), AlbumFragment.class).getView().findViewById(R.id.mRecyclerView);
        // With no photos, the album shows tvUploadPicture. Each upload needs Gallery.install
        // before the tap and Gallery.pick after it.
        await(() -> album.findViewById(R.id.tvUploadPicture) != null);
        Gallery.install(Color.RED);
        tap(album, R.id.tvUploadPicture);
        Gallery.pick();
        // After the first upload the album holds the photo and the "+" tile: 2 rows.
        await(() -> rows(album) == 2 && album.getChildCount() == 2);
        Gallery.install(Color.BLUE);
        album.getChildAt(1).performClick(); // the "+" tile
        Gallery.pick();
        await(() -> rows(album) == 3 && album.getChildCount() == 3);
        // The second uploaded photo's URL, read from the server's photo list, so it can be
        // followed through the pin.
        String second = BackendServer.social().photos.get(1).get("photo").getAsString();
        // the second photo, pinned first from its preview
        album.getChildAt(1).performClick();
        PhotoPreviewActivity preview = next(PhotoPreviewActivity.class);
        // In the menu this opens, tvTextTop pins the photo, which must then move to position 0.
        tap(preview, R.id.tvApMore);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvTextTop);
        await(() -> second.equals(photo(album, 0)));
        // the first photo, deleted from its preview
        album.getChildAt(0).performClick();
        preview = next(PhotoPreviewActivity.class);
        // ivApMore opens the menu holding tvDelete. Deleting the photo at position 0 leaves 2
        // rows, and position 0 no longer holds the pinned photo.
        tap(preview, R.id.ivApMore);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvDelete);
        await(() -> rows(album) == 2);
        assertFalse(second.equals(photo(album, 0)));
    }

    private static String photo(RecyclerView album, int position) {
        // Reads the photo URL from the adapter's data at the given position, which must be an
        // AlbumBean.DataDTO item.
        return ((AlbumBean.DataDTO) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) album.getAdapter()).getData().get(position)).getPhoto();
    }

    @Test
    public void blockAUserAndUnblockFromTheBlockList() {
        MainActivity main = UserDriver.startRegistered();
        Store.Account other = someone("Troll");
        PersonHomeActivity page = openProfile(main, other);
        // jbUser opens the PerUserCZDialog sheet; tvLhUser in it blocks the user, which is checked
        // in the store.
        tap(page, R.id.jbUser);
        PerUserCZDialog sheet = page(page.getSupportFragmentManager(), PerUserCZDialog.class);
        tap(sheet.getDialog().getWindow().getDecorView(), R.id.tvLhUser);
        await(() -> store.blocked(me().uid, other.uid));
        // Closing the page returns to main, whose drawer leads to settings and then to the block
        // list.
        page.finish();
        UserDriver.drawer(main, R.id.tvSetting);
        HomeSetActivity settings = next(HomeSetActivity.class);
        tap(settings, R.id.llBlackList);
        BlackListActivity blocks = next(BlackListActivity.class);
        RecyclerView list = blocks.findViewById(R.id.mRecyclerView);
        await(() -> list.getChildCount() > 0 && rows(list) == 1);
        assertEquals(profile(other, "uname"), text(list.getChildAt(0), R.id.tvBName));
        // Removing asks for confirmation in an ExitLiveDialog. Only after tv_exit_confirm does the
        // row go and the store drop the block.
        tap(list.getChildAt(0), R.id.tvBRemove);
        ExitLiveDialog confirm = page(blocks.getSupportFragmentManager(), ExitLiveDialog.class);
        tap(confirm.getDialog().getWindow().getDecorView(), R.id.tv_exit_confirm);
        await(() -> rows(list) == 0);
        assertFalse(store.blocked(me().uid, other.uid));
    }

    /** From a user's page: the report sheet, the report screen. */
    private ReportActivity report(MainActivity main, Store.Account other) {
        PersonHomeActivity page = openProfile(main, other);
        tap(page, R.id.jbUser);
        PerUserCZDialog sheet = page(page.getSupportFragmentManager(), PerUserCZDialog.class);
        // tvJuBaoUser, in the same sheet that blocks, opens ReportActivity.
        tap(sheet.getDialog().getWindow().getDecorView(), R.id.tvJuBaoUser);
        ReportActivity report = next(ReportActivity.class);
        // The reasons arrive after the screen opens; waiting for "Spam" lets later finds see them.
        await(() -> find(report.findViewById(R.id.tsvLayout), "Spam") != null);
        return report;
    }

    @Test
    public void reportAUserWithAPicture() throws IOException {
        MainActivity main = UserDriver.startRegistered();
        Store.Account other = someone("Spammer");
        ReportActivity report = report(main, other);
        // Two reasons are chosen in order: Spam, then Fraud.
        find(report.findViewById(R.id.tsvLayout), "Spam").performClick();
        find(report.findViewById(R.id.tsvLayout), "Fraud").performClick();
        // a chosen reason looks unlike one not chosen
        View spam = find(report.findViewById(R.id.tsvLayout), "Spam");
        assertTrue(spam.isSelected());
        // A chosen reason is selected and has a text colour unlike the unchosen Violence.
        assertFalse(((TextView) spam).getCurrentTextColor() == ((TextView) find(report.findViewById(R.id.tsvLayout), "Violence")).getCurrentTextColor());
        type(report, R.id.etDklNInputNotice, "Sends me links all day");
        Gallery.install(Color.GREEN);
        // tvAddPic opens the picker that Gallery.install filled; pick attaches the picture.
        tap(report, R.id.tvAddPic);
        Gallery.pick();
        tap(report, R.id.tvConfirmSubmit);
        await(report::isFinishing);
        assertEquals(report.getString(R.string.str_report_success), toast());
        // The last report the server received: bizId must be the user, bizType "0", type the two
        // reasons joined by a comma, and img a URL starting with http.
        JsonObject sent = BackendServer.social().reports.get(BackendServer.social().reports.size() - 1);
        assertEquals(other.uid, sent.get("bizId").getAsString());
        assertEquals("0", sent.get("bizType").getAsString());
        assertEquals("Spam,Fraud", sent.get("type").getAsString());
        assertTrue(sent.get("img").getAsString().startsWith("http"));
    }

    /** A report without a reason is not sent. */
    @Test
    public void reportNeedsAReason() {
        MainActivity main = UserDriver.startRegistered();
        ReportActivity report = report(main, someone("Quiet"));
        // The report count before submitting, to show that nothing gets sent.
        int before = BackendServer.social().reports.size();
        type(report, R.id.etDklNInputNotice, "Something");
        // Text alone is not enough: without a reason the screen toasts str_report_choose_type and
        // stays open.
        tap(report, R.id.tvConfirmSubmit);
        assertEquals(report.getString(R.string.str_report_choose_type), toast());
        assertFalse(report.isFinishing());
        assertEquals(before, BackendServer.social().reports.size());
    }

    @Test
    public void aUsersPageFromTheirFriendRequest_sayHelloAcceptAndChat() {
        MainActivity main = UserDriver.startRegistered();
        Store.Account other = someone("Pal");
        synchronized (store) {
            // An incoming request from the other user to me, placed straight in the store with
            // status 0.
            store.friendRequests.add(Http.obj("applyId", store.newId(), "uid", other.uid, "toUid", me().uid, "remark", "hi",
                    "status", 0, "createTime", Store.now()));
        }
        // Clears the tabs' double-tap guard before switching to the Message tab.
        UserDriver.forgetClicks();
        tap(main, R.id.tvMessage);
        tap(page(main.getSupportFragmentManager(), MyContactsFragment.class).getView(), R.id.numberLayout);
        FriendApplyActivity requests = next(FriendApplyActivity.class);
        // applyRv may not be present at first, so the wait checks that it exists before counting
        // its children.
        await(() -> requests.findViewById(R.id.applyRv) != null && ((RecyclerView) requests.findViewById(R.id.applyRv)).getChildCount() > 0);
        ((RecyclerView) requests.findViewById(R.id.applyRv)).getChildAt(0).performClick();
        PersonHomeActivity page = next(PersonHomeActivity.class);
        await(() -> text(page.findViewById(R.id.mvInfo), R.id.tvNickName).equals(profile(other, "uname")));
        assertTrue(((ImageView) page.findViewById(R.id.civApHHead)).getDrawable() != null); // no avatar: the placeholder
        // Before accepting, the friend button offers str_asso_agree.
        assertEquals(page.getString(R.string.str_asso_agree), text(page.getWindow().getDecorView(), R.id.tvImAddFriend));
        // say hello: a line sent to them from the popup
        tap(page, R.id.tvImSayHello);
        View hello = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(profile(other, "uname"), text(hello, R.id.tvTitle));
        ((TextView) hello.findViewById(R.id.editText)).setText("Hello there");
        // The popup's text is set directly. The sent line must then reach the IM server's kept
        // messages for their uid.
        tap(hello, R.id.sendIV);
        await(() -> BackendServer.im().kept(other.uid).stream().anyMatch(m -> String.valueOf(m.get("payload")).contains("Hello there")));
        // accept their request, then chat
        tap(page, R.id.tvImAddFriend);
        // Accepting turns the button into str_private_msg and stores the pair as friends; a second
        // tap then opens ChatActivity with their uid as channelId.
        await(() -> text(page.getWindow().getDecorView(), R.id.tvImAddFriend).equals(page.getString(R.string.str_private_msg)));
        assertTrue(store.friends.contains(Store.pair(me().uid, other.uid)));
        tap(page, R.id.tvImAddFriend);
        assertEquals(other.uid, next(ChatActivity.class).getIntent().getStringExtra("channelId"));
    }
}
