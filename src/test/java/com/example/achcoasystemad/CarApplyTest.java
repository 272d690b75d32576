/*
 * Robolectric test that opens the car screen from the work tab, checks its title, its four tabs
 * and their page numbers, then taps the apply button twice and expects exactly one form before
 * going back.
 */
package com.example.achcoasystemad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.example.achcoasystemad.Activity.Affairs.CarApplyActivity;
import com.example.achcoasystemad.Activity.Affairs.CarApplyFormActivity;
import com.example.achcoasystemad.Activity.Base.HomeActivity;
import com.example.achcoasystemad.Adapter.MyPagerTabFragmentAdapter;
import com.example.achcoasystemad.Utils.F;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CarApplyTest extends AppTestBase {

    @Test
    public void carScreenFromTheWorkTabHasFourTabsAppliesOnceAndGoesBack() throws Exception {
        HomeActivity home = WorkTabTest.home();
        // Cell 0 of recyclerView3 is the car entry on the work tab.
        tap(home, R.id.recyclerView3, 0);
        Activity car = follow(home);
        assertTrue(car instanceof CarApplyActivity);
        assertEquals("公务派车", ((TextView) car.findViewById(R.id.toolbarTitle)).getText().toString());

        TabLayout tabs = car.findViewById(R.id.mTabLayout);
        String[] titles = {"签核中", "已归档", "已退回", "我的派车"};
        assertEquals(titles.length, tabs.getTabCount());
        MyPagerTabFragmentAdapter pages = (MyPagerTabFragmentAdapter) ((ViewPager) car.findViewById(R.id.mViewPager)).getAdapter();
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            // The index argument of each page is its tab position plus one, so 1 through 4.
            assertEquals(i + 1, pages.getItem(i).getArguments().getInt("index"));
        }

        FrameLayout apply = car.findViewById(R.id.toolbarRightFrame);
        assertEquals("申请", ((TextView) apply.getChildAt(0)).getText().toString());
        // The tap sets F.flagToForm to "1"; resetting it to "0" first shows that the change comes
        // from this tap.
        F.flagToForm = "0";
        // Two quick taps must open the form exactly once: follow takes the one started intent, and
        // the check after it finds no second one.
        apply.performClick();
        apply.performClick();
        assertEquals("1", F.flagToForm);
        assertTrue(follow(car) instanceof CarApplyFormActivity);
        assertNull(shadowOf(car).getNextStartedActivity());

        // The shared back button finishes the screen.
        car.findViewById(R.id.bt_back).performClick();
        assertTrue(car.isFinishing());
    }
}
