/*
 * Shows the car-request lists. onCreate binds the views, sets up the toolbar with a text label on
 * the right, and builds four tabs, each backed by a Fragment_AF_CarApply.
 * MyPagerTabFragmentAdapter then links the TabLayout and ViewPager to those tabs. Both toolbar
 * taps go through one listener, which either closes the screen or opens CarApplyFormActivity after
 * setting F.flagToForm.
 */
package com.example.achcoasystemad.Activity.Affairs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.achcoasystemad.Activity.BaseActivity;
import com.example.achcoasystemad.Adapter.MyPagerTabFragmentAdapter;
import com.example.achcoasystemad.Fragment.Fragment_AF_CarApply;
import com.example.achcoasystemad.R;
import com.example.achcoasystemad.Utils.F;
import com.example.achcoasystemad.Utils.OnMultiClickListener;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class CarApplyActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.ib)
    ImageView ib;
    @BindView(R.id.toolbarRightFrame)
    FrameLayout toolbarRightFrame;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.bt_back)
    LinearLayout btBack;
    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    private List<Fragment> mFragment;
    private List<String> mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_apply);
        ButterKnife.bind(this);
        initial();

        // The back button and the right toolbar frame share one listener class; onMultiClick tells
        // them apart by view id.
        btBack.setOnClickListener(new MyOnClickListener());
        toolbarRightFrame.setOnClickListener(new MyOnClickListener());

        /**
         * tab标签页设置
         */
        mTitle = new ArrayList<>();
        // Titles and fragments line up by index: tab i shows mTitle[i] and the fragment from
        // newInstance(i+1). The four tabs therefore get arguments 1 to 4, and adding a title here
        // adds a tab with the next number.
        mTitle.add("签核中");
        mTitle.add("已归档");
        mTitle.add("已退回");
        mTitle.add("我的派车");
        mFragment = new ArrayList<>();
        for (int i = 0; i < mTitle.size(); i++) {
            mFragment.add(Fragment_AF_CarApply.newInstance(i+1));
        }
        MyPagerTabFragmentAdapter.addTab(mTabLayout,mViewPager,mFragment,mTitle,getSupportFragmentManager());
    }

    /**
     * Extends OnMultiClickListener, so taps arrive through onMultiClick rather than onClick.
     */
    private class MyOnClickListener extends OnMultiClickListener {
        @Override
        public void onMultiClick(View v) {
            switch (v.getId()) {
                case R.id.bt_back:
                    finish();
                    break;
                case R.id.toolbarRightFrame:
                    // F.flagToForm is a shared static field, and it is set to "1" before the form
                    // activity starts so that screen can read it.
                    F.flagToForm = "1";
                    Intent intent = new Intent(CarApplyActivity.this, CarApplyFormActivity.class);
                    startActivity(intent);
                    break;
            }
        }
    }

    @Override
    protected void initial() {
        super.initial();

        initToolbar();
        setToolbarTitle(getString(R.string.car_title_short));
        // The label is built in code: common_apply text in white, placed in the right toolbar
        // frame, which is the view whose tap opens the form.
        TextView tv = new TextView(activity);
        tv.setText(R.string.common_apply);
        tv.setTextColor(getResources().getColor(R.color.colorWhite));
        addToolbarRightFrame(tv);
    }
}
