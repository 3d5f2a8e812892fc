/*
 * Shows NewFaceBean items in rows. Each row loads server + "/jjface/img/" + name into a
 * SimpleDraweeView, shows the item's text, and reports a tap on the row layout by position through
 * ExperssionTwoClick.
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

public class Expressionpack_Adapter_Two extends BaseQuickAdapter<DataBeanNew.NewFaceBean, BaseViewHolder> {

    ExperssionTwoClick experssionClick;

    public interface ExperssionTwoClick{
        void onclick(int pos);
    }

    public void setExperssionClick(ExperssionTwoClick experssionClick) {
        this.experssionClick = experssionClick;
    }

    public Expressionpack_Adapter_Two(int layoutResId, List<DataBeanNew.NewFaceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, DataBeanNew.NewFaceBean item) {
        SimpleDraweeView imageView=helper.getView(R.id.expression_pack_item_pic_two);
        if (ObjectUtils.isNotEmpty(item)) {
            // Example: the name b.png gives the URI MyApplication.server + "/jjface/img/b.png".
            imageView.setImageURI(Uri.parse(MyApplication.server + "/jjface/img/"+item.getName()));
        }
        // String.valueOf turns whatever getText returns into a string, and a null value becomes
        // the text "null".
        helper.setText(R.id.expression_pack_item_tv_two,String.valueOf(item.getText()));
        LinearLayout linearLayout=helper.getView(R.id.expression_pack_layout_two);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position comes from getLayoutPosition at click time. The listener is the one
                // set through setExperssionClick and has to be present before any tap.
                experssionClick.onclick(helper.getLayoutPosition());
            }
        });
    }
}
