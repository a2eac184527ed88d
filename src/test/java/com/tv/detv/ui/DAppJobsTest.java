/*
 * Robolectric tests that drive the wallet's DApp tab through the app's activities, fragments and
 * popups. They cover the hot list, banner and category pages, searching a typed address,
 * collecting and uncollecting a DApp, and a DApp page calling the wallet through its JavaScript
 * bridge. Each test starts with giveWallet and openWallet, then reaches the DApp home through
 * dAppHome, and openFirstHotDApp is the shared way into a DApp page. Bridge calls go through ask,
 * which posts a JSON message on its own thread, clicks the expected popup button if there is one,
 * and waits for the script evaluated back into the page.
 */
package com.tv.detv.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrotia.baselib.constant.HttpUrl;
import com.ralrotia.baselib.constant.UserInfoCache;
import com.tencent.mmkv.MMKV;
import com.tv.detv.R;
import com.tv.detv.ui.dapp.DAppCollectListActivity;
import com.tv.detv.ui.dapp.DAppSearchActivity;
import com.tv.detv.ui.dapp.DappWebActivity;
import com.tv.detv.ui.dapp.MPCDAppHomeFragment;
import com.tv.detv.ui.dapp.WebAppInterface;
import com.tv.detv.ui.dapp.pop.DAppConfirmView;
import com.tv.detv.ui.mpc.MPCMainActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/** The DApp jobs: browsing, "search", collecting, and a DApp page talking to the injected wallet provider. */
public class DAppJobsTest extends WalletTestBase {

    /** The DApp tab shows the banner, the hot DApps and the categories, each with its DApps. */
    @Test
    public void browseDApps() {
        giveWallet();
        View home = dAppHome(openWallet());
        RecyclerView hot = home.findViewById(R.id.mRecycleView);
        // The hot list loads asynchronously, so the test polls until the titles appear instead of
        // reading the list once.
        awaitEquals(List.of("Swap Demo", "NFT Gallery"), () -> column(hot, R.id.tvDTitle));
        // getRealCount is the number of banner items, not counting any pages the banner adds for
        // looping.
        awaitEquals(1, () -> ((Banner<?, ?>) home.findViewById(R.id.dAppBanner)).getRealCount());
        ViewGroup tabs = home.findViewById(R.id.tabLayout);
        // Waiting for all three tabs first means the joined text below is read only once the tabs
        // exist.
        await(() -> tabs.getChildCount() == 3);
        // The expected text ends with a separator after the last tab as well.
        assertEquals("DeFi NFT Games ", texts(tabs, " "));
        // The page is found among the home fragment's child fragments by its "code" argument, not
        // by position; Optional.get throws if no page has that code yet.
        awaitEquals(List.of("Swap Demo", "Lend Demo"), () -> column(find(FragmentManager.findFragment(home).getChildFragmentManager()
                .getFragments().stream().filter(page -> page.getArguments() != null && "defi".equals(page.getArguments().getString("code")))
                .findFirst().get().getView(), RecyclerView.class), R.id.tvDTitle)); // the first tab's page
    }

    /** A typed address opens in the DApp browser and stays in the search history. */
    @Test
    public void searchOpensTypedAddress() {
        giveWallet();
        MPCMainActivity wallet = openWallet();
        click(dAppHome(wallet).findViewById(R.id.tvSearch));
        DAppSearchActivity search = next(wallet, DAppSearchActivity.class);
        // The address is built on the test base URL, so whatever serves that URL answers the page
        // load.
        String url = HttpUrl.getBaseUrl() + "dapp/lend";
        ((TextView) search.findViewById(R.id.etSearch)).setText(url);
        click(search.findViewById(R.id.tvRight));
        DappWebActivity web = next(search, DappWebActivity.class);
        // The shadow WebView records the URL passed to loadUrl, which is how the test sees what
        // the browser opened.
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        // History is stored per user, under the user id followed by the key, as a JSON array;
        // after one search it holds only this URL.
        assertEquals("[\"" + url + "\"]", MMKV.defaultMMKV().decodeString(UserInfoCache.getUserId() + "DAPP_SEARCH_HISTORY"));

        // A fresh search screen has to rebuild its history from storage, so this shows the entry
        // was persisted and not only kept in memory.
        DAppSearchActivity again = start(DAppSearchActivity.class, null);
        assertTrue(texts(again.findViewById(R.id.tvGsvLayout), "").contains(url));
    }

    /** A hot DApp collected from its card is in the collected list; removed there, the list is empty. */
    @Test
    public void collectAndUncollect() {
        giveWallet();
        MPCMainActivity wallet = openWallet();
        View home = dAppHome(wallet);
        RecyclerView hot = home.findViewById(R.id.mRecycleView);
        awaitEquals(List.of("Swap Demo", "NFT Gallery"), () -> column(hot, R.id.tvDTitle));
        // Index 1 is the second hot card, "NFT Gallery".
        click(hot, 1);
        // The popup is created asynchronously, so both its presence and its collect-state icon are
        // polled before the click.
        await(() -> popup(DAppConfirmView.class) != null && popup(DAppConfirmView.class).findViewById(R.id.ivCcState).getVisibility() == View.VISIBLE);
        click(popup(DAppConfirmView.class).findViewById(R.id.lbCcState));
        // The test backend's collected list for this user must hold exactly the id "3", so the
        // click reached the server and added nothing else.
        await(() -> mpc.collected(me.uid).equals(List.of("3")));

        click(home.findViewById(R.id.lbMpcSc));
        DAppCollectListActivity collected = next(wallet, DAppCollectListActivity.class);
        RecyclerView list = collected.findViewById(R.id.mRecyclerView);
        awaitEquals(List.of("NFT Gallery"), () -> column(list, R.id.tvDTitle));
        assertEquals(View.GONE, row(list, 0, R.id.lbQxSc).getVisibility()); // Remove shows in edit mode
        // This button turns on edit mode, which is what makes the per-row remove button visible.
        click(collected.findViewById(R.id.lbMpcScMore));
        assertEquals(View.VISIBLE, row(list, 0, R.id.lbQxSc).getVisibility());
        click(row(list, 0, R.id.lbQxSc));
        // Removing asks for confirmation in a dialog; without this click nothing is removed.
        click(inDialog(R.id.tvBlConfirm));
        awaitEquals(List.of(), () -> column(list, R.id.tvDTitle));
        // The backend is checked as well as the screen, so the row is gone because the server
        // deleted it, not only from the adapter.
        assertEquals(List.of(), mpc.collected(me.uid));
    }

    /**
     * A DApp opened from its card gets the provider injected; through the bridge it connects, has a message, a
     * personal message and typed data signed, sends a transaction, has a Solana transaction signed and switches chain;
     * each answer is evaluated back into the page.
     */
    @Test
    public void dAppPageUsesTheWallet() {
        String address = giveWallet();
        MPCMainActivity wallet = openWallet();
        // The page opened is the first hot DApp, "Swap Demo", whose address is checked next.
        DappWebActivity page = openFirstHotDApp(wallet);
        WebView web = page.findViewById(R.id.webview);
        ShadowWebView browser = shadowOf(web);
        assertEquals(HttpUrl.getBaseUrl() + "dapp/swap", browser.getLastLoadedUrl());
        // The shadow WebView does not run the page lifecycle, so the client's page-start callback
        // is called by hand; the provider script asserted next is evaluated from there.
        browser.getWebViewClient().onPageStarted(web, browser.getLastLoadedUrl(), null);
        String init = browser.getLastEvaluatedJavascript();
        assertTrue(init, init.contains("chainId: 1,") && init.contains("address:\"" + address + "\"")
                && init.contains("trustwallet.ethereum = new trustwallet.Provider(config);"));
        // The page reaches the wallet only through the object registered under "_tw_", so every
        // request below goes through it.
        WebAppInterface bridge = (WebAppInterface) browser.getJavascriptInterface("_tw_");

        // Confirm 0 means no popup is expected: accounts are returned at once as a one-element
        // array with the wallet address.
        assertEquals("window[\"ethereum\"].sendResponse(1, [\"" + address + "\"])", ask(browser, bridge, 1, "requestAccounts", "ethereum", "{}", 0));
        // Ids continue from 2; the id++ inside the regex gives 2, 3 and 4 to the three signing
        // calls, so the transaction below uses 5.
        long id = 2;
        for (String[] sign : new String[][]{{"signMessage", "{\"data\":\"0x68656c6c6f\"}"},
                {"signPersonalMessage", "{\"data\":\"0x68656c6c6f\"}"},
                {"signTypedMessage", "{\"data\":\"0x1234abcd\",\"raw\":\"{\\\"primaryType\\\":\\\"Mail\\\"}\"}"}}) {
            // Each signing request opens a dialog that must be confirmed with tvNowOpen before an
            // answer is sent.
            String answer = ask(browser, bridge, id, sign[0], "ethereum", sign[1], R.id.tvNowOpen);
            // A signature is 64 bytes of hex followed by the byte 1b, 65 bytes in all, sent as one
            // quoted string.
            assertTrue(answer, answer.matches("window\\[\"ethereum\"]\\.sendResponse\\(" + id++ + ", \"0x[0-9a-f]{128}1b\"\\)"));
        }

        // The call data is a four-byte selector, then a 20-byte address made of "ab" repeated and
        // padded with 12 zero bytes to 32, then a 32-byte amount.
        String call = "{\"from\":\"" + address + "\",\"to\":\"0xdac17f958d2ee523a2206206994597c13d831ec7\",\"value\":\"0x16345785d8a0000\","
                + "\"data\":\"0xa9059cbb000000000000000000000000" + "ab".repeat(20) + "0000000000000000000000000000000000000000000000000000000000000064\"}";
        String sent = ask(browser, bridge, 5, "signTransaction", "ethereum", call, R.id.tvSwitchConfirm);
        // A sent transaction is answered with a 32-byte hash, 64 hex digits.
        assertTrue(sent, sent.matches("window\\[\"ethereum\"]\\.sendResponse\\(5, \"0x[0-9a-f]{64}\"\\)"));
        // compareTo is used rather than equals because BigDecimal.equals also compares scale, so
        // "1.3996" would not equal "1.39960".
        assertEquals(0, new BigDecimal("1.3996").compareTo(mpc.balance(me.uid, "ETH", "ETH")));

        // The Solana address comes from the test backend, so the expected answer does not depend
        // on how the address is derived.
        String sol = mpc.address(me.uid, "SOL");
        assertEquals("window[\"solana\"].sendResponse(6, [\"" + sol + "\"])", ask(browser, bridge, 6, "requestAccounts", "solana", "{}", 0));
        String signed = ask(browser, bridge, 7, "signRawTransaction", "solana", "{\"raw\":\"AQIDBA==\"}", R.id.tvSwitchConfirm);
        assertTrue(signed, signed.matches("window\\[\"solana\"]\\.sendResponse\\(7, \"0x[0-9a-f]{64}\"\\)"));
        // As with ETH, the SOL balance is compared by value so that differences in scale do not
        // matter.
        assertEquals(0, new BigDecimal("9.999995").compareTo(mpc.balance(me.uid, "SOL", "SOL")));

        // An unsupported chain id gets an error right away with no popup, and the page gets the
        // same message the user sees as a toast.
        assertEquals("window[\"ethereum\"].sendError(8, \"" + page.getString(R.string.str_mpc_not_zc) + "\")",
                ask(browser, bridge, 8, "switchEthereumChain", "ethereum", "{\"chainId\":\"0x99\"}", 0));
        assertEquals(page.getString(R.string.str_mpc_not_zc), toast());
        // A supported chain needs confirmation and is answered with null rather than a value.
        assertEquals("window[\"ethereum\"].sendResponse(9, null)", ask(browser, bridge, 9, "switchEthereumChain", "ethereum", "{\"chainId\":\"0x38\"}", R.id.tvSwitchConfirm));
        // The switch is also persisted under this key, so later screens use BSC as the chosen
        // chain.
        assertEquals("BSC", MMKV.defaultMMKV().decodeString("MONEY_CHANI_CODE"));
    }

    /** A personal message signed while the page asked the Solana provider meanwhile: the signature goes to Ethereum. */
    @Test
    public void signatureGoesToTheProviderThatAsked() {
        giveWallet();
        MPCMainActivity wallet = openWallet();
        ShadowWebView browser = shadowOf((WebView) openFirstHotDApp(wallet).findViewById(R.id.webview));
        WebAppInterface bridge = (WebAppInterface) browser.getJavascriptInterface("_tw_");

        // ask is not used here because it would confirm the dialog straight away, and this test
        // needs the dialog left open while another request runs.
        Thread sign = new Thread(() -> bridge.postMessage("{\"id\":1,\"name\":\"signPersonalMessage\",\"network\":\"ethereum\",\"object\":{\"data\":\"0x68656c6c6f\"}}"));
        sign.start();
        // The post returns before the user confirms, so waiting for the thread to end and the
        // dialog to show leaves the Ethereum request pending.
        await(() -> !sign.isAlive() && inDialog(R.id.tvNowOpen) != null);
        // The Solana request is answered while the Ethereum signing dialog is still open.
        ask(browser, bridge, 2, "requestAccounts", "solana", "{}", 0);
        pause();
        click(inDialog(R.id.tvNowOpen));
        // The test waits for the answer to id 1 specifically, since the last script could still be
        // the Solana answer.
        await(() -> browser.getLastEvaluatedJavascript().contains("sendResponse(1,"));
        String answer = browser.getLastEvaluatedJavascript();
        // The prefix must be ethereum even though solana was the last provider to ask.
        assertTrue(answer, answer.matches("window\\[\"ethereum\"]\\.sendResponse\\(1, \"0x[0-9a-f]{128}1b\"\\)"));
    }

    /** A DApp asking to approve 100 USDT (a token of 6 decimals) shows 100 as the amount to approve. */
    @Test
    public void approveShowsTheTokenAmount() {
        String address = giveWallet();
        MPCMainActivity wallet = openWallet();
        WebAppInterface bridge = (WebAppInterface) shadowOf((WebView) openFirstHotDApp(wallet).findViewById(R.id.webview)).getJavascriptInterface("_tw_");
        String approve = "{\"from\":\"" + address + "\",\"to\":\"0xdac17f958d2ee523a2206206994597c13d831ec7\",\"value\":\"0x0\","
                + "\"data\":\"0x095ea7b3000000000000000000000000" + "ab".repeat(20) + "0000000000000000000000000000000000000000000000000000000005f5e100\"}";
        Thread page = new Thread(() -> bridge.postMessage("{\"id\":1,\"name\":\"signTransaction\",\"network\":\"ethereum\",\"object\":" + approve + "}"));
        page.start();
        // tvLdSYSx is the dialog field that shows the amount being approved.
        await(() -> !page.isAlive() && inDialog(R.id.tvLdSYSx) != null);
        awaitEquals("100", () -> ((TextView) inDialog(R.id.tvLdSYSx)).getText().toString());
    }

    /** Opens the first hot DApp of the wallet's DApp home and confirms its popup: the page that opens. */
    private static DappWebActivity openFirstHotDApp(MPCMainActivity wallet) {
        RecyclerView hot = dAppHome(wallet).findViewById(R.id.mRecycleView);
        // The titles are awaited first so the click lands on a bound card and not on an empty
        // list.
        awaitEquals(List.of("Swap Demo", "NFT Gallery"), () -> column(hot, R.id.tvDTitle));
        click(hot, 0);
        await(() -> popup(DAppConfirmView.class) != null);
        // tvStart is the popup button that opens the DApp; the page only opens after it is
        // clicked.
        click(popup(DAppConfirmView.class).findViewById(R.id.tvStart));
        return next(wallet, DappWebActivity.class);
    }

    /**
     * The page's request through the bridge (on a thread of the web view's own, as a WebView calls it); the user
     * confirms the popup it opens (if any); the script sent back.
     */
    private static String ask(ShadowWebView browser, WebAppInterface bridge, long id, String name, String network, String object, int confirm) {
        // The last script is saved first so that an answer evaluated before this call is not
        // mistaken for the new one.
        String before = browser.getLastEvaluatedJavascript();
        // The object is inserted into the message unquoted, so callers must pass valid JSON text.
        Thread page = new Thread(() -> bridge.postMessage("{\"id\":" + id + ",\"name\":\"" + name + "\",\"network\":\"" + network + "\",\"object\":" + object + "}"));
        page.start();
        // The bridge call returns once the request is handled or a popup is shown, so the popup is
        // looked for only after the thread ends.
        await(() -> !page.isAlive());
        if (confirm != 0) {
            await(() -> inDialog(confirm) != null);
            // The pause lets the dialog finish opening before it is clicked.
            pause();
            click(inDialog(confirm));
        }
        // Matching "(id," picks out this request's sendResponse or sendError, since the id follows
        // the opening bracket.
        String answer = "(" + id + ",";
        await(() -> {
            String js = browser.getLastEvaluatedJavascript();
            // The last script is null until the page has evaluated any script.
            return js != null && !js.equals(before) && js.contains(answer);
        });
        return browser.getLastEvaluatedJavascript();
    }

    /** The wallet's DApp tab. */
    private static View dAppHome(MPCMainActivity wallet) {
        // Opening the DApp tab creates the home fragment, so it is clicked before the fragments
        // are searched.
        click(wallet.findViewById(R.id.tvDApp));
        List<Fragment> tabs = new ArrayList<>(wallet.getSupportFragmentManager().getFragments());
        tabs.removeIf(f -> !(f instanceof MPCDAppHomeFragment));
        // get(0) throws IndexOutOfBoundsException if no MPCDAppHomeFragment is attached.
        return tabs.get(0).getView();
    }
}
