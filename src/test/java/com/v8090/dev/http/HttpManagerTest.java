/*
 * Starts a JDK HttpServer on a free local port before each test, points HttpManager's base URL at
 * it, and stops it afterwards. The single handler logs each request's method, path, token and
 * language headers and body into `seen`, then picks the answer by path. Recorder turns
 * SimpleObserver callbacks into an ordered list. Its await idles the main looper between sleeps,
 * so callbacks posted there run.
 */
package com.v8090.dev.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralrotia.baselib.constant.RequestUtil;
import com.ralrotia.baselib.constant.UserInfoCache;
import com.sun.net.httpserver.HttpServer;
import com.tv.detv.api.MPCService;
import com.tv.detv.impl.GetShareDataHttpImpl;
import com.tv.detv.module.MPCAddressBean;
import com.tv.detv.view.yz.impl.GetCaptcnaHttpImpl;
import com.v8090.dev.http.bean.BaseBean;
import com.v8090.dev.http.callback.SimpleObserver;
import com.v8090.dev.http.exception.ExceptionEngine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Requests through HttpManager against a local server: path, RequestUtil's headers and JSON body reach it, and
 * SimpleObserver gets the answer, an HTTP error code and a network failure on the right callbacks.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpManagerTest {
    private HttpServer server;
    private final List<String> seen = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 makes the system pick a free port, which is then read back for the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            seen.add(exchange.getRequestMethod() + " " + path + " token=" + exchange.getRequestHeaders().getFirst("token")
                    + " language=" + exchange.getRequestHeaders().getFirst("language") + " " + body);
            // Two paths answer code 0 with data, the captcha path a bare repCode object, and every
            // other path code 3001 with a message.
            String answer = path.equals("/uc/mpc/confirmMPCShard") ? "{\"code\":0,\"msg\":\"ok\",\"data\":\"saved\"}"
                    : path.equals("/uc/shortUrl/genShortUrl") ? "{\"code\":0,\"msg\":\"ok\",\"data\":\"https://s.example/7\"}"
                    : path.equals("/uc/ajCaptcha/getcaptcha") ? "{\"repCode\":\"0000\"}"
                    : "{\"code\":3001,\"msg\":\"key not ready\",\"data\":null}";
            // Only getMpcWallet gets HTTP 500; its body is still the 3001 JSON.
            int status = path.equals("/uc/mpc/getMpcWallet") ? 500 : 200;
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // init() comes after the base URL is set, so the API services created later target this
        // server.
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/").enableLog(false).init();
    }

    @After
    public void tearDown() {
        // A delay of 0 stops the server at once.
        server.stop(0);
    }

    /** Records what reached a SimpleObserver, in order. */
    private static class Recorder<T> extends SimpleObserver<T> {
        final List<String> calls = new ArrayList<>();
        T data;

        @Override
        public void onSuccess(T data) {
            this.data = data;
            calls.add("success");
        }

        @Override
        public void onFailure(int errorCode, String errorMsg) {
            calls.add("failure " + errorCode);
        }

        @Override
        public void onComplete() {
            calls.add("complete");
        }

        Recorder<T> await() throws InterruptedException {
            // Waits until two calls are recorded or the first one is a failure, for at most 1000
            // rounds. "[complete, failure 500]" stops at two calls; "[failure 1000]" alone stops
            // at once.
            for (int i = 0; i < 1000 && calls.size() < 2 && (calls.isEmpty() || !calls.get(0).startsWith("failure")); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            return this;
        }
    }

    @Test
    public void requestCarriesPathHeadersAndJsonBodyAndTheAnswerReachesOnSuccess() throws Exception {
        // Token and language are saved before RequestUtil.getHeaders reads them into the request.
        UserInfoCache.saveToken("t1");
        UserInfoCache.saveLanguage("ko_KR");
        Map<String, Object> params = new HashMap<>();
        params.put("address", "0xab");
        Recorder<BaseBean<Object>> observer = new Recorder<>();

        HttpManager.get().subscriber(HttpManager.get().getApiService(MPCService.class)
                .report2ServerBackUpState(RequestUtil.getHeaders(), RequestUtil.getRequestBody(params)), observer);

        assertEquals("[success, complete]", observer.await().calls.toString());
        assertTrue(observer.data.isSucceed());
        assertEquals("saved", observer.data.getData());
        assertEquals("[POST /uc/mpc/confirmMPCShard token=t1 language=ko_KR {\"address\":\"0xab\"}]", seen.toString());
    }

    @Test
    public void backendErrorCodeHttpErrorAndNetworkFailureReachTheRightCallbacks() throws Exception {
        MPCService service = HttpManager.get().getApiService(MPCService.class);
        // A backend error code inside a 200 answer still reaches onSuccess; only isSucceed and the
        // message show the error.
        Recorder<BaseBean<MPCAddressBean>> backendError = new Recorder<>();
        HttpManager.get().subscriber(service.getMPCKEY(RequestUtil.getHeaders()), backendError);
        assertEquals("[success, complete]", backendError.await().calls.toString());
        assertFalse(backendError.data.isSucceed());
        assertEquals("key not ready", backendError.data.getMessage());

        Recorder<BaseBean<String>> httpError = new Recorder<>();
        HttpManager.get().subscriber(service.getMPCWallectAddress(RequestUtil.getHeaders()), httpError);
        // For HTTP 500, onComplete arrives before onFailure, which carries the status code.
        assertEquals("[complete, failure 500]", httpError.await().calls.toString());

        // With the server stopped, the call fails to connect and ExceptionEngine maps that to
        // NETWORK_ERROR.
        server.stop(0);
        Recorder<BaseBean<MPCAddressBean>> networkFailure = new Recorder<>();
        HttpManager.get().subscriber(service.getMPCKEY(RequestUtil.getHeaders()), networkFailure);
        assertEquals("[complete, failure " + ExceptionEngine.NETWORK_ERROR + "]", networkFailure.await().calls.toString());
    }

    @Test
    public void shortUrlAndCaptchaReachTheirCallbacksOnceWithTheAnswer() throws Exception {
        List<String> shared = new ArrayList<>();
        List<String> captchas = new ArrayList<>();
        new GetShareDataHttpImpl(shared::add).postShareDataHttp("https://detv.example/video?id=7");
        // Constructing GetCaptcnaHttpImpl already sends the captcha request.
        new GetCaptcnaHttpImpl(captchas::add);
        for (int i = 0; i < 1000 && (shared.isEmpty() || captchas.isEmpty()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // An extra 200 ms and a looper run after both answers arrive would bring in any second
        // delivery, so the checks below prove each callback fired once.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[https://s.example/7]", shared.toString());
        assertEquals("[{\"repCode\":\"0000\"}]", captchas.toString());
    }

    @Test
    public void subscriberOtherHandsAnHttpErrorOnAtOnce() throws Exception {
        Recorder<BaseBean<String>> httpError = new Recorder<>();
        HttpManager.get().subscriberOther(HttpManager.get().getApiService(MPCService.class)
                .getMPCWallectAddress(RequestUtil.getHeaders()), httpError);
        // subscriberOther reports the 500 as ExceptionEngine.UNKNOWN, with no onComplete.
        assertEquals("[failure " + ExceptionEngine.UNKNOWN + "]", httpError.await().calls.toString());
        // The failed request reached the server exactly once.
        assertEquals(1, seen.size());
    }
}
