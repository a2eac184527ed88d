/*
 * Shows a country list loaded from the locations.json asset and lets the user drill down from
 * country to second-level area to third-level area, filling one AreaChooseData as each level is
 * picked. allList is the list the country adapter displays, and mList keeps the unfiltered copy
 * that the search box and letter side bar work from. choosePos records which of the three
 * RecyclerViews is showing, and back() steps up one level using it. The choice is returned in the
 * result Intent when only a country is wanted; otherwise it is stored as JSON in MMKV under
 * USER_CHOOSE_ADDRESS with result code 2222.
 */
package com.tv.detv.module_person_home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chat.base.ui.Theme;
import com.chat.base.views.sidebar.listener.OnQuickSideBarTouchListener;
import com.chat.uikit.utils.CharacterParser;
import com.ralrotia.baselib.constant.UserInfoCache;
import com.ralrotia.baselib.upload.AreaChooseData;
import com.github.promeg.pinyinhelper.Pinyin;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.tencent.mmkv.MMKV;
import com.tv.detv.R;
import com.tv.detv.base.BaseActivity;
import com.tv.detv.databinding.ActivityChooseAreaBinding;
import com.tv.detv.module_person_home.adapter.AreaChooseAdapter;
import com.tv.detv.module_person_home.adapter.AreaSecondAdapter;
import com.tv.detv.module_person_home.adapter.AreaThirdAdapter;
import com.tv.detv.module_person_home.module.AreaCTO;
import com.tv.detv.module_person_home.module.AreaCityCTO;
import com.tv.detv.module_person_home.module.AreaData;
import com.tv.detv.util.LKAppUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class AreaChooseActivity extends BaseActivity<ActivityChooseAreaBinding> {

    /**
     * True when the caller asked for a country only through the chooseOnlyCounty extra. In that
     * mode the header row is hidden, the US and SG entries are dropped and the flow ends at the
     * first click.
     */
    private boolean chooseOnlyCounty;
    /**
     * Created anew on each country click and filled further at each lower level; back() blanks the
     * fields of the level it leaves.
     */
    private AreaChooseData chooseData;
    /**
     * allList is the same list instance handed to mAdapter, so changes to it change what is shown.
     * mList holds every country after initData and is not filtered.
     */
    private List<AreaData> allList , mList;
    private List<AreaCityCTO> secondList;
    private List<AreaCTO> thirdList;
    private AreaChooseAdapter mAdapter;
    private AreaSecondAdapter secondAdapter;
    private AreaThirdAdapter thirdAdapter;
    /**
     * Set to 0 while the country list shows, 1 for the second list and 2 for the third. The click
     * handlers and back() keep it in step with the visible RecyclerView.
     */
    private int choosePos = 0;
    @Override
    protected ActivityChooseAreaBinding getViewBinding() {
        return ActivityChooseAreaBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleBar(mBinding.tbTitle);
        chooseOnlyCounty = getIntent().getBooleanExtra("chooseOnlyCounty", false);
        initRecycleView();
        initSecondRecycleView();
        initThirdRecycleView();
        initSearchView();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Computes an index letter for each entry. Under zh_CN the first character of the Chinese
        // name is turned into pinyin and its first letter is uppercased; otherwise the first
        // character of the English name is used as is. Both names must be non-empty for charAt(0).
        String jsonStr = ResourceUtils.readAssets2String("locations.json");
        List<AreaData> list = GsonUtils.fromJson(jsonStr, new TypeToken<List<AreaData>>() {
        }.getType());
        for (int i = 0; i < list.size(); i++) {
            AreaData areaData = list.get(i);
            if (TextUtils.equals("zh_CN", UserInfoCache.getLanguage())) {
                String cn = String.valueOf(areaData.getCn().charAt(0));
                char enFirst = Pinyin.toPinyin(cn, "").toUpperCase().charAt(0);
                areaData.setFirstPy(String.valueOf(enFirst));
            } else {
                char en = areaData.getEn().charAt(0);
                areaData.setFirstPy(String.valueOf(en));
            }
        }
        // For a one-character string the hash code equals the character code, so this sorts by
        // letter, e.g. "A" (65) before "B" (66). Entries with the same letter keep their file
        // order because List.sort is stable.
        list.sort(Comparator.comparingInt(o1 -> o1.getFirstPy().hashCode()));
        // Country-only mode leaves out the US and SG entries, and four entries have their English
        // name replaced by their name in their own language before they are kept.
        if (chooseOnlyCounty){
            for (AreaData areaData:list){
                if (!TextUtils.equals(areaData.getCode(),"US")){
                    if (!TextUtils.equals(areaData.getCode(),"SG")){
                        if (TextUtils.equals(areaData.getCode(),"RU")){
                            areaData.setEn("Россия");
                        }else if (TextUtils.equals(areaData.getCode(),"VN")){
                            areaData.setEn("Việt Nam");
                        }else if (TextUtils.equals(areaData.getCode(),"JP")){
                            areaData.setEn("日本");
                        }else if (TextUtils.equals(areaData.getCode(),"KR")){
                            areaData.setEn("대한민국");
                        }
                        allList.add(areaData);
                    }
                }
            }
        }else {
            allList.addAll(list);
        }
        // Copies the entries into mList so the search filter can later rebuild allList from the
        // full set.
        mList.addAll(allList);
        if (mAdapter!=null){
            mAdapter.setList(allList);
        }
    }


    @Override
    protected void initEvent() {
        // Only taps on the name view count. The position indexes allList, the adapter's own list,
        // so it also matches rows after a search filter.
        mAdapter.addChildClickViewIds(R.id.tvAreaName);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AreaData data = allList.get(position);
            chooseData = new AreaChooseData();
            chooseData.setCountyCode(data.getCode());
            chooseData.setCountyCn(data.getCn());
            chooseData.setCountyEn(data.getEn());
            // Country-only mode returns the pick in the Intent under dataSer with code 2222 and
            // stops here. The other path reports through setResultValue instead.
            if (chooseOnlyCounty){
                Intent intent = new Intent();
                intent.putExtra("dataSer", chooseData);
                setResult(2222, intent);
                finish();
                return;
            }
            //需要跳转二级
            hideCountry(false);
            List<AreaCityCTO> cList = data.getC();
            secondList.clear();
            thirdList.clear();
            // A country with no second-level entries ends the flow at once with only the country
            // fields set. Otherwise the second list replaces the country list.
            if (cList == null || cList.size() == 0) {
                choosePos = 0;
                setResultValue();
            } else {
                choosePos = 1;
                secondList.addAll(cList);
                mBinding.mAllRecycle.setVisibility(View.GONE);
                mBinding.mSecondRecycle.setVisibility(View.VISIBLE);
                if (secondAdapter != null) {
                    secondAdapter.setList(secondList);
                }
            }
        });

        secondAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                hideCountry(false);
                thirdList.clear();
                AreaCityCTO data = secondList.get(position);
                chooseData.setProvinceCode(data.getCode());
                chooseData.setProvinceCn(data.getCn());
                chooseData.setProvinceEn(data.getEn());
                List<AreaCTO> cList = data.getC();
                // Same pattern one level down: with no children the flow ends with the country and
                // province set; otherwise the third list is shown and choosePos becomes 2.
                if (cList == null || cList.size() == 0) {
                    choosePos = 1;
                    setResultValue();
                } else {
                    choosePos = 2;
                    thirdList.addAll(cList);
                    mBinding.mAllRecycle.setVisibility(View.GONE);
                    mBinding.mSecondRecycle.setVisibility(View.GONE);
                    mBinding.mThirdRecycle.setVisibility(View.VISIBLE);
                    if (thirdAdapter != null) {
                        thirdAdapter.setList(thirdList);
                    }
                }
            }
        });

        // A third-level pick always ends the flow, adding the city fields to the country and
        // province already set.
        thirdAdapter.setOnItemClickListener((adapter, view, position) -> {
            hideCountry(false);
            AreaCTO data = thirdList.get(position);
            chooseData.setCityCode(data.getCode());
            chooseData.setCityCn(data.getCn());
            chooseData.setCityEn(data.getEn());
            setResultValue();
        });

        // The title bar's left button goes through back(), so it steps up one level instead of
        // always closing.
        mBinding.tbTitle.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                AreaChooseActivity.this.back();
            }
        });
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * With no country chosen the screen closes without setting a result. Otherwise the whole
     * selection is written to MMKV and result 2222 is set with no Intent data, so the caller reads
     * USER_CHOOSE_ADDRESS itself.
     */
    private void setResultValue() {
        if (chooseData == null) {
            finish();
        } else {
            String chooseAdd = new Gson().toJson(chooseData);
            MMKV.defaultMMKV().encode("USER_CHOOSE_ADDRESS", chooseAdd);
            setResult(2222);
            finish();
        }
    }

    /**
     * From the country list this closes the screen and deletes any stored address. From a lower
     * list it shows the list above, clears the lists below and blanks the fields of the level
     * left; for example, going back from level 2 clears only the city code and names.
     */
    private void back() {
        if (choosePos == 0) {
            this.finish();
            MMKV.defaultMMKV().remove("USER_CHOOSE_ADDRESS");
        } else if (choosePos == 1) {
            hideCountry(true);
            choosePos = 0;
            thirdList.clear();
            secondList.clear();
            mBinding.mAllRecycle.setVisibility(View.VISIBLE);
            mBinding.mSecondRecycle.setVisibility(View.GONE);
            mBinding.mThirdRecycle.setVisibility(View.GONE);
            chooseData.setProvinceCode("");
            chooseData.setProvinceCn("");
            chooseData.setProvinceEn("");
        } else if (choosePos == 2) {
            hideCountry(false);
            choosePos = 1;
            thirdList.clear();
            mBinding.mAllRecycle.setVisibility(View.GONE);
            mBinding.mSecondRecycle.setVisibility(View.VISIBLE);
            mBinding.mThirdRecycle.setVisibility(View.GONE);
            chooseData.setCityCode("");
            chooseData.setCityCn("");
            chooseData.setCityEn("");
        }
    }

    /**
     * Passing true shows the search bar and letter side bar, and false hides them; both belong
     * only to the country list. The soft keyboard is closed in either case.
     */
    private void hideCountry(boolean show) {
        if (show) {
            mBinding.llSeCountry.setVisibility(View.VISIBLE);
            mBinding.quickSideBarView.setVisibility(View.VISIBLE);
        } else {
            mBinding.llSeCountry.setVisibility(View.GONE);
            mBinding.quickSideBarView.setVisibility(View.GONE);
        }
        LKAppUtil.getInstance().closeInput(this, mBinding.etSearchCountry);
    }

    /**
     * 初始初展示列表
     */
    private void initRecycleView() {
        allList = new ArrayList<>();
        mList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mBinding.mAllRecycle.setLayoutManager(linearLayoutManager);
        mAdapter = new AreaChooseAdapter(R.layout.item_choose_area);
        // The header row is added only when lower levels can be chosen. Tapping it returns code
        // 2223 with no data.
        if (!chooseOnlyCounty) {
            View headerView = LayoutInflater.from(this).inflate(R.layout.item_choose_head, null);
            mAdapter.addHeaderView(headerView);
            headerView.setOnClickListener(v -> {
                setResult(2223);
                finish();
            });
        }
        mBinding.mAllRecycle.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty);
        // setNewInstance binds allList itself, which is why later edits to allList followed by
        // setList(allList) reach the adapter.
        mAdapter.setNewInstance(allList);
    }

    /**
     * 初始化搜索栏
     */
    private void initSearchView() {
        mBinding.etSearchCountry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    String searchStr = editable.toString();
                    // Rebuilds allList from mList on each edit. Empty text restores every country;
                    // otherwise the code keeps entries whose English or Chinese name contains the
                    // text, with case-sensitive matching.
                    allList.clear();
                    if (TextUtils.isEmpty(searchStr)) {
                        allList.addAll(mList);
                    } else {
                        for (int i = 0; i < mList.size(); i++) {
                            AreaData data = mList.get(i);
                            if (data.getEn().contains(searchStr) || data.getCn().contains(searchStr)) {
                                allList.add(data);
                            }
                        }
                    }

                    if (mAdapter != null) {
                        mAdapter.setList(allList);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        mBinding.quickSideBarView.setTextChooseColor(Theme.colorAccount);
        mBinding.quickSideBarTipsView.setBackgroundColor(Theme.colorAccount);
        List<String> letters = CharacterParser.getInstance().getList();
        mBinding.quickSideBarView.setLetters(letters);
        mBinding.quickSideBarView.setOnQuickSideBarTouchListener(new OnQuickSideBarTouchListener() {
            @Override
            public void onLetterChanged(String letter, int position, float y) {
                mBinding.quickSideBarTipsView.setText(letter, position, y);
                // Scrolls to the first row in the current, possibly filtered, adapter data whose
                // index letter starts with the touched letter. The header count is added because
                // the header row sits above the data, e.g. a first match at data index 4 with one
                // header scrolls to row 5.
                List<AreaData> contactUserInfos = mAdapter.getData();
                for (int i = 0; i < contactUserInfos.size(); i++) {
                    AreaData contactUserInfo = contactUserInfos.get(i);
                    if (contactUserInfo.getFirstPy().startsWith(letter)) {
                        mBinding.mAllRecycle.smoothScrollToPosition(i + mAdapter.getHeaderLayoutCount());
                        break;
                    }
                }
            }

            @Override
            public void onLetterTouching(boolean touching) {
                mBinding.quickSideBarTipsView.setVisibility(touching ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }

    /**
     * The second- and third-level adapters also hold their list instances, so clearing and
     * refilling secondList and thirdList in the click handlers changes what they show.
     */
    private void initSecondRecycleView() {
        secondList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mBinding.mSecondRecycle.setLayoutManager(linearLayoutManager);
        secondAdapter = new AreaSecondAdapter(R.layout.item_choose_area_child);
        mBinding.mSecondRecycle.setAdapter(secondAdapter);
        secondAdapter.setEmptyView(R.layout.layout_empty);
        secondAdapter.setNewInstance(secondList);
    }

    private void initThirdRecycleView() {
        thirdList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mBinding.mThirdRecycle.setLayoutManager(linearLayoutManager);
        thirdAdapter = new AreaThirdAdapter(R.layout.item_choose_area_child);
        mBinding.mThirdRecycle.setAdapter(thirdAdapter);
        thirdAdapter.setEmptyView(R.layout.layout_empty);
        thirdAdapter.setNewInstance(thirdList);
    }
}
