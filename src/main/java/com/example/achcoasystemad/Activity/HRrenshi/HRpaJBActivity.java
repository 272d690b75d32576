/*
 * Overtime request screen made of the common title bar alone, with title_overTimeApply as its
 * title.
 */
package com.example.achcoasystemad.Activity.HRrenshi;

import android.os.Bundle;

import com.example.achcoasystemad.Activity.BaseActivity;
import com.example.achcoasystemad.R;

/**
 * 加班申请
 */
public class HRpaJBActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initMenuPage(R.string.title_overTimeApply);
    }
}
