package com.example.lenovo.doutu;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * Advert shown when a picture opens. A tap on the image or the close button hands the view's tag
 * ("image" or "close") to the callback, which decides what happens.
 */
public class AdvertDialog extends Dialog implements View.OnClickListener {
    AdvertClick advertClick;
    public interface AdvertClick{
        void advert(Dialog dialog, String tag);
    }

    public AdvertDialog(Context context, int theme, AdvertClick advertClick) {
        super(context, theme);
        this.advertClick = advertClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.advert_dialog);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.advert_image).setOnClickListener(this);
        findViewById(R.id.advert_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        advertClick.advert(this, (String) v.getTag());
    }
}
