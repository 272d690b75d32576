/*
 * Feeds a ViewPager from two parallel lists, fragments and their tab titles, and addTab wires a
 * TabLayout to it. Position i in each list describes the same page, so the two lists must be the
 * same length.
 */
package com.example.achcoasystemad.Adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * ViewPager 的分页：每页一个 Fragment，标题即 tab 标签
 */
public class MyPagerTabFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragment;
    private final List<String> mTitle;

    public MyPagerTabFragmentAdapter(FragmentManager fm, List<Fragment> mFragment, List<String> mTitle) {
        // With this behavior only the visible page is resumed, and the other pages stay at most
        // started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mFragment = mFragment;
        this.mTitle = mTitle;
    }

    /** 给 ViewPager 装上分页，并把 TabLayout 与它关联 */
    public static void addTab(TabLayout tabLayout, ViewPager viewPager, List<Fragment> fragments, List<String> titles, FragmentManager fm) {
        viewPager.setAdapter(new MyPagerTabFragmentAdapter(fm, fragments, titles));
        // This must follow setAdapter, because the tabs are built from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragment.get(position);
    }

    @Override
    public int getCount() {
        return mFragment.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitle.get(position);
    }
}
