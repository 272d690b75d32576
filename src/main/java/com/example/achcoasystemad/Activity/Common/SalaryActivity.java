/*
 * Salary lookup screen; onCreate builds only the shared title bar through initMenuPage, titled
 * with title_salary.
 */
package com.example.achcoasystemad.Activity.Common;

import android.os.Bundle;

import com.example.achcoasystemad.Activity.BaseActivity;
import com.example.achcoasystemad.R;

/**
 * 薪资查询
 */
public class SalaryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initMenuPage(R.string.title_salary);
    }
}
