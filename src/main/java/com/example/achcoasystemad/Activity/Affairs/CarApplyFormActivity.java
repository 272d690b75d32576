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
        setContentView(R.layout.activity_base);
        initial();
    }

    @Override
    protected void initial() {
        super.initial();
        initToolbar();
        setToolbarTitle(getString(R.string.title_carApply));
    }
}
