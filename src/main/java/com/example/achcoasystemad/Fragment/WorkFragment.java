/*
 * Builds the work tab: three four-column grids of menu tiles, each filled from its own MenuBean
 * list and wired to a click listener that either opens a screen or shows a toast. onCreateView
 * inflates the layout and binds the views, then init fills the lists through loadMenuData, gives
 * each grid an adapter and a CommonDecoration, and registers the listeners. Each listener switches
 * on the tapped position, so a tile's action depends on its index in the list that loadMenuData
 * builds. Two flags track whether the view exists and whether lazyLoad has run; onDestroyView
 * resets both and releases the bindings.
 */
package com.example.achcoasystemad.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.achcoasystemad.Activity.Affairs.CarApplyActivity;
import com.example.achcoasystemad.Activity.BBS.ZBbbsActivity;
import com.example.achcoasystemad.Activity.Base.ContactsActivity;
import com.example.achcoasystemad.Activity.Common.QuestionnaireActivity;
import com.example.achcoasystemad.Activity.Common.SalaryActivity;
import com.example.achcoasystemad.Activity.HRrenshi.HRAbsenceActivity;
import com.example.achcoasystemad.Activity.HRrenshi.HRScheduleActivity;
import com.example.achcoasystemad.Activity.HRrenshi.HRpaCQActivity;
import com.example.achcoasystemad.Activity.HRrenshi.HRpaJBActivity;
import com.example.achcoasystemad.Adapter.CommonDecoration;
import com.example.achcoasystemad.Adapter.RecyclerViewAdapter;
import com.example.achcoasystemad.Bean.MenuBean;
import com.example.achcoasystemad.R;
import com.example.achcoasystemad.Utils.F;
import com.example.achcoasystemad.Utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作Tab
 */
public class WorkFragment extends BaseFragment {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbarRightFrame)
    FrameLayout toolbarRightFrame;
    /**
     * Returned by ButterKnife.bind and kept so that onDestroyView can release the bound views.
     */
    Unbinder unbinder;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;

    /**
     * One adapter per grid, each built over the matching listData list, so refilling that list
     * changes what the grid shows.
     */
    private RecyclerViewAdapter adapterRv1,adapterRv2,adapterRv3;
    /**
     * Set by lazyLoad and cleared in onDestroyView, so the guard in lazyLoad passes once per view
     * lifetime.
     */
    private boolean mHasLoadedOnce = false;
    /**
     * Becomes true only after the views are bound and init has run, and goes back to false when
     * the view is destroyed.
     */
    private boolean isPrepared = false;

    /**
     * The lists are fields and outlive the view, so the same instances are refilled on every view
     * creation.
     */
    private List<MenuBean> listData1 = new ArrayList<>();
    private List<MenuBean> listData2 = new ArrayList<>();
    private List<MenuBean> listData3 = new ArrayList<>();

    /**
     * 当前Fragment渲染视图View，在这个方法中，可以通过inflater新建一个View,
     * 也可以在XML中定义一个视图
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without a parent and returned, so the fragment container attaches
        // it.
        View rootView = View.inflate(getContext(), R.layout.fragment_work,null);
        // Binding must come before init, which uses recyclerView1 to recyclerView3 and would hit
        // null fields otherwise.
        unbinder = ButterKnife.bind(this, rootView);

        init();

        // Set before calling lazyLoad so that its isPrepared check passes on this first call.
        isPrepared = true;
        lazyLoad();
        toolbarTitle.setText(R.string.toolbartitle_2);//设置标题

        return rootView;
    }

    @Override
    protected void lazyLoad() {
        // Passes only while the view is ready and nothing has loaded yet; the body only records
        // that it ran.
        if (!mHasLoadedOnce && isPrepared) {

            mHasLoadedOnce = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound view references; the @BindView fields are not valid again until the next
        // onCreateView.
        unbinder.unbind();


        // Resetting both flags lets the next onCreateView pass the lazyLoad guard again.
        mHasLoadedOnce = false;
        isPrepared = false;
    }

    /**
     * 初始化三组菜单及点击事件
     */
    private void init() {
        // Must run before the adapters are built, so they start out holding the filled lists.
        loadMenuData();

        //信息中心
        recyclerView1.setLayoutManager(new GridLayoutManager(getContext(), 4));
        //分隔线
        recyclerView1.addItemDecoration(new CommonDecoration(getContext()));

        // The adapter keeps listData1, whose order sets the positions used in the switch below.
        adapterRv1 = new RecyclerViewAdapter(getContext(), listData1);

        recyclerView1.setAdapter(adapterRv1);

        // position is the index into listData1, for example 2 is the third entry, title_salary,
        // which opens SalaryActivity.
        adapterRv1.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent;
                // listData1 has 8 entries; positions 5 to 7 are blank padding tiles that match no
                // case, so tapping them does nothing.
                switch (position) {
                    case 0://公司BBS
                        // The board type goes through the shared static F.bbsType rather than an
                        // Intent extra, so it is set before the screen starts.
                        F.bbsType = "0";
                        intent  = new Intent(getContext(), ZBbbsActivity.class);
                        startActivity(intent);
                        break;
                    case 1://部门BBS
                        F.bbsType = "1";
                        intent  = new Intent(getContext(), ZBbbsActivity.class);
                        startActivity(intent);
                        break;
                    case 2://薪资查询
                        intent  = new Intent(getContext(), SalaryActivity.class);
                         startActivity(intent);
                        break;
                    case 3://问卷调查
                        intent  = new Intent(getContext(), QuestionnaireActivity.class);
                        startActivity(intent);
                        break;
                    case 4://报表统计
                         // This tile opens no screen and only shows the R.string.message_close
                         // text.
                         ToastUtil.show(getContext(),getString(R.string.message_close));

                        break;
                }
            }
        });

        //行政事务
        recyclerView2.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView2.addItemDecoration(new CommonDecoration(getContext()));
        adapterRv2 = new RecyclerViewAdapter(getContext(), listData2);
        recyclerView2.setAdapter(adapterRv2);
        adapterRv2.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent;
                // listData2 has 8 entries; position 7 is the blank padding tile and falls to
                // default.
                switch (position) {
                    case 0://HR排班
                        intent  = new Intent(getContext(), HRScheduleActivity.class);
                        startActivity(intent);
                        break;
                    case 1://加班申情
                        intent  = new Intent(getContext(), HRpaJBActivity.class);
                        startActivity(intent);
                        break;
                    case 2://休假申情
                        intent  = new Intent(getContext(), HRpaCQActivity.class);
                        startActivity(intent);
                        break;
                    case 3://请假单
                        intent  = new Intent(getContext(), HRAbsenceActivity.class);
                        startActivity(intent);
                        break;
                    case 4://厂内出差申请
                        // Positions 4 and 5 open no screen and only show the message_close toast.
                        ToastUtil.show(getContext(),getString(R.string.message_close));
                        break;
                    case 5://厂外出差申请
                        ToastUtil.show(getContext(),getString(R.string.message_close));
                        break;
                    case 6://联系电话
                        intent  = new Intent(getContext(), ContactsActivity.class);
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });

        //公务事务
        recyclerView3.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView3.addItemDecoration(new CommonDecoration(getContext()));
        adapterRv3 = new RecyclerViewAdapter(getContext(), listData3);
        recyclerView3.setAdapter(adapterRv3);
        adapterRv3.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent;
                // listData3 has 4 entries; position 3 is the blank padding tile, which matches no
                // case and is ignored.
                switch (position) {
                    case 0://申请公务用车
                        intent  = new Intent(getContext(), CarApplyActivity.class);
                     startActivity(intent);
                        break;
                    case 1://订票
                        ToastUtil.show(getContext(),getString(R.string.message_close));
                break;
                    case 2://公务督办
                        ToastUtil.show(getContext(),getString(R.string.message_close));
                        break;
                }
            }
        });
    }

    /**
     * Entry order sets each tile's switch position, and the blank entries (empty label, white80
     * icon) pad each grid to whole rows of 4: listData1 gives 8 tiles in 2 rows, listData2 gives 8
     * in 2 rows, listData3 gives 4 in 1 row.
     */
    private void loadMenuData() {
        // 视图重建时同一实例会再次进入，先清空避免菜单重复
        this.listData1.clear();
        this.listData2.clear();
        this.listData3.clear();

        // Index 0 of listData1, matched by case 0 of its listener; adding or moving an entry here
        // shifts every later case.
        this.listData1.add(new MenuBean(this.getString(R.string.title_zbBBS),R.mipmap.zb_bbs));
        this.listData1.add(new MenuBean(this.getString(R.string.title_gsBBS),R.mipmap.gs_bbs));
        this.listData1.add(new MenuBean(this.getString(R.string.title_salary),R.mipmap.salary));
        this.listData1.add(new MenuBean(this.getString(R.string.title_questionnaire),R.mipmap.questionnaire));
        this.listData1.add(new MenuBean(this.getString(R.string.title_report),R.mipmap.report));
        // Padding starts at index 5; these three blank tiles fill the second row of four.
        this.listData1.add(new MenuBean("",R.mipmap.white80));
        this.listData1.add(new MenuBean("",R.mipmap.white80));
        this.listData1.add(new MenuBean("",R.mipmap.white80));
        this.listData2.add(new MenuBean(this.getString(R.string.title_hrSchedule),R.mipmap.hr_schedule));
        this.listData2.add(new MenuBean(this.getString(R.string.title_overTimeApply),R.mipmap.over_time_apply));
        this.listData2.add(new MenuBean(this.getString(R.string.title_holidayApply),R.mipmap.holiday_apply));
        this.listData2.add(new MenuBean(this.getString(R.string.title_hrAbsence),R.mipmap.hr_absence ));
        this.listData2.add(new MenuBean(this.getString(R.string.title_errandInternal),R.mipmap.errand_internal));
        this.listData2.add(new MenuBean(this.getString(R.string.title_errandDelay),R.mipmap.errand_delay));
        this.listData2.add(new MenuBean(this.getString(R.string.title_contacts),R.mipmap.contacts));
        // A single blank tile at index 7 completes the second row after the seven real entries.
        this.listData2.add(new MenuBean("",R.mipmap.white80));
        this.listData3.add(new MenuBean(this.getString(R.string.title_carApply),R.mipmap.car_apply));
        this.listData3.add(new MenuBean(this.getString(R.string.title_bookTicket),R.mipmap.book_ticket));
        this.listData3.add(new MenuBean(this.getString(R.string.title_regulatory),R.mipmap.regulatory));
        // A single blank tile at index 3 completes the one row after the three real entries.
        this.listData3.add(new MenuBean("",R.mipmap.white80));

      }

}
