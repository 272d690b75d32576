/*
 * Questionnaire screen made of the shared title bar alone, built by initMenuPage with the
 * title_questionnaire text.
 */
package com.example.achcoasystemad.Activity.Common;

import android.os.Bundle;

import com.example.achcoasystemad.Activity.BaseActivity;
import com.example.achcoasystemad.R;

/**
 * 问卷调查
 */
public class QuestionnaireActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initMenuPage(R.string.title_questionnaire);
    }
}
