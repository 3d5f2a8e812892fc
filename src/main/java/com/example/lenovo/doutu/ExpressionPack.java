/*
 * Builds the pack tab. A fixed list of three packs fills a horizontal list, and the newFace data
 * from Expression.loadData fills a vertical one. allNewFace keeps the full server list. search
 * rebuilds newFace, the list adapterTwo shows, from allNewFace, so adapterTwo, search and the
 * click handlers all share that one list object. Both lists open ExpressionPage through
 * Expression.openPage with frompage "yes".
 */
package com.example.lenovo.doutu;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Pack tab: the pack list, a banner, and the server's newFace list, which the search box filters.
 * A tap on either list opens the picture with its random list.
 */
public class ExpressionPack extends Fragment {
    @BindView(R.id.headName)
    TextView headName;
    @BindView(R.id.expression_pack_search)
    ImageView searchPic;
    @BindView(R.id.expression_pack_oneRv)
    RecyclerView one_Rv;
    @BindView(R.id.expression_pack_pic)
    SimpleDraweeView simpleDraweeView;
    @BindView(R.id.expression_pack_twoRv)
    RecyclerView two_rv;
    @BindView(R.id.title_bar)
    Toolbar titleBar;
    @BindView(R.id.search)
    EditText Edsearch;
    private Unbinder bind;

    /**
     * Rebuilt from scratch in each onCreateView, which the clear below ensures.
     */
    private final List<ExperssionBean> packs = new ArrayList<>();
    // Everything the server gave, and the part of it that the search leaves in two_rv.
    private final List<DataBeanNew.NewFaceBean> allNewFace = new ArrayList<>();
    private final List<DataBeanNew.NewFaceBean> newFace = new ArrayList<>();
    /**
     * Kept in a field so search can notify it after it refills newFace.
     */
    private Expressionpack_Adapter_Two adapterTwo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.expression_pack, container, false);
        bind = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(this, titleBar);
        headName.setText("表情包");

        // The fragment can outlive its view, so clearing first stops a second onCreateView from
        // holding six packs.
        packs.clear();
        packs.add(new ExperssionBean(MyApplication.server + "/jjface/img/pack1.png", "猫咪"));
        packs.add(new ExperssionBean(MyApplication.server + "/jjface/img/pack2.png", "狗狗"));
        packs.add(new ExperssionBean(MyApplication.server + "/jjface/img/pack3.png", "熊猫"));
        Expressionpack_Adapter adapter = new Expressionpack_Adapter(R.layout.expression_pack_item, packs);
        adapter.setExperssionClick(new Expressionpack_Adapter.ExperssionClick() {
            @Override
            public void onclick(int pos) {
                // The pack's cover address itself is the picture opened.
                Expression.openPage(getActivity(), packs.get(pos).getPic(), "yes");
            }
        });
        one_Rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        one_Rv.setAdapter(adapter);

        simpleDraweeView.setImageURI(Uri.parse(MyApplication.server + "/jjface/img/banner.png"));

        adapterTwo = new Expressionpack_Adapter_Two(R.layout.expression_pack_item_two, newFace);
        adapterTwo.setExperssionClick(new Expressionpack_Adapter_Two.ExperssionTwoClick() {
            @Override
            public void onclick(int pos) {
                // Indexes the filtered list, which is the same one the adapter draws, so the
                // position matches what was tapped.
                Expression.openPage(getActivity(), MyApplication.server + "/jjface/img/" + newFace.get(pos).getName(), "yes");
            }
        });
        two_rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        two_rv.setAdapter(adapterTwo);

        searchPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Filters only when the search icon is tapped, not on each keystroke.
                search(Edsearch.getText().toString());
            }
        });

        Expression.loadData(new Expression.DataCallback() {
            @Override
            public void onData(DataBeanNew data) {
                // Clear then add, so a repeat load replaces the data instead of doubling it.
                allNewFace.clear();
                allNewFace.addAll(data.getNewFace());
                // An empty word keeps every item, so this shows the whole list.
                search("");
            }
        });
        return view;
    }

    // Leaves the items whose text holds the word; an empty word leaves them all.
    private void search(String word) {
        newFace.clear();
        for (DataBeanNew.NewFaceBean item : allNewFace) {
            // String.valueOf turns a null text into "null", so a null text never throws; with word
            // "猫", a text "开心猫" stays and "狗" goes.
            if (String.valueOf(item.getText()).contains(word)) {
                newFace.add(item);
            }
        }
        // Runs even when nothing matched, so an empty result also clears the list on screen.
        adapterTwo.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bind.unbind();
    }
}
