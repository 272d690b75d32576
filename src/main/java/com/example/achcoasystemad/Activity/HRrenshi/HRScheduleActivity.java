/*
 * Shift schedule screen; initMenuPage lays out the shared title bar and sets title_hrSchedule as
 * its heading.
 */
package com.example.achcoasystemad.Activity.HRrenshi;

import android.os.Bundle;

import com.example.achcoasystemad.Activity.BaseActivity;
import com.example.achcoasystemad.R;

/**
 * HR排班
 */
public class HRScheduleActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initMenuPage(R.string.title_hrSchedule);
    }
}
