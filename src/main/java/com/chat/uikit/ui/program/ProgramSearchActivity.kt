/*
 * Searches programs by keyword with paged results and shows them in a list whose items open a
 * program through UNiApp. mPageNo is reset to 1 for a refresh and incremented for each load-more.
 * searchProgram uses the callback's second value to choose between replacing and appending the
 * adapter's data. mSearchKey follows the search box on every edit, so load-more and reload use
 * whatever text is currently typed.
 */
package com.chat.uikit.ui.program

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.chat.uikit.WhBaseActivity
import com.chat.uikit.databinding.ActivityProgramSearchBinding
import com.chat.uikit.fragment.ProgramModel
import com.chat.uikit.ui.adapter.ProgramListAdapter
import com.gyf.immersionbar.ImmersionBar
import com.uni.unilib.UNiApp

class ProgramSearchActivity : WhBaseActivity<ActivityProgramSearchBinding>() {


    private val mBoxGridAdapter: ProgramListAdapter by lazy { ProgramListAdapter() }

    private var mSearchKey = ""

    private var mPageNo = 1

    override fun getViewBinding(): ActivityProgramSearchBinding {
        return ActivityProgramSearchBinding.inflate(
            layoutInflater
        )
    }

    override fun stateView(): View {
        return wkVBinding.refreshView
    }

    override fun configStatusBar() {
        ImmersionBar.with(this).keyboardEnable(true)
            .statusBarColor(android.R.color.transparent)
            .statusBarDarkFont(true)
            .navigationBarColor(android.R.color.transparent)
            .init()
    }

    override fun initView() {
        super.initView()
        setTitleBar(wkVBinding.titleBar)
        initRV()
    }

    private fun initRV() {
        wkVBinding.rvProgram.adapter = mBoxGridAdapter
        wkVBinding.refreshView.setEnableLoadMore(true)
        wkVBinding.refreshView.setEnableRefresh(true)
        wkVBinding.refreshView.setOnRefreshListener {
            // The loading state is shown only when the list is empty, so a pull on existing
            // results keeps them visible.
            if (mBoxGridAdapter.data.size <= 0) showStateLoading()
            // Clearing the box also fires afterTextChanged, which resets mSearchKey as well, so a
            // refresh always lists page 1 with no keyword.
            wkVBinding.edSearch.setText("")
            mSearchKey = ""
            searchProgram("", true)
        }

        wkVBinding.refreshView.setOnLoadMoreListener {
            searchProgram(mSearchKey, false)
        }

        mBoxGridAdapter.setOnItemClickListener { adapter, view, position ->
            var programEntity = mBoxGridAdapter.data[position]
            UNiApp.instance.start(this, programEntity)
        }
    }

    override fun initListener() {
        wkVBinding.ivBack.setOnClickListener { finish() }
        wkVBinding.tvSearch.setOnClickListener {
            val searchKey = wkVBinding.edSearch.text.toString()
            // Empty input is ignored, so the list keeps its previous results.
            if (searchKey.isEmpty()) return@setOnClickListener
            searchProgram(searchKey, true)
            showStateLoading()
        }

        wkVBinding.edSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mSearchKey = s.toString()
            }
        })
    }

    override fun initData() {
        super.initData()
        wkVBinding.refreshView.autoRefresh()
    }

    private fun searchProgram(
        searchKeys: String,
        isRefresh: Boolean = false,
        ) {
        // Refresh restarts at page 1; load-more increments first, so the first load-more after a
        // refresh asks for page 2.
        if (isRefresh) {
            mPageNo = 1
        } else {
            mPageNo ++
        }

        // When the callback's second value equals 1 the adapter's data is replaced; any other
        // value appends the results.
        ProgramModel.get().requestSearchProgramList(
            searchKeys,
            mPageNo
        ) { appletList, totalCounts ->
            if (totalCounts == 1) {
                //刷新
                mBoxGridAdapter.setNewInstance(appletList?.toMutableList())
                // After replacing the data, a null or empty result shows the empty state,
                // otherwise the content.
                if (appletList == null || appletList.isEmpty()) {
                    showStateEmpty()
                } else {
                    showStateContent()
                }
            } else {
                //加载更多
                if (null != appletList) mBoxGridAdapter.addData(appletList)
                // Appended results always show content, even when appletList is null.
                showStateContent()
            }

            // Both indicators are stopped whichever branch ran, since the same callback serves
            // refresh and load-more.
            wkVBinding.refreshView.finishRefresh()
            wkVBinding.refreshView.finishLoadMore()
        }
    }

    override fun onReload() {
        super.onReload()
        // Reloading from the error state restarts at page 1 with the text currently in the box.
        searchProgram(mSearchKey, true)
    }

    companion object {
        fun jump(context: Context) {
            val intent = Intent(
                context,
                ProgramSearchActivity::class.java
            )
            context.startActivity(intent)
        }
    }
}
