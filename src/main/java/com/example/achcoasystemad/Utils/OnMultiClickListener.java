/*
 * Click listener that passes clicks on to onMultiClick at most once per second for each instance.
 */
package com.example.achcoasystemad.Utils;

import android.view.View;

/**
 * 防止连续点击：与上一次有效点击相隔不足 MIN_CLICK_DELAY_TIME 的点击被忽略
 */
public abstract class OnMultiClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Starts at 0, so the first click always passes; for clicks at t, t+500 and t+1000 ms, only
     * the middle one is dropped.
     */
    private long lastClickTime;

    public abstract void onMultiClick(View v);

    @Override
    public void onClick(View v) {
        long curClickTime = System.currentTimeMillis();
        if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            onMultiClick(v);
        }
    }
}
