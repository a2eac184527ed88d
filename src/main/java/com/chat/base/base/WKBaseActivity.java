package com.chat.base.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Base screen of the chat module: sets the binding's root as content, then runs initPresenter,
 * initView, initListener and initData in that order. A layout with the common title bar gets its
 * centre title from getCenterTitle and a back button that finishes.
 */
public abstract class WKBaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    protected VB wkVBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wkVBinding = getViewBinding();
        setContentView(wkVBinding.getRoot());
        TextView titleTv = findViewById(com.lorvevan.wukongbase.R.id.centerTitleContent);
        if (titleTv != null) {
            titleTv.setText(getCenterTitle(titleTv));
        }
        View backIv = findViewById(com.lorvevan.wukongbase.R.id.backIv);
        if (backIv != null) {
            backIv.setOnClickListener(v -> finish());
        }
        initPresenter();
        initView();
        initListener();
        initData();
    }

    protected abstract VB getViewBinding();

    protected String getCenterTitle(TextView titleTv) {
        return "";
    }

    protected void initPresenter() {
    }

    protected void initView() {
    }

    protected void initListener() {
    }

    protected void initData() {
    }
}
