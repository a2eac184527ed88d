package com.ralrotia.baselib.constant;

//http url
public class HttpUrl {


    /**
     * Mutable and read on every call of the getters below, so flipping it changes only later
     * results.
     */
    public static boolean httpUrl = true;//true正式环境  flase 测试环境

    /**
     * The one setting that points the app at this machine: the system property "detv.server" (e.g.
     * "http://127.0.0.1:8080/") replaces the backend, H5 and file-store URLs and gives the IM host; "detv.im.port"
     * gives the IM port. Unset, the URLs below are used.
     */
    static String server(String url) {
        return System.getProperty("detv.server", url);
    }

    /* url  */
    private static final String HttpBaseUrl_test = "http://book-api.staging.example/";//测试地址
    private static final String HTTP_STANDBY_BASE_URL = "https://api.sample.example/";//正式地址
    /**
     * Ends in "#/", so agreement pages are hash routes after the fragment.
     */
    private static final String H5_BASE_URL = server("https://h.sample.example/") + "#/";

    /**
     * Each URL ends with "language=" for a code to be appended, e.g. "en_US" from
     * UserInfoCache.getLanguage().
     */
    public static final String H5_RECHARGE_URL = H5_BASE_URL + "RechargeAgreementEn?language=";//充值协议
    public static final String H5_LIVE_URL = H5_BASE_URL + "LiveAgreementEn?language=";//直播协议
    public static final String H5_USER_SERVICE_URL = H5_BASE_URL + "UserServiceAgreementEn?language=";//用户协议
    public static final String PRIVACY_POLICY_URL = H5_BASE_URL + "PrivacyPolicyEn?language=";//隐私协议

    public static final String SCHEME_AND_HOST_JUMP = "sample://sample.example/shorturl?";

    public static String getBaseUrl() {
        return server(httpUrl ? HTTP_STANDBY_BASE_URL : HttpBaseUrl_test);
    }

    public static final String baseUrlWebUrl = "https://h.sample.example";

    //IM
    private static final String IM_HTTP = "203.0.113.9";
    /**
     * Bare IP with no scheme; pair it with getIMPort() from the same environment.
     */
    private static final String IM_HTTP_TEST = "203.0.113.126";
    private static final int IM_HTTP_PORT = 5100;
    private static final int IM_HTTP_PORT_TEST = 15100;
    //IM 动态地址  端口
    public static String getImHttp() {
        return java.net.URI.create(server("//" + (httpUrl ? IM_HTTP : IM_HTTP_TEST))).getHost();
    }
    public static int getIMPort() {
        return Integer.getInteger("detv.im.port", httpUrl ? IM_HTTP_PORT : IM_HTTP_PORT_TEST);
    }



    /**
     * These suffixes start with "?", so they only fit image URLs that have no query string yet.
     */
    public static final String IMG_BIG_SUFFIX = "?x-oss-process=style/fiveStyle";
    //缩图尺寸 三倍尺寸
    public static final String IMG_THUMBNAIL_SUFFIX = "?x-oss-process=style/threeStyle";

    //头像样式
    public static final String HEAD_SL_PIC_PARAM = "?x-oss-process=style/avatarStyle";

    public static final String OSS_DEFAUTL_URL = "https://imgs.sample.example";
}
