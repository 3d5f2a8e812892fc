/*
 * Binds Person's two rows and its header views and sends both rows' clicks to one onViewClicked.
 * The clicked view is passed so the handler can tell the rows apart. Each row's view is kept so
 * unbind can remove its listener after the target's fields are nulled.
 */
package com.example.lenovo.doutu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds Person's rows and title bar. Both rows route to onViewClicked.
 */
public class Person_ViewBinding implements Unbinder {
  private Person target;

  /**
   * Held only so unbind can take this row's listener off.
   */
  private View personFeedbackView;

  private View personUpdataView;

  @UiThread
  public Person_ViewBinding(final Person target, View source) {
    this.target = target;

    View view;
    // Looked up once, then cast for the field and given the listener, so both refer to the same
    // view.
    view = Utils.findRequiredView(source, R.id.person_feedback, "field 'personFeedback' and method 'onViewClicked'");
    target.personFeedback = Utils.castView(view, R.id.person_feedback, "field 'personFeedback'", RelativeLayout.class);
    personFeedbackView = view;
    // Clicks that come too soon after the last one are dropped by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_updata, "field 'personUpdata' and method 'onViewClicked'");
    target.personUpdata = Utils.castView(view, R.id.person_updata, "field 'personUpdata'", RelativeLayout.class);
    personUpdataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The shared header id headName is bound to the field called name here.
    target.name = Utils.findRequiredViewAsType(source, R.id.headName, "field 'name'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Person target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind hits the check above and throws.
    this.target = null;

    target.personFeedback = null;
    target.personUpdata = null;
    target.name = null;
    target.titleBar = null;

    // Removes the listeners so the rows no longer call into a Person whose view is gone.
    personFeedbackView.setOnClickListener(null);
    personFeedbackView = null;
    personUpdataView.setOnClickListener(null);
    personUpdataView = null;
  }
}
