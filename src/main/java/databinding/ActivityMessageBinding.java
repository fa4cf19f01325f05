// Written by hand to match the output of the view binding generator for res/layout/activity_message.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.alsavik.live.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds the activity_message layout: a LinearLayout root holding contacts and messages text views
 * and a recent-contacts list, all required.
 */
public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvMessages;

  @NonNull
  public final RecyclerView rvRecentContacts;

  private ActivityMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContacts, @NonNull TextView tvMessages, @NonNull RecyclerView rvRecentContacts) {
    this.rootView = rootView;
    this.tvContacts = tvContacts;
    this.tvMessages = tvMessages;
    this.rvRecentContacts = rvRecentContacts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root is detached and gets no layout params
    // from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent rather than
    // the inflated root passed to bind.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out before the constructor, leaving id set to the view it could not
    // find.
    missingId: {
      id = R.id.tv_contacts;
      TextView tvContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tv_messages;
      TextView tvMessages = ViewBindings.findChildViewById(rootView, id);
      if (tvMessages == null) {
        break missingId;
      }

      id = R.id.rv_recent_contacts;
      // The generic result is cast to RecyclerView at this assignment, so a different view type
      // with this id throws ClassCastException.
      RecyclerView rvRecentContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentContacts == null) {
        break missingId;
      }

      // The root element must be a LinearLayout for this cast.
      return new ActivityMessageBinding((LinearLayout) rootView, tvContacts, tvMessages, rvRecentContacts);
    }
    // Example: with tv_contacts missing, id is R.id.tv_contacts at the first break, and neither
    // later view is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
