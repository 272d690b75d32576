/*
 * One tab page of the car screen, created through newInstance with its tab number and showing an
 * empty FrameLayout.
 */
package com.example.achcoasystemad.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * 派车的一个 tab 页（1：签核中 2：已归档 3：已退回 4：我的派车）
 */
public class Fragment_AF_CarApply extends Fragment {
    private static final String ARG_INDEX = "index";

    public static Fragment_AF_CarApply newInstance(int index) {
        Fragment_AF_CarApply fragment = new Fragment_AF_CarApply();
        Bundle args = new Bundle();
        args.putInt(ARG_INDEX, index);
        // Kept in the arguments bundle, so the number survives when the framework recreates the
        // fragment through its empty constructor.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}
