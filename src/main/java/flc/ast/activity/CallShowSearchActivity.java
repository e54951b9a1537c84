/*
 * Shows a list of call-show resources handed over by the caller in a three-column grid under a
 * given title, and opens CallShowDetailActivity for a tapped item. Nothing is fetched here; the
 * list travels through a static field rather than the intent.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.CallShowListAdapter;
import flc.ast.databinding.ActivityCallShowSearchBinding;

import ggxx.time.zuji.R;

import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.bean.StkResBean;

public class CallShowSearchActivity extends BaseAc<ActivityCallShowSearchBinding> {

    private CallShowListAdapter mCallShowListAdapter;
    /**
     * Set by start and read in initView; being static, it is shared by every instance and keeps
     * the last list passed until the next start call replaces it.
     */
    private static List<StkResBean> mBeans;

    /**
     * Only the title goes into the intent; the list is stored before startActivity so it is in
     * place when initView runs, and a null list reaches setList as it is.
     */
    public static void start(Context context, String title, List<StkResBean> data) {
        Intent intent = IntentUtil.getIntent(context, CallShowSearchActivity.class);
        intent.putExtra("title", title);
        mBeans = data;
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_call_show_search;
    }

    @Override
    public void initView() {
        String title = getIntent().getStringExtra("title");
        mDataBinding.topStyle.tvTitle.setText(title);
        mDataBinding.topStyle.flBack.setOnClickListener(this);

        mCallShowListAdapter = new CallShowListAdapter();
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.recyclerView.setAdapter(mCallShowListAdapter);
        mCallShowListAdapter.setOnItemClickListener(this);
        // Rows come straight from the static list, and initData stays empty since there is no
        // paging or refresh.
        mCallShowListAdapter.setList(mBeans);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        if (FastClickUtil.isFastClick()) return;
        if (view.getId() == R.id.flBack) {
            onBackPressed();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        CallShowDetailActivity.start(mContext, mCallShowListAdapter.getItem(position));
    }

}
