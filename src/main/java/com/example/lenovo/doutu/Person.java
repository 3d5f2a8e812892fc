/*
 * Fragment for the personal tab. It inflates its layout, binds its views, and lets ImmersionBar
 * offset the title bar for the status bar. It handles two rows: the feedback row opens the
 * FeedBack activity, and the update row shows a NoVersionDialog whose button only dismisses it. A
 * binding is made in each onCreateView and released in onDestroyView, following the view's
 * lifetime instead of the fragment's.
 */
package com.example.lenovo.doutu;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;

public class Person extends Fragment {
    @BindView(R.id.person_feedback)
    RelativeLayout personFeedback;
    @BindView(R.id.person_updata)
    RelativeLayout personUpdata;
    @BindView(R.id.headName)
    TextView name;
    @BindView(R.id.title_bar)
    Toolbar titleBar;
    private Unbinder bind;
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.person, container,false);
        bind = ButterKnife.bind(this, view);
        // setTitleBar offsets the toolbar by the status bar height, so the content sits below it
        // in the immersive layout.
        ImmersionBar.setTitleBar(this, titleBar);
        return view;
    }


    @OnClick({R.id.person_feedback, R.id.person_updata})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.person_feedback:
                startActivity(new Intent(getActivity(), FeedBack.class));
                break;
            case R.id.person_updata:
                checkVersion();
                break;
        }
    }

    //显示无新版本弹框
    private void checkVersion() {
        new NoVersionDialog(getActivity(), new NoVersionDialog.ReMindonclick() {
            @Override
            public void onitemclick(Dialog dialog) {
                // Dismissing is all the callback does, since the dialog offers no other choice.
                dialog.dismiss();
            }
        }).show();

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding in onDestroyView frees the old views while the fragment itself may live on and
        // inflate a new view later.
        bind.unbind();
    }
}
