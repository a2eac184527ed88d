// Stand-in for the uni-app mini-program SDK (io.dcloud): the screen of a running mini program. It runs no mini program code: it
// shows the app id and page it was opened with and, line by line, the events the host sends it and the answers to
// its own events. sendNativeEvent(event, data) is the mini program sending an event to the host app (the SDK's
// event callback runs). Closing it calls the SDK's close callback.
package io.dcloud.feature.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

public class DCUniMPActivity extends Activity {
    private static final Map<String, DCUniMPActivity> RUNNING = new ConcurrentHashMap<>();
    private String appid;
    private TextView log;

    public static DCUniMPActivity running(String appid) {
        return appid == null ? null : RUNNING.get(appid);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appid = getIntent().getStringExtra("appid");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(appid);
        TextView page = new TextView(this);
        page.setText(getIntent().getStringExtra("path"));
        log = new TextView(this);
        root.addView(title);
        root.addView(page);
        root.addView(log);
        setContentView(root);
        RUNNING.put(appid, this);
    }

    public void receive(String line) {
        log.append(line + "\n");
    }

    public void sendNativeEvent(String event, Object data) {
        receive(event + " -> " + data);
        if (DCUniMPSDK.getInstance().eventCallBack != null) {
            DCUniMPSDK.getInstance().eventCallBack.onUniMPEventReceive(appid, event, data, new DCUniMPJSCallback(appid, event));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RUNNING.remove(appid, this);
        if (DCUniMPSDK.getInstance().closeCallBack != null) DCUniMPSDK.getInstance().closeCallBack.onClose(appid);
    }
}
