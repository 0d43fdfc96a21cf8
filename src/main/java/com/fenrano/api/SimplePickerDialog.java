/*
 * Shows one wheel of strings in a dialog, with a title, a confirm button and a cancel button.
 * newInstance stores the items, title and listener. onCreateView inflates the layout, and
 * initViews fills the wheel and wires the buttons. Scrolling reports the index through
 * PickerListener, or through ExtendedPickerListener when the listener implements it. Confirm
 * dismisses and then reports the wheel's index, and cancel dismisses and then calls onCanceled. A
 * key listener holds the back key, and an optional OnReadyListener receives the wheel after its
 * view setup.
 */
package com.fenrano.api;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.didi.sdk.base.privatelib.R;
import com.didi.sdk.view.wheel.Wheel;

import java.util.List;

public class SimplePickerDialog extends BaseDialogFragment {
  private Wheel wheel;
  private List<String> items;
  private TextView confirmButton;
  private TextView cancelButton;
  private PickerListener listener;
  private String title;
  private TextView titleView;
  private boolean cancelableOnBack;
  /**
   * Kept so an index can be chosen before the views exist. initViews applies it once the wheel has
   * its data.
   */
  private int selectedIndex;

  public interface PickerListener {
    void onSelected(int itemIndex);

    void onConfirmed(int itemIndex);

    void onCanceled();
  }

  public interface ExtendedPickerListener extends PickerListener {
    void onSelectedWithView(View wheel, int itemIndex);
  }

  public interface OnReadyListener {
    void onReady(View wheel);
  }

  /**
   * The dialog is dismissed first. The wheel field still refers to the inflated view, so its index
   * can be read after dismissal.
   */
  private View.OnClickListener confirmListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      dismiss();
      if (listener != null) {
        listener.onConfirmed(wheel.getSelectedIndex());
      }
    }
  };

  private View.OnClickListener cancelListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      dismiss();
      if (listener != null) {
        listener.onCanceled();
      }
    }
  };

  private OnReadyListener readyListener;

  /**
   * Every back key event is consumed, so back dismisses only when cancelableOnBack is true and
   * otherwise does nothing. Back never calls onCanceled.
   */
  private void bindBackKey() {
    getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
      @Override
      public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
          if (cancelableOnBack) {
            dismiss();
          }
          return true;
        } else {
          return false;
        }
      }
    });
  }

  private void initViews(View view) {
    confirmButton = view.findViewById(R.id.yes);
    cancelButton = view.findViewById(R.id.cancel);
    titleView = view.findViewById(R.id.title);
    wheel = view.findViewById(R.id.simple_picker);

    confirmButton.setOnClickListener(confirmListener);
    cancelButton.setOnClickListener(cancelListener);
    wheel.setData(items);
    // A listener that implements ExtendedPickerListener receives only onSelectedWithView. Any
    // other listener receives onSelected. No listener gets both calls.
    wheel.setOnItemSelectedListener(new Wheel.OnItemSelectedListener() {
      @Override
      public void onItemSelected(int index) {
        if (listener != null) {
          if (listener instanceof ExtendedPickerListener) {
            ((ExtendedPickerListener) listener).onSelectedWithView(wheel, index);
          } else {
            listener.onSelected(index);
          }
        }
      }
    });
    titleView.setText(title);
    // The index is set after setData, so it refers to the list just loaded.
    wheel.setSelectedIndex(selectedIndex);
    // Posting defers onReady until the main thread runs the queued task, which comes after
    // onCreateView has returned the view.
    wheel.post(new Runnable() {
      @Override
      public void run() {
        if (readyListener != null) {
          readyListener.onReady(wheel);
        }
      }
    });
  }

  public Wheel getWheel() {
    return wheel;
  }

  public void setCancelableOnBack(final boolean cancelableOnBack) {
    this.cancelableOnBack = cancelableOnBack;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // setStyle takes effect only when called before the dialog is created, which is why it sits in
    // onCreate.
    setStyle(STYLE_NORMAL, R.style.PopDialog);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Dialog dialog = getDialog();
    // getDialog is null when the fragment is not shown as a dialog. In that case no view is
    // created and none of the wiring below happens.
    if (dialog == null) {
      return null;
    }

    // 设置对话框标题是否需要
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    // With a null root, the layout's root view receives no layout params from a parent here.
    View view = inflater.inflate(R.layout.simple_picker_pop, null);
    initViews(view);
    bindBackKey();
    return view;
  }

  public void setSelectedIndex(int selectedIndex) {
    // When the wheel already exists, the index is applied at once. Otherwise initViews applies the
    // stored value later.
    this.selectedIndex = selectedIndex;
    if (wheel != null) {
      wheel.setSelectedIndex(selectedIndex);
    }
  }

  /**
   * Uses an empty string as the title.
   */
  public static SimplePickerDialog newInstance(List<String> items, PickerListener listener) {
    return newInstance(items, "", listener);
  }

  public static SimplePickerDialog newInstance(List<String> items, String title,
                                               PickerListener listener) {
    SimplePickerDialog instance = new SimplePickerDialog();
    instance.items = items;
    instance.listener = listener;
    instance.title = title;
    return instance;
  }

  public void setReadyListener(final OnReadyListener onReadyListener) {
    this.readyListener = onReadyListener;
  }
}
