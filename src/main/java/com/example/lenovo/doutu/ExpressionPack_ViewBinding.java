/*
 * Copies seven views from a layout into fields of an ExpressionPack and later clears them again.
 * The constructor looks up each view by id under source and casts it to the field's type; unbind
 * nulls the same fields and drops the stored target, so the binding can be undone only once.
 */
package com.example.lenovo.doutu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

public class ExpressionPack_ViewBinding implements Unbinder {
  private ExpressionPack target;

  @UiThread
  public ExpressionPack_ViewBinding(ExpressionPack target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent under source or the view has a different type, and
    // the quoted text names the field in that error.
    target.headName = Utils.findRequiredViewAsType(source, R.id.headName, "field 'headName'", TextView.class);
    target.searchPic = Utils.findRequiredViewAsType(source, R.id.expression_pack_search, "field 'searchPic'", ImageView.class);
    target.one_Rv = Utils.findRequiredViewAsType(source, R.id.expression_pack_oneRv, "field 'one_Rv'", RecyclerView.class);
    target.simpleDraweeView = Utils.findRequiredViewAsType(source, R.id.expression_pack_pic, "field 'simpleDraweeView'", SimpleDraweeView.class);
    target.two_rv = Utils.findRequiredViewAsType(source, R.id.expression_pack_twoRv, "field 'two_rv'", RecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", Toolbar.class);
    target.Edsearch = Utils.findRequiredViewAsType(source, R.id.search, "field 'Edsearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressionPack target = this.target;
    // The target is cleared on the next line, so a second unbind call fails here instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headName = null;
    target.searchPic = null;
    target.one_Rv = null;
    target.simpleDraweeView = null;
    target.two_rv = null;
    target.titleBar = null;
    target.Edsearch = null;
  }
}
