/*
 * Shows a list of image addresses. Each string is passed as it is to GlideUtils to load into the
 * item's image, and a tap on the image is reported to the NewExpressionOnClick listener by the
 * item's current layout position.
 */
package com.example.lenovo.doutu;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    NewExpressionOnClick expressionOnClick;
    public interface NewExpressionOnClick{
        void onClick(int pos);
    }

    public void setExpressionOnClick(NewExpressionOnClick expressionOnClick) {
        this.expressionOnClick = expressionOnClick;
    }

    public NewAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.expression_pic);
        // The item is used with no prefix, so each entry has to be a complete address that
        // GlideUtils can load.
        GlideUtils.getInstance().shop(item,imageView,mContext);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reading the position at click time keeps it correct after insertions or
                // removals. The listener has to be set before any tap.
                expressionOnClick.onClick(helper.getLayoutPosition());
            }
        });

    }
}
