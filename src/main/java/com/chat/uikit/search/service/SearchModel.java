/*
 * Singleton that calls the user search endpoint and turns its JSON reply into a list for a
 * callback. The request carries the headers from RequestUtil, the keyword and the page number. A
 * code 0 reply gives the listener a list, which is empty when there is no data; other codes and
 * transport failures pass null.
 */
package com.chat.uikit.search.service;

import com.chat.base.base.WKBaseModel;
import com.chat.uikit.search.KeySearchUserEntity;
import com.chat.uikit.search.object.ObjKeySearchUserEntity;
import com.ralrotia.baselib.constant.RequestUtil;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class SearchModel extends WKBaseModel {
    private SearchModel() {}

    /**
     * Holder idiom: the instance is built on the first getInstance call, and JVM class
     * initialization makes that creation thread-safe.
     */
    private static class SearchModelBinder {
        private final static SearchModel searchModel = new SearchModel();
    }

    public static SearchModel getInstance() {
        return SearchModelBinder.searchModel;
    }

    public void searchUser(String content,int pageNum,IsearchLisenter isearchLisenter) {
        // The endpoint returns the raw string, so the JSON is parsed here rather than by a
        // Retrofit converter.
        Observable<String> observable = HttpManager.get().getApiService(SearchService.class).keySearchUser(
            RequestUtil.getHeaders(), content,pageNum);

        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                try{
                    // If parsing throws, or Gson returns null (for example on an empty body), the
                    // listener is not called at all.
                    ObjKeySearchUserEntity userEntity = new Gson().fromJson(s, ObjKeySearchUserEntity.class);
                    if (userEntity != null) {
                        if (userEntity.getCode() == 0) {
                            List<KeySearchUserEntity> userEntityList =userEntity.getData();
                            // Null data in a success reply becomes an empty list, so a code 0
                            // result from this branch is never null.
                            if (userEntityList != null)
                                isearchLisenter.onResult(userEntity.getCode(), userEntity.getMsg(), userEntityList);
                            else
                                isearchLisenter.onResult(userEntity.getCode(), userEntity.getMsg(), new ArrayList<>());
                        } else {
                            isearchLisenter.onResult(userEntity.getCode(), userEntity.getMsg(), null);
                        }

                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                isearchLisenter.onResult(code, msg, null);
            }
        });
    }

    public interface IsearchLisenter
    {
        /**
         * userlst is null on every path except a code-0 response (empty when it carries no data).
         */
        void onResult(int code, String msg, List<KeySearchUserEntity> userlst);
    }

}
