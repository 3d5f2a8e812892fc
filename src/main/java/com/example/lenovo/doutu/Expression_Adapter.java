/*
 * Fills a RecyclerView with TextFaceBean items. Each item's image is loaded through GlideUtils
 * from the server's "/jjface/img/" path plus the item's name, and a tap on the image is reported
 * to a listener registered with setExpressionOnClick.
 */
package com.example.lenovo.doutu;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class Expression_Adapter extends BaseQuickAdapter<DataBeanNew.TextFaceBean, BaseViewHolder> {
    ExpressionOnClick expressionOnClick;
    public interface ExpressionOnClick{
        void onClick(int pos);
    }

    public void setExpressionOnClick(ExpressionOnClick expressionOnClick) {
        this.expressionOnClick = expressionOnClick;
    }

    public Expression_Adapter(int layoutResId, List<DataBeanNew.TextFaceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, DataBeanNew.TextFaceBean item) {
        ImageView imageView = helper.getView(R.id.expression_pic);
        // Example: an item named a.gif loads from MyApplication.server + "/jjface/img/a.gif".
        GlideUtils.getInstance().shop(MyApplication.server + "/jjface/img/" +item.getName(),imageView,mContext);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time with getLayoutPosition and not captured at
                // bind time, so it stays correct after items shift. The listener has to be
                // registered before the first tap.
                expressionOnClick.onClick(helper.getLayoutPosition());
            }
        });

    }
}
