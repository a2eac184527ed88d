/*
 * Lets the user edit their profile labels with three synchronized views: a left list of
 * first-level categories, a right list of the checked category's sub-labels, and a bottom tag view
 * of the current selection. initData first loads the user's existing labels into selectLableList,
 * and only then calls getLabelList. That call checks the first category and fetches its sub-labels
 * through getSubLabelList. selectLableList is the shared state: setBotLabelData redraws the bottom
 * view from it, and setRightDataState derives the right list's check marks from it. Confirm joins
 * the selected ids with commas and posts them via addLabel; a success closes the screen.
 */
package com.tv.detv.module_person_home.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralrotia.baselib.constant.RequestUtil;
import com.ralrotia.baselib.constant.UserInfoCache;
import com.google.gson.Gson;
import com.tv.detv.R;
import com.tv.detv.api.ApiUcService;
import com.tv.detv.base.BaseActivity;
import com.tv.detv.databinding.ActivityMyTagsBinding;
import com.tv.detv.module_person_home.adapter.TagLeftAdapter;
import com.tv.detv.module_person_home.adapter.TagRightAdapter;
import com.tv.detv.module_person_home.impl.GetUserLabelHttpImpl;
import com.tv.detv.module_person_home.inner.GetUserLabelInterface;
import com.tv.detv.module_person_home.module.BaseDataObj;
import com.tv.detv.module_person_home.module.TagUserLabelObj;
import com.tv.detv.module_person_home.module.TagsChildObj;
import com.tv.detv.module_person_home.module.TagsParentObj;
import com.tv.detv.util.DpToPxConverter;
import com.tv.detv.view.NormalItemDecoration;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 标签编辑
 */
public class MyTagsActivity extends BaseActivity<ActivityMyTagsBinding> {

    private TagLeftAdapter leftAdapter;
    private TagRightAdapter rightAdapter;
    /**
     * Each adapter is given this same list object, so later code mutates the lists in place and
     * calls notifyDataSetChanged instead of replacing them.
     */
    private List<TagsParentObj.DataDTO> leftList;
    private List<TagsChildObj.DataDTO> rightList;
    /**
     * Selected sub-labels in selection order; their ids are what addLabel submits, and items are
     * matched by subLabelId, not by object.
     */
    private List<TagsChildObj.DataDTO> selectLableList;
    /**
     * Category id of the latest sub-label request; responses for any other id are ignored.
     */
    private String currentSubLabelId;

    @Override
    protected ActivityMyTagsBinding getViewBinding() {
        return ActivityMyTagsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        leftList = new ArrayList<>();
        rightList = new ArrayList<>();

        selectLableList = new ArrayList();

        initLeftRecycleView();
        initRightRecycleView();

        // Must run after the two init methods, which create the adapters these calls use.
        leftAdapter.setNewInstance(leftList);
        rightAdapter.setNewInstance(rightList);

        // Categories are requested only from inside this callback, so the first right list to
        // arrive is already checked against the user's saved labels.
        new GetUserLabelHttpImpl(new GetUserLabelInterface() {
            @Override
            public void getUserLabelResult(List<TagUserLabelObj.DataDTO> list) {
                // Saved labels are copied into the same DTO type the right list uses, carrying id,
                // icon and name, so id comparisons and the bottom view work on both sources alike.
                for (int i = 0; i < list.size(); i++) {
                    TagUserLabelObj.DataDTO dataDTO = list.get(i);
                    TagsChildObj.DataDTO tagsChildObj = new TagsChildObj.DataDTO();
                    tagsChildObj.setSubLabelId(dataDTO.getSubLabelId());
                    tagsChildObj.setIcon(dataDTO.getSubLabelIcon());
                    tagsChildObj.setLabel(dataDTO.getSubLabelName());
                    selectLableList.add(tagsChildObj);
                }
                setBotLabelData();
                getLabelList();
            }
        }, UserInfoCache.getUserId());

    }

    private void setBotLabelData() {
        // The counter and the bottom view are always rebuilt from the whole selection, so every
        // add or remove path ends here.
        setTagsNum(selectLableList.size());
        mBinding.tbView.addShopImgView(selectLableList, true);
    }

    @Override
    protected void initEvent() {
        mBinding.ivBack.setOnClickListener(v -> {
            finish();
        });
        mBinding.tvRight.setOnClickListener(v -> {
            //确认
            if (selectLableList.size() > 0) {
                StringBuffer stringBuffer = new StringBuffer();
                // Example: selected ids 3 and 7 build "3,7," and the substring drops the trailing
                // comma to give "3,7"; the size check above keeps substring away from an empty
                // buffer.
                for (int i = 0; i < selectLableList.size(); i++) {
                    stringBuffer.append(selectLableList.get(i).getSubLabelId()).append(",");
                }
                addLabel(stringBuffer.substring(0, stringBuffer.length() - 1));
            } else {
                ToastUtils.showShort(R.string.str_tag_min);
            }
        });

        // Tapping a tag in the bottom view removes the first selection with the same id, then
        // refreshes the bottom view and the right check marks so the item can be added again.
        mBinding.tbView.setListener(bean -> {
            for (int i = 0; i < selectLableList.size(); i++) {
                if (TextUtils.equals(bean.getSubLabelId(), selectLableList.get(i).getSubLabelId())) {
                    selectLableList.remove(i);
                    break;
                }
            }
            setBotLabelData();
            setRightDataState();
        });
    }

    /**
     * Resets every check mark, then marks each right item whose id is in the selection; selected
     * labels from other categories simply match nothing here.
     */
    private void setRightDataState() {
        for (int i = 0; i < rightList.size(); i++) {
            rightList.get(i).setCheckStatus(false);
        }
        for (int i = 0; i < selectLableList.size(); i++) {
            TagsChildObj.DataDTO dataDTO = selectLableList.get(i);
            for (int j = 0; j < rightList.size(); j++) {
                if (TextUtils.equals(dataDTO.getSubLabelId(), rightList.get(j).getSubLabelId())) {
                    rightList.get(j).setCheckStatus(true);
                    break;
                }
            }
        }
        rightAdapter.notifyDataSetChanged();
    }

    private void initLeftRecycleView() {
        //使用线性布局
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mBinding.mLeftRecycleView.setLayoutManager(manager);
        NormalItemDecoration mNormalDecoration = new NormalItemDecoration(DpToPxConverter.dpToPx(this, 10));
        mBinding.mLeftRecycleView.addItemDecoration(mNormalDecoration);
        leftAdapter = new TagLeftAdapter(R.layout.item_tags_left);
        mBinding.mLeftRecycleView.setAdapter(leftAdapter);
        leftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Exactly the clicked category is checked, and its sub-labels are requested on
                // every click, including a repeat click on the checked one.
                for (int i = 0; i < leftList.size(); i++) {
                    if (position == i) {
                        leftList.get(i).setCheckStatus(true);
                        getSubLabelList(leftList.get(i).getLabelId());
                    } else {
                        leftList.get(i).setCheckStatus(false);
                    }
                }
                leftAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initRightRecycleView() {
        //使用线性布局
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mBinding.mRightRecycleView.setLayoutManager(manager);
        NormalItemDecoration mNormalDecoration = new NormalItemDecoration(DpToPxConverter.dpToPx(this, 10));
        mBinding.mRightRecycleView.addItemDecoration(mNormalDecoration);
        rightAdapter = new TagRightAdapter(R.layout.item_tags_right);
        // Only taps on the add icon reach the child-click listener below.
        rightAdapter.addChildClickViewIds(R.id.ivAdd);
        mBinding.mRightRecycleView.setAdapter(rightAdapter);
        rightAdapter.setEmptyView(R.layout.layout_empty);
        rightAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // An already checked item is ignored, so the same label is not added twice from this
            // list.
            if (rightList.get(position).isCheckStatus()) {
                return;
            }
            // Adding stops once three labels are selected: at size 3, the check 3 > 2 shows the
            // max-count toast.
            if (selectLableList.size() > 2) {
                ToastUtils.showShort(R.string.str_tag_add_max);
                return;
            }
            selectLableList.add(rightList.get(position));
            setBotLabelData();
            setRightDataState();
        });
    }

    private void setTagsNum(int num) {
        // Inserts the selection count into the formatted label-count string.
        mBinding.tvTagsNum.setText(Utils.getApp().getResources().getString(R.string.str_tag_num, num));
    }

    /**
     * 获取标签一级分类
     */
    private void getLabelList() {
        Observable<String> sLabelListObservable = HttpManager.get().getApiService(ApiUcService.class).getLabelList(RequestUtil.getHeaders());
        HttpManager.get().subscriber(sLabelListObservable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    TagsParentObj mTagObj = new Gson().fromJson(data, TagsParentObj.class);
                    if (mTagObj.getCode() == 0 && mTagObj.getData() != null) {
                        // Categories are appended without clearing, then the first one is checked
                        // and its sub-labels are loaded, just as a click would do.
                        leftList.addAll(mTagObj.getData());
                        if (leftList.size() > 0) {
                            leftList.get(0).setCheckStatus(true);
                            getSubLabelList(leftList.get(0).getLabelId());
                        }
                        leftAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }


    /**
     * 获取标签二级分类信息
     *
     * @param id
     */
    private void getSubLabelList(String id) {
        // Records the latest requested id before the call; the response check below compares
        // against it. Example: click A then B, and a late response for A sees A ≠ B and is
        // dropped.
        currentSubLabelId = id;
        Observable<String> sLabelListObservable = HttpManager.get().getApiService(ApiUcService.class).getSubLabelList(RequestUtil.getHeaders(), id);
        HttpManager.get().subscriber(sLabelListObservable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    if (!TextUtils.equals(id, currentSubLabelId)) {
                        return;
                    }
                    TagsChildObj tagsChildObj = new Gson().fromJson(data, TagsChildObj.class);
                    // Cleared before the code check, so a failed or empty response leaves the
                    // right list empty and the adapter's empty layout is shown.
                    rightList.clear();
                    if (tagsChildObj.getCode() == 0 && tagsChildObj.getData() != null) {
                        rightList.addAll(tagsChildObj.getData());
                    }
                    setRightDataState();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    /**
     * 提交选中的标签
     *
     * @param subLabelIds 提交标签ID
     */
    private void addLabel(String subLabelIds) {
        Map<String, Object> map = new HashMap<>();
        // The body has one field, subLabelIds, holding the comma-joined id string.
        map.put("subLabelIds", subLabelIds);
        Observable<String> sAddLabelObservable = HttpManager.get().getApiService(ApiUcService.class).addLabel(RequestUtil.getHeaders(), RequestUtil.getRequestBody(map));
        HttpManager.get().subscriber(sAddLabelObservable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    BaseDataObj entity = new Gson().fromJson(data, BaseDataObj.class);
                    if (entity != null) {
                        // Code 0 shows the success toast and closes; any other code shows the
                        // server message and keeps the screen open for another try.
                        if (entity.getCode() == 0) {
                            ToastUtils.showShort(R.string.str_save_success);
                            finish();
                        } else {
                            ToastUtils.showShort(entity.getMsg());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }
}
