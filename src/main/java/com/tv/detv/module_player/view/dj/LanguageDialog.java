/*
 * Shows a bottom sheet listing languages and reports the tapped item's language type to the
 * caller. The only way in is showDialog, which drops null or empty lists. The private constructor
 * sets the layout and then wires a vertical list whose adapter also gets the current language
 * string. A tap closes the sheet before the callback runs.
 */
package com.tv.detv.module_player.view.dj;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tv.detv.R;
import com.tv.detv.adapter.playshort.LanguageSwitchAdapter;
import com.tv.detv.module_im.bean.LanguageObj;

import java.util.List;

public class LanguageDialog extends BottomSheetDialog {

    private List<LanguageObj> mItems;
    private Callback mCallback;

    private RecyclerView mRecyclerView;

    private LanguageSwitchAdapter mAdapter;


    /**
     * Private, so every dialog comes from showDialog. setContentView must run before initView,
     * because initView looks up the list view inside that layout.
     */
    private LanguageDialog(Context context, List<LanguageObj> items, String current, Callback callback) {
        super(context, R.style.Dialog_Style);
        setContentView(R.layout.dialog_short_play_language);

        this.mCallback = callback;
        this.mItems = items;
        initView(current);
    }

    private void initView(String current) {
        mRecyclerView = findViewById(R.id.languageRv);
        if (mRecyclerView != null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        }

        mAdapter = new LanguageSwitchAdapter(mItems, current);
        mRecyclerView.setAdapter(mAdapter);
        // The sheet is dismissed before the callback runs. With a null callback a tap does nothing
        // and the sheet stays open. Exceptions from the cast or the callback are printed and
        // swallowed.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                LanguageObj item = (LanguageObj) adapter.getItem(position);
                if (mCallback != null) {
                    dismiss();
                    mCallback.selectOperate(item.getLanguageType());
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        });
    }

    /**
     * Returns without creating or showing anything when the list is null or empty.
     */
    public static void showDialog(Context context, List<LanguageObj> items, String current, Callback callback) {
        if (items == null || items.isEmpty()) {
            return;
        }

        LanguageDialog dialog = new LanguageDialog(context, items, current, callback);
        dialog.show();
    }



    public interface Callback {

        /**
         * 选择操作
         *
         * @param languageType 语言类型
         */
        void selectOperate(String languageType);
    }
}
