/*
 * Bulletin board screen made of the shared title bar alone, titled according to the global
 * F.bbsType.
 */
package com.example.achcoasystemad.Activity.BBS;

import android.os.Bundle;

import com.example.achcoasystemad.Activity.BaseActivity;
import com.example.achcoasystemad.R;
import com.example.achcoasystemad.Utils.F;

/**
 * 公司/部门BBS（F.bbsType 0：公司公告 1：部门公告）
 */
public class ZBbbsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // "1" selects title_gsBBS and any other value selects title_zbBBS; F.bbsType must be set
        // before this screen opens.
        initMenuPage(F.bbsType.equals("1") ? R.string.title_gsBBS : R.string.title_zbBBS);
    }
}
