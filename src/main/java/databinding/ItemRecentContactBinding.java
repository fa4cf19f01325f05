// Written by hand to match the output of the view binding generator for res/layout/item_recent_contact.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.alsavik.live.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding for item_recent_contact: a LinearLayout root with two required TextViews, resolved once
 * in bind.
 */
public final class ItemRecentContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactContent;

  /**
   * Private; every instance comes from bind with both views already checked non-null.
   */
  private ItemRecentContactBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContactName, @NonNull TextView tvContactContent) {
    this.rootView = rootView;
    this.tvContactName = tvContactName;
    this.tvContactContent = tvContactContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root that bind expects; a parent, if
    // given, supplies layout params only.
    View root = inflater.inflate(R.layout.item_recent_contact, parent, false);
    // Adding by hand keeps root as the layout root; this branch needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The two lookups run in order, and the first miss leaves its id in id. So a view lacking both
    // tv_contact_name and tv_contact_content reports only tv_contact_name.
    missingId: {
      id = R.id.tv_contact_name;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_contact_content;
      TextView tvContactContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContactContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemRecentContactBinding((LinearLayout) rootView, tvContactName, tvContactContent);
    }
    // The resource name of the missing id, such as one ending in "id/tv_contact_content", ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
