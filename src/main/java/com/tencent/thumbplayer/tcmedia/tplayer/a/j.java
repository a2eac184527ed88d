/*
 * Fills a b.a record with device, app and player fields, and turns player and DRM type codes into
 * report codes through two fixed lookup tables. Building an instance registers it with i.a(), and
 * its callback passes the stored context to h.b. Method a(r) sets the full set of fields, while
 * b(r) refreshes only the value taken from h.a(context).
 */
package com.tencent.thumbplayer.tcmedia.tplayer.a;

import android.content.Context;

import com.tencent.thumbplayer.tcmedia.api.TPCommonEnum;
import com.tencent.thumbplayer.tcmedia.api.capability.TPCapability;
import com.tencent.thumbplayer.tcmedia.config.TPPlayerConfig;
import com.tencent.thumbplayer.tcmedia.core.common.TPSystemInfo;
import com.tencent.thumbplayer.tcmedia.utils.h;
import com.tencent.thumbplayer.tcmedia.utils.i;

import java.util.HashMap;
import java.util.Map;

public class j implements i.b {

    private static final Map<Integer, Integer>  c;

    private static final Map<Integer, Integer>  d;

    private static final String                 a;

    private Context                             b;

    static {
        // Built once when the class loads, so the OS version is read a single time for every
        // instance.
        a = String.format("android %s", TPSystemInfo.getOsVersion());

        // Player type to report code: types 2 and 3 share code 3, and any key outside 0 to 3 falls
        // back to -1 in b(int).
        c = new HashMap<Integer, Integer>();
        c.put(0, -1);
        c.put(1, 0);
        c.put(2, 3);
        c.put(3, 3);
    }

    static {
        // DRM type to report code: 32 and 4 are separate bits so a() can OR them, while a code of
        // -1 ORed in sets every bit of that result.
        d = new HashMap<Integer, Integer>();
        d.put(-1, -1);
        d.put(0, 32);
        d.put(2, 4);
    }

    // ORs together the report codes of all DRM types the device supports
    private int a() {
        int flags = 0;
        int[] drmTypes = TPCapability.getDRMCapabilities();
        for (int type : drmTypes) {
            flags |= a(type);
        }
        return flags;
    }

    /**
     * A type missing from d, such as 1, returns -1.
     */
    public static int a(@TPCommonEnum.TP_DRM_TYPE int type) {
        Integer code = d.get(type);
        return null == code ? -1 : code;
    }

    public static int b(int playerType) {
        Integer code = c.get(playerType);
        return null == code ? -1 : code;
    }

    public j(Context ctx) {
        b = ctx;
        i.a().a(this);
    }

    @Override
    public void a(int active, int suspended, int terminate, int total) {
        h.b(b);
    }

    /**
     * Fixed zeros and version strings are written next to live values; the last field is the DRM
     * bitmask, so capabilities {0, 2} give 32 | 4 = 36.
     */
    public void a(com.tencent.thumbplayer.tcmedia.tplayer.a.b.a r) {
        r.b(TPPlayerConfig.getGuid());
        r.b(0);
        r.c(0);
        r.d(h.a(b));
        r.c(TPSystemInfo.getDeviceName());
        r.d(a);
        r.e(b.getPackageName());
        r.g(TPPlayerConfig.getAppVersionName(b));
        r.h("1.0.0");
        r.f("2.32.0.495");
        r.m(TPPlayerConfig.getPlatform());
        r.a(0);
        r.n(a());
    }

    /**
     * Updates only the h.a(context) field and leaves the fields set by a(r) as they were.
     */
    public void b(com.tencent.thumbplayer.tcmedia.tplayer.a.b.a r) {
        r.d(h.a(b));
    }
}
