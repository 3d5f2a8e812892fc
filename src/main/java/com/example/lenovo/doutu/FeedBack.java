/*
 * Feedback screen. A counter tracks the characters in the feedback field as the user types. On
 * submit, three checks run in order: the feedback is not blank, the mailbox field is not empty,
 * and the mailbox passes CheckUtils.isEmail. The first check that fails shows a short toast, and
 * when all three pass the activity closes. The back icon also closes the activity. View bindings
 * are created in onCreate and released in onDestroy.
 */
package com.example.lenovo.doutu;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

public class FeedBack extends AppCompatActivity {

    private TextWacther textWacther;

    @BindView(R.id.head_back)
    ImageView headBack;
    @BindView(R.id.normal_headName)
    TextView headName;
    @BindView(R.id.feedback_edit)
    EditText editText;
    @BindView(R.id.feedback_num)
    TextView editNum;
    @BindView(R.id.feedback_postbox_edit)
    EditText editText_postbox;
    @BindView(R.id.feedback_submit)
    TextView submit;
    private Unbinder bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature has to be requested before super.onCreate and setContentView, because
        // requesting it after the content is set throws.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feed_back);
        // Bind only after setContentView, since the bound views come from that layout.
        bind = ButterKnife.bind(this);
        ImmersionBar.with(this).init();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        headName.setText("意见反馈");
        textWacther = new TextWacther();
        editText.addTextChangedListener(textWacther);
    }

    /**
     * Only afterTextChanged does any work. The other two callbacks are left empty.
     */
    public class TextWacther implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            int length = s.length();
            // Example: 12 characters typed shows "12/999". The number is only displayed, and this
            // code does not stop input past it.
            editNum.setText(length + "/999");
        }
    }

    @OnClick({R.id.head_back, R.id.feedback_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            case R.id.feedback_submit:
                // The feedback is trimmed, so text made only of spaces counts as empty. The
                // mailbox is not trimmed for its emptiness test, so a mailbox of only spaces
                // passes that test and goes on to isEmail.
                if (ObjectUtils.isEmpty(editText.getText().toString().trim())) {
                    ToastUtils.showShort("请输入您的宝贵意见");
                }
                else if (ObjectUtils.isEmpty(editText_postbox.getText().toString())) {
                    ToastUtils.showShort("请输入您的邮箱");
                }
                else if (CheckUtils.isEmail(editText_postbox.getText().toString())!=true){
                    ToastUtils.showShort("请输入合法的邮箱");
                }
                else {
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding clears the view fields and removes the click listeners that ButterKnife
        // attached.
        bind.unbind();
    }
}
