/*
 * Finds MainActivity's three tab buttons, its frame and its radio group, and sends each tab's
 * click to the activity's single onViewClicked. The clicked view is passed along so the activity
 * can tell the tabs apart. The views that got listeners are kept in fields so that unbind can take
 * the listeners off again, after nulling the target's fields.
 */
package com.example.lenovo.doutu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds MainActivity's tab bar and frame. The three tabs route to onViewClicked.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View expressionView;

  private View expressionPackView;

  private View personView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Binding an activity searches its whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once as a plain View so the same object gets both the field cast and the listener.
    view = Utils.findRequiredView(source, R.id.expression, "field 'expression' and method 'onViewClicked'");
    target.expression = Utils.castView(view, R.id.expression, "field 'expression'", RadioButton.class);
    expressionView = view;
    // The debouncing listener drops clicks that come too soon after the one before, which is why
    // tests idle the main looper after each tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.expression_pack, "field 'expressionPack' and method 'onViewClicked'");
    target.expressionPack = Utils.castView(view, R.id.expression_pack, "field 'expressionPack'", RadioButton.class);
    expressionPackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.person, "field 'person' and method 'onViewClicked'");
    target.person = Utils.castView(view, R.id.person, "field 'person'", RadioButton.class);
    personView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two only get fields and no listener.
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.main_radiogroup, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expression = null;
    target.expressionPack = null;
    target.person = null;
    target.framelayout = null;
    target.radioGroup = null;

    // Taking the listeners off stops the detached views from still calling into the activity.
    expressionView.setOnClickListener(null);
    expressionView = null;
    expressionPackView.setOnClickListener(null);
    expressionPackView = null;
    personView.setOnClickListener(null);
    personView = null;
  }
}
