/*
 * Screen for requesting an official car; onCreate lays out only the shared title bar from
 * BaseActivity, titled from title_carApply.
 */
package com.example.achcoasystemad.Activity.Affairs;

import android.os.Bundle;

import com.example.achcoasystemad.Activity.BaseActivity;
import com.example.achcoasystemad.R;

/**
 * 申请公务用车
 */
public class CarApplyFormActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initMenuPage(R.string.title_carApply);
    }
}
