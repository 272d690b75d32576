/*
 * Abstract fragment base that requires subclasses to load their data in lazyLoad.
 */
package com.example.achcoasystemad.Fragment;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    /** 视图就绪后加载数据 */
    protected abstract void lazyLoad();
}
