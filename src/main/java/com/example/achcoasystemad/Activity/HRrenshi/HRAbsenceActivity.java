/*
 * Leave form screen made of the common title bar from BaseActivity, with title_hrAbsence as its
 * heading.
 */
package com.example.achcoasystemad.Activity.HRrenshi;

import android.os.Bundle;

import com.example.achcoasystemad.Activity.BaseActivity;
import com.example.achcoasystemad.R;

/**
 * 请假单
 */
public class HRAbsenceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initMenuPage(R.string.title_hrAbsence);
    }
}
