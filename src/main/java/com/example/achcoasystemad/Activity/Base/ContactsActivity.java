/*
 * Phone contacts screen made of the shared title bar alone, titled from the title_contacts string
 * resource.
 */
package com.example.achcoasystemad.Activity.Base;

import android.os.Bundle;

import com.example.achcoasystemad.Activity.BaseActivity;
import com.example.achcoasystemad.R;

/**
 * 联系电话
 */
public class ContactsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initMenuPage(R.string.title_contacts);
    }
}
