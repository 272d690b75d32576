/*
 * Base screen that gives subclasses a shared title bar. initMenuPage sets the common layout, wires
 * the back button, installs the toolbar and fills in the title, in that order, because each later
 * step looks up views of that layout.
 */
package com.example.achcoasystemad.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.example.achcoasystemad.R;

/**
 * 带共用标题栏（toolbar、返回、标题、右侧按钮区）的页面基类
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Set to this in onCreate, so it is null until super.onCreate has run.
     */
    protected BaseActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
    }

    /** 布局设置后调用：返回键关闭本页 */
    protected void initial() {
        findViewById(R.id.bt_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /** 菜单页：只有共用标题栏，标题为菜单名 */
    protected void initMenuPage(int titleId) {
        setContentView(R.layout.activity_base);
        initial();
        initToolbar();
        setToolbarTitle(getString(titleId));
    }

    /** 以布局中的 toolbar 作为 ActionBar，不显示默认标题 */
    protected void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just run, so the action bar is not null here.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    protected void setToolbarTitle(String title) {
        ((TextView) findViewById(R.id.toolbarTitle)).setText(title);
    }

    /**
     * Each call appends another child, and children added earlier stay in the frame.
     */
    protected void addToolbarRightFrame(View view) {
        ((FrameLayout) findViewById(R.id.toolbarRightFrame)).addView(view);
    }
}
