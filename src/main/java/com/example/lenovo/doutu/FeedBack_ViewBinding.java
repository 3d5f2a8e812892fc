/*
 * Looks up the FeedBack activity's back icon, title, two edit fields, character counter and submit
 * button by id and stores them in the activity's fields. Clicks on the back icon and the submit
 * button go to onViewClicked. A missing id or a wrong view type throws during construction. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set. unbind works only once: it clears the fields and both listeners, and any later call throws
 * IllegalStateException.
 */
package com.example.lenovo.doutu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FeedBack_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null marks the bindings as already cleared.
   */
  private FeedBack target;

  /**
   * This and submitView are held only so that unbind can detach their listeners.
   */
  private View headBackView;

  private View submitView;

  @UiThread
  public FeedBack_ViewBinding(FeedBack target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBack_ViewBinding(final FeedBack target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.head_back, "field 'headBack' and method 'onViewClicked'");
    target.headBack = Utils.castView(view, R.id.head_back, "field 'headBack'", ImageView.class);
    headBackView = view;
    // The debouncing listener suppresses rapid repeat clicks. It passes the view itself, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headName = Utils.findRequiredViewAsType(source, R.id.normal_headName, "field 'headName'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.feedback_edit, "field 'editText'", EditText.class);
    target.editNum = Utils.findRequiredViewAsType(source, R.id.feedback_num, "field 'editNum'", TextView.class);
    target.editText_postbox = Utils.findRequiredViewAsType(source, R.id.feedback_postbox_edit, "field 'editText_postbox'", EditText.class);
    view = Utils.findRequiredView(source, R.id.feedback_submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.feedback_submit, "field 'submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBack target = this.target;
    // Failing here, before any field is nulled, keeps a double unbind from partly running.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBack = null;
    target.headName = null;
    target.editText = null;
    target.editNum = null;
    target.editText_postbox = null;
    target.submit = null;

    // Removing the listeners drops their captured reference to the activity.
    headBackView.setOnClickListener(null);
    headBackView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
