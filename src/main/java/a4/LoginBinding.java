// Written by hand to match the output of the view binding generator for res/layout/login.xml.
package a4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.alsavik.live.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding for res/layout/login.xml. The root view must be a LinearLayout that holds a Button with
 * id btn_device_login.
 */
public final class LoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDeviceLogin;

  private LoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnDeviceLogin) {
    this.rootView = rootView;
    this.btnDeviceLogin = btnDeviceLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for the layout params. Adding to it is left to the next step, so
    // the view is added at most once.
    View root = inflater.inflate(R.layout.login, parent, false);
    if (attachToParent) {
      // attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On a missing view, the block is left with id still naming that view, so the exception below
    // can report its resource name.
    missingId: {
      id = R.id.btn_device_login;
      Button btnDeviceLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnDeviceLogin == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new LoginBinding((LinearLayout) rootView, btnDeviceLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
