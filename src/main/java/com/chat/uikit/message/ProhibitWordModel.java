/*
 * Holds one process-wide list of prohibited words. sync fetches them through
 * MsgService.getProhibitWords and swaps them in, and getAll hands callers a snapshot. The list
 * starts empty and stays empty until a sync succeeds; a failed reply, or one without data, keeps
 * the previous words.
 */
package com.chat.uikit.message;

import com.chat.base.base.WKBaseModel;
import com.chat.uikit.enity.ProhibitWord;
import com.ralrotia.baselib.constant.RequestUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.bean.BaseBean;
import com.v8090.dev.http.callback.SimpleObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The prohibited words, fetched from the backend at IM login; the chat stars them out.
 */
public class ProhibitWordModel extends WKBaseModel {
    /**
     * A copy-on-write list lets getAll copy it while the network callback replaces its contents.
     */
    private final List<ProhibitWord> words = new CopyOnWriteArrayList<>();

    private ProhibitWordModel() {
    }

    private static class ProhibitWordModelBinder {
        /**
         * Created once, the first time getInstance touches this holder class.
         */
        private static final ProhibitWordModel model = new ProhibitWordModel();
    }

    public static ProhibitWordModel getInstance() {
        return ProhibitWordModelBinder.model;
    }

    public List<ProhibitWord> getAll() {
        // Returns a fresh copy, so callers can change it without touching the shared list.
        return new ArrayList<>(words);
    }

    public void sync() {
        HttpManager.get().subscriber(HttpManager.get().getApiService(MsgService.class).getProhibitWords(RequestUtil.getHeaders()),
                new SimpleObserver<BaseBean<List<ProhibitWord>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<ProhibitWord>> bean) {
                        if (bean.isSucceed() && bean.getData() != null) {
                            // Replaces the old words rather than merging with them, so words the
                            // server no longer sends disappear.
                            words.clear();
                            words.addAll(bean.getData());
                        }
                    }
                });
    }
}
