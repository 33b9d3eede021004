/*
 * Binds the view fields of GrassTypeDetailsActivity to the views of its layout, and later clears
 * them. The constructor looks up each field by id in the given root view, which by default is the
 * window's decor view. unbind sets every field back to null. The activity's view fields are only
 * usable between these two calls.
 */
package com.velvitra.lawnapp.ui.lcp.grasstype;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvitra.lawnapp.R;

public class GrassTypeDetailsActivity_ViewBinding implements Unbinder {
  private GrassTypeDetailsActivity target;

  @UiThread
  public GrassTypeDetailsActivity_ViewBinding(GrassTypeDetailsActivity target) {
    // Uses the whole window as the search root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrassTypeDetailsActivity_ViewBinding(GrassTypeDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type. The
    // quoted field name appears in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, com.velvitra.lawnapp.base.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.grassName = Utils.findRequiredViewAsType(source, R.id.grass_name, "field 'grassName'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.width = Utils.findRequiredViewAsType(source, R.id.width, "field 'width'", TextView.class);
    target.tipBlade = Utils.findRequiredViewAsType(source, R.id.tip_blade, "field 'tipBlade'", TextView.class);
    target.color = Utils.findRequiredViewAsType(source, R.id.color, "field 'color'", TextView.class);
    target.feel = Utils.findRequiredViewAsType(source, R.id.feel, "field 'feel'", TextView.class);
    target.growth = Utils.findRequiredViewAsType(source, R.id.growth, "field 'growth'", TextView.class);
    target.additionalInfo = Utils.findRequiredViewAsType(source, R.id.additional_info, "field 'additionalInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrassTypeDetailsActivity target = this.target;
    // unbind may run only once per binding; a second call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes the check above fail on any later call.
    this.target = null;

    target.toolbar = null;
    target.image = null;
    target.grassName = null;
    target.description = null;
    target.width = null;
    target.tipBlade = null;
    target.color = null;
    target.feel = null;
    target.growth = null;
    target.additionalInfo = null;
  }
}
