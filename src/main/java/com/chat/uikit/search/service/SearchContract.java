/*
 * View and presenter contracts for user search: the presenter's searchUser(key, page) should lead
 * to the view's setSearchUser with the found users.
 */
package com.chat.uikit.search.service;

import com.chat.base.base.WKBasePresenter;
import com.chat.base.base.WKBaseView;
import com.chat.uikit.search.KeySearchUserEntity;

import java.util.List;

public class SearchContract {
    public interface SearchUserView extends WKBaseView {
        public void setSearchUser(List<KeySearchUserEntity> items);
    }

    public interface SearchUserPresenter extends WKBasePresenter {
        public void searchUser(String key, int pageNum);

    }
}
