/*
 * Home screen that puts WorkFragment in as its whole content view and has no layout of its own.
 */
package com.example.achcoasystemad.Activity.Base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.achcoasystemad.Fragment.WorkFragment;

/**
 * 首页：工作Tab
 */
public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the existing WorkFragment, so adding another
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new WorkFragment()).commit();
        }
    }
}
