/*
 * Fills the face tab's four view fields from the inflated layout and nulls them again in unbind.
 * ButterKnife.bind in Expression creates this binding, and Expression calls unbind from
 * onDestroyView.
 */
package com.example.lenovo.doutu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the face tab's title bar and its two grids.
 */
public class Expression_ViewBinding implements Unbinder {
  private Expression target;

  @UiThread
  public Expression_ViewBinding(Expression target, View source) {
    this.target = target;

    // Fails with a message naming the field when the id is missing or the view has another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", Toolbar.class);
    target.headName = Utils.findRequiredViewAsType(source, R.id.headName, "field 'headName'", TextView.class);
    target.textRv = Utils.findRequiredViewAsType(source, R.id.expression_text_rv, "field 'textRv'", RecyclerView.class);
    target.faceRv = Utils.findRequiredViewAsType(source, R.id.expression_face_rv, "field 'faceRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Expression target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so any later call hits the check above.
    this.target = null;

    target.titleBar = null;
    target.headName = null;
    target.textRv = null;
    target.faceRv = null;
  }
}
