/*
 * Holiday request screen made of the shared title bar alone, titled from the title_holidayApply
 * string resource.
 */
package com.example.achcoasystemad.Activity.HRrenshi;

import android.os.Bundle;

import com.example.achcoasystemad.Activity.BaseActivity;
import com.example.achcoasystemad.R;

/**
 * 休假申请
 */
public class HRpaCQActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initMenuPage(R.string.title_holidayApply);
    }
}
