/*
 * Presenter that runs a user search through SearchModel and routes the result to its view. On code
 * 0 it passes the list to the view if the view is still alive. On any other code it shows a
 * failure toast with the message.
 */
package com.chat.uikit.search.service;

import com.chat.base.utils.WKToastUtils;
import com.chat.uikit.search.KeySearchUserEntity;

import java.lang.ref.WeakReference;
import java.util.List;

public class SearchUserPresenter implements SearchContract.SearchUserPresenter {
    /**
     * A weak reference keeps a pending request from holding a destroyed view; results that arrive
     * after it is collected are dropped.
     */
    private final WeakReference<SearchContract.SearchUserView> userViewWeakReference;

    public SearchUserPresenter(SearchContract.SearchUserView userView) {
        userViewWeakReference=new WeakReference<>(userView);
    }
    @Override
    public void searchUser(String key,int pageNum) {
        SearchModel.getInstance().searchUser(key,pageNum, new SearchModel.IsearchLisenter() {
            @Override
            public void onResult(int code, String msg, List<KeySearchUserEntity> userlst) {
                if (code == 0) {
                    if (userViewWeakReference.get() != null)
                        userViewWeakReference.get().setSearchUser(userlst);
                }
                else
                {
                    WKToastUtils.getInstance().showToastFail(msg);
                }

            }
        });
    }



    /**
     * Left empty, so no loading indicator is shown during a search.
     */
    @Override
    public void showLoading() {

    }
}
