/*
 * Dialog that uses the R.style.dialog theme and the noversion layout, and cannot be closed by
 * touching outside it. When its single button is pressed it passes itself to the ReMindonclick
 * callback, so the caller decides whether to dismiss it.
 */
package com.example.lenovo.doutu;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class NoVersionDialog extends Dialog implements View.OnClickListener {
    ReMindonclick onclick;
    public interface ReMindonclick{
        void onitemclick(Dialog dialog);
    }

    public NoVersionDialog(Context context,ReMindonclick reMindonclick) {
        super(context, R.style.dialog);
        onclick=reMindonclick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.noversion);
        // Touching outside does not close the dialog, so the button callback is the only path to
        // dismissal that this class sets up.
        setCanceledOnTouchOutside(false);
        initview();
    }

    private TextView know;
    private void initview() {
        // The button exists only after setContentView, which is why initview runs from onCreate
        // and not from the constructor.
        know = findViewById(R.id.noversion_query);
        know.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.noversion_query:
                // The dialog stays open unless the callback dismisses it.
                onclick.onitemclick(this);
                break;
        }

    }
}
