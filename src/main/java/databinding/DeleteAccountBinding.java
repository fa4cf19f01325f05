// Written by hand to match the output of the view binding generator for res/layout/delete_account.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Binds the delete_account layout: a LinearLayout root with a nested title bar binding, five
 * description texts, a check box text and a submit button, all required.
 */
public final class DeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a view but the binding of the included title bar, built by LayoutTitleBarBinding.bind from
   * the view found under view_title_bar.
   */
  @NonNull
  public final LayoutTitleBarBinding viewTitleBar;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvDesc4;

  @NonNull
  public final TextView tvDesc5;

  @NonNull
  public final TextView tvCheckBox;

  @NonNull
  public final Button btnSubmit;

  private DeleteAccountBinding(@NonNull LinearLayout rootView, @NonNull LayoutTitleBarBinding viewTitleBar, @NonNull TextView tvDesc1, @NonNull TextView tvDesc2, @NonNull TextView tvDesc3, @NonNull TextView tvDesc4, @NonNull TextView tvDesc5, @NonNull TextView tvCheckBox, @NonNull Button btnSubmit) {
    this.rootView = rootView;
    this.viewTitleBar = viewTitleBar;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvDesc4 = tvDesc4;
    this.tvDesc5 = tvDesc5;
    this.tvCheckBox = tvCheckBox;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false in the inflater call so that it returns the inflated root, which bind
    // needs, rather than the parent.
    View root = inflater.inflate(R.layout.delete_account, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it on the view that was not found.
    missingId: {
      id = R.id.view_title_bar;
      // Found as a plain View and handed whole to the nested binding below.
      View viewTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBar == null) {
        break missingId;
      }
      // Built right after the title bar is found and before tv_desc1 is searched, so an exception
      // thrown inside it leaves this method before the remaining lookups run.
      LayoutTitleBarBinding binding_viewTitleBar = LayoutTitleBarBinding.bind(viewTitleBar);

      id = R.id.tv_desc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_desc3;
      TextView tvDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_desc4;
      TextView tvDesc4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc4 == null) {
        break missingId;
      }

      id = R.id.tv_desc5;
      TextView tvDesc5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc5 == null) {
        break missingId;
      }

      id = R.id.tv_check_box;
      // tvCheckBox is typed TextView, so the view with this id must be a TextView or a subclass,
      // or this assignment throws ClassCastException.
      TextView tvCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckBox == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The root element must be a LinearLayout for this cast.
      return new DeleteAccountBinding((LinearLayout) rootView, binding_viewTitleBar, tvDesc1, tvDesc2, tvDesc3, tvDesc4, tvDesc5, tvCheckBox, btnSubmit);
    }
    // Example: if tv_desc3 is missing, the title bar binding is built and tv_desc1 and tv_desc2
    // are found. id then becomes R.id.tv_desc3, and the message names tv_desc3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
