/*
 * Builds HomeActivity under Robolectric and checks its work tab, which has three menu grids. It
 * then taps single cells and checks what each one does. Cells 0 and 1 of the first grid open
 * ZBbbsActivity with a matching F.bbsType and title. One cell of the third grid shows a toast and
 * starts nothing. Cell 5 of the first grid starts nothing and shows no toast.
 */
package com.example.achcoasystemad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.achcoasystemad.Activity.BBS.ZBbbsActivity;
import com.example.achcoasystemad.Activity.Base.HomeActivity;
import com.example.achcoasystemad.Utils.F;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WorkTabTest extends AppTestBase {

    /** Shows the work tab as HomeActivity does. */
    static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs the work posted to the main looper, so the grids are filled and laid out before any
        // assertion reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void gridsShowTheMenusAndEachTapDoesWhatItsCaseSays() throws Exception {
        HomeActivity home = home();
        assertEquals("工作", ((TextView) home.findViewById(R.id.toolbarTitle)).getText().toString());
        int[] cells = {8, 8, 4};
        int[] grids = {R.id.recyclerView1, R.id.recyclerView2, R.id.recyclerView3};
        for (int i = 0; i < grids.length; i++) {
            RecyclerView grid = home.findViewById(grids[i]);
            assertEquals(cells[i], grid.getAdapter().getItemCount());
            // Equal child and item counts show every cell is laid out, which the lookup of
            // position 6 by view holder relies on.
            assertEquals(cells[i], grid.getChildCount());
        }
        RecyclerView grid2 = home.findViewById(R.id.recyclerView2);
        TextView title = grid2.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.tv_title);
        assertEquals("联系电话", title.getText().toString());

        String[] types = {"0", "1"};
        String[] titles = {"公司BBS", "部门BBS"};
        // Position 0 maps to type "0" and 公司BBS, and position 1 maps to type "1" and 部门BBS.
        for (int position = 0; position < 2; position++) {
            tap(home, R.id.recyclerView1, position);
            Activity bbs = follow(home);
            assertTrue(bbs instanceof ZBbbsActivity);
            assertEquals(types[position], F.bbsType);
            assertEquals(titles[position], ((TextView) bbs.findViewById(R.id.toolbarTitle)).getText().toString());
            // Closes the board before the next tap, so follow sees only the activity that tap
            // starts.
            bbs.findViewById(R.id.bt_back).performClick();
            assertTrue(bbs.isFinishing());
        }

        tap(home, R.id.recyclerView3, 2);
        assertEquals("此功能暂未开放", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        // Clears earlier toasts, so the final null check sees only what the next tap shows.
        ShadowToast.reset();
        tap(home, R.id.recyclerView1, 5);
        assertNull(shadowOf(home).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());
    }
}
