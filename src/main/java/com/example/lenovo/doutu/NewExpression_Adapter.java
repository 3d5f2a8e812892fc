/*
 * Shows a list of file names. Each name is appended to the server's "/jjface/face/" path and
 * loaded with GlideUtils, and a tap on an image is passed by layout position to the
 * ExpressionOnClick listener.
 */
package com.example.lenovo.doutu;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewExpression_Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
    ExpressionOnClick expressionOnClick;
    public interface ExpressionOnClick{
        void onClick(int pos);
    }

    public void setExpressionOnClick(ExpressionOnClick expressionOnClick) {
        this.expressionOnClick = expressionOnClick;
    }

    public NewExpression_Adapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.expression_pic);

        // Example: "x.gif" loads from MyApplication.server + "/jjface/face/x.gif". This folder is
        // different from the "/jjface/img/" folder used by Expression_Adapter.
        GlideUtils.getInstance().shop(MyApplication.server + "/jjface/face/" +item,imageView,mContext);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setExpressionOnClick has to be called before the first tap, because the listener
                // is read here without a check.
                expressionOnClick.onClick(helper.getLayoutPosition());
            }
        });

    }
}
