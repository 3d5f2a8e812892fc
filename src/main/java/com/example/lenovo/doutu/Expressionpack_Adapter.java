/*
 * Shows ExperssionBean items as a cover picture in a Fresco SimpleDraweeView with a name label
 * below it. A tap anywhere on the row layout is forwarded to the ExperssionClick listener as the
 * row's position. The picture string is parsed as a complete URI, with no server prefix added as
 * in the other adapters.
 */
package com.example.lenovo.doutu;

import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class Expressionpack_Adapter extends BaseQuickAdapter<ExperssionBean, BaseViewHolder> {
    ExperssionClick experssionClick;
    public interface ExperssionClick{
        void onclick(int pos);
    }

    public void setExperssionClick(ExperssionClick experssionClick) {
        this.experssionClick = experssionClick;
    }

    public Expressionpack_Adapter(int layoutResId, List<ExperssionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, ExperssionBean item) {
        SimpleDraweeView imageView=helper.getView(R.id.expression_pack_item_pic);
        // With no picture the drawee is cleared, so a reused holder shows no earlier cover.
        if (ObjectUtils.isNotEmpty(item.getPic())) {
            // Any non-empty string is parsed as a URI as it stands, so it has to be a full address
            // that Fresco can load.
            imageView.setImageURI(Uri.parse(item.getPic()));
        } else {
            imageView.setImageURI((Uri) null);
        }
        helper.setText(R.id.expression_pack_item_tv,item.getName());
        LinearLayout linearLayout=helper.getView(R.id.expression_pack_layout);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is looked up when the click happens, so it reflects the row's
                // current place in the list. setExperssionClick has to be called before the first
                // tap.
                experssionClick.onclick(helper.getLayoutPosition());
            }
        });
    }
}
