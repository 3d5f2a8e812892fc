/*
 * Main screen that hosts three tab fragments in one FrameLayout. addOrShowFragment switches among
 * them by showing the chosen fragment and hiding the current one instead of replacing it, so each
 * tab keeps its state. currentFragment is the shared record of which tab is shown:
 * addOrShowFragment reads and updates it, and onCreate rebuilds it after a restore. Fragments are
 * added under the three tag constants so they can be found again by tag. A back press first asks
 * the ad SDK whether to show an install prompt before exiting.
 */
package com.example.lenovo.doutu;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bytedance.sdk.openadsdk.downloadnew.core.ExitInstallListener;
import com.gyf.immersionbar.ImmersionBar;

public class MainActivity extends AppCompatActivity {

    /**
     * These tags are used both when adding the fragments and when finding them again in onCreate.
     */
    public static final String EXPRESSION="EXPRESSION";
    public static final String EXPRESSION_PACK="EXPRESSION_PACK";
    public static final String PERSON="PERSON";

    @BindView(R.id.expression)
    RadioButton expression;
    @BindView(R.id.expression_pack)
    RadioButton expressionPack;
    @BindView(R.id.person)
    RadioButton person;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    @BindView(R.id.main_radiogroup)
    RadioGroup radioGroup;

    private Expression expression_fg;
    private ExpressionPack expressionPack_fg;
    private Person person_gf;


    /**
     * The fragment now shown. It stays null until the first addOrShowFragment, or until it is
     * recovered from restored fragments.
     */
    private Fragment currentFragment;
    private Unbinder bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        bind = ButterKnife.bind(this);
        ImmersionBar.with(this)
                .init();

        // After a restore the fragments come back under their tags, with their hidden state, and are
        // reused; the one still shown stays current.
        FragmentManager fragmentManager = getSupportFragmentManager();
        expressionPack_fg = (ExpressionPack) fragmentManager.findFragmentByTag(EXPRESSION_PACK);
        expression_fg = (Expression) fragmentManager.findFragmentByTag(EXPRESSION);
        person_gf = (Person) fragmentManager.findFragmentByTag(PERSON);
        // A missing pack fragment is taken to mean a fresh start. On a restore it is always
        // present, because it is the first tab ever added.
        if (expressionPack_fg == null) {
            //首次运行优先显示表情包页面
            expressionPack_fg = new ExpressionPack();
            addOrShowFragment(expressionPack_fg, EXPRESSION_PACK);
        } else {
            // Tabs never opened come back as null and are skipped. If more than one fragment is
            // visible, the last one in this array order becomes current.
            for (Fragment fragment : new Fragment[]{expressionPack_fg, expression_fg, person_gf}) {
                if (fragment != null && !fragment.isHidden()) {
                    currentFragment = fragment;
                }
            }
        }
        TTAdManagerHolder.get().requestPermissionIfNecessary(this);
    }

    private void addOrShowFragment(Fragment fragment, String KEY) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Tapping the tab already shown does nothing, so no empty transaction is committed.
        if (currentFragment != fragment) {
            // The first time, a fragment is added under its tag so findFragmentByTag can find it
            // later. After that it is only shown again.
            if (fragment.isAdded()) {
                transaction.show(fragment);
            } else {
                transaction.add(R.id.framelayout, fragment, KEY);
            }
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            // commitAllowingStateLoss lets the switch happen even after state has been saved. The
            // cost is that this change may be lost if the activity is then restored.
            transaction.commitAllowingStateLoss();
            currentFragment = fragment;
        }

    }

    @OnClick({R.id.expression, R.id.expression_pack, R.id.person})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.expression://表情页
                // Created on the first tap and reused after, like the pack fragment.
                if (expression_fg == null) {
                    expression_fg = new Expression();
                }
                addOrShowFragment(expression_fg, EXPRESSION);
                break;
            case R.id.expression_pack://表情包页
                // No null check is needed here, because onCreate always sets the pack fragment,
                // either from its tag or as a new instance.
                addOrShowFragment(expressionPack_fg, EXPRESSION_PACK);
                break;
            case R.id.person://个人页
                if (person_gf == null) {
                    person_gf = new Person();
                }
                addOrShowFragment(person_gf, PERSON);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        //调用sdk接口
        boolean isShowInstallDialog = TTAdManagerHolder.get().tryShowInstallDialogWhenExit(this,
                new ExitInstallListener() {
                    @Override
                    public void onExitInstall() {
                        MainActivity.this.finish();//如果用户没有点安装，手动 finish activity
                    }
                });
        if (!isShowInstallDialog) {
          //没有待安装apk，走正常退出
            super.onBackPressed();
        }
        //如果有待安装apk，等待用户确认安装弹框的反馈，无论取消或者确认安装，都需要手动finsh activity
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding releases the bound RadioButtons and the group, and removes the click
        // listeners.
        bind.unbind();
    }
}
