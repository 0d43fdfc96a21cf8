/*
 * Shows up to three cascading wheels in a bottom popup, where each lower wheel's list is looked up
 * by the value selected in the wheel above. Setters store the first-level items, both lookup maps,
 * presets, texts and listeners before showing. bindViews loads the first wheel, wires the title
 * bar, and then calls bindWheels, which fills the lower wheels for the first row, installs the
 * cascade listeners and applies the presets. Confirm reports indexes and raw values, not display
 * texts, to OnTripleConfirmListener and then dismisses.
 */
package com.fenrano.api;

import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;

import com.didi.sdk.base.privatelib.R;
import com.didi.sdk.view.titlebar.CommonPopupTitleBar;
import com.didi.sdk.view.wheel.Wheel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 滚轮弹出框
 */
public class TripleWheelPopupDialog extends BasePopupDialog {

  /**
   * The raw first-level values. These feed the map lookups and the confirm result, while
   * displayFirstItems holds what the wheel shows.
   */
  private List<String> firstItems;
  /**
   * secondItems and thirdItems always hold the lists currently loaded in the lower wheels. They
   * are replaced whenever the level above changes.
   */
  private List<String> secondItems;
  private List<String> thirdItems;
  private List<String> displayFirstItems;

  private String title;
  private String message;
  /**
   * -1 means no preset. applySelection ignores any index outside its list.
   */
  private int firstSelectedIndex = -1;
  private int secondSelectedIndex = -1;
  private int thirdSelectedIndex = -1;
  /**
   * 左（取消）
   */
  private View.OnClickListener cancelListener;
  /**
   * 右上（确定）
   */
  private View.OnClickListener confirmListener;

  private OnTripleConfirmListener listener;

  /**
   * Keyed by raw values, so any prefix or suffix added for display does not affect the lookups.
   */
  private HashMap<String, List<String>> firstToSecondMap;
  private HashMap<String, List<String>> secondToThirdMap;

  private WheelPopupDialog.ItemProvider itemProvider;
  private CommonPopupTitleBar titleBar;
  private Wheel firstWheel, secondWheel, thirdWheel;

  private void bindTitleAndButtons() {
    titleBar = contentView.findViewById(R.id.title_bar);
    titleBar.setTitle(title);
    if (!TextUtils.isEmpty(message)) {
      titleBar.setMessage(message);
    }
    titleBar.setLeft(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (cancelListener != null) {
          cancelListener.onClick(v);
        }
        // The cancel callback runs before the dialog is dismissed.
        dismiss();
      }
    });

    titleBar.setRight(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (confirmListener != null) {
          confirmListener.onClick(v);
        }
        if (listener != null) {
          int firstIndex = firstWheel.getSelectedIndex();
          int secondIndex = secondWheel.getSelectedIndex();
          int thirdIndex = thirdWheel.getSelectedIndex();

          // Values are read from the lists currently loaded, so they match what the wheels show at
          // confirm time.
          String firstValue = firstItems != null ? firstItems.get(firstIndex) : null;
          String secondValue = secondItems != null ? secondItems.get(secondIndex) : null;
          String thirdValue = thirdItems != null ? thirdItems.get(thirdIndex) : null;
          // The reported levels depend on which lists exist. For example, with no second list, the
          // call is onConfirm(i, value, 0, "", 0, ""). With no first list, no callback is made.
          if (null != firstItems) {
            if (secondItems == null) {
              listener.onConfirm(firstIndex, firstValue, 0, "", 0, "");
            } else if (thirdItems == null) {
              listener.onConfirm(firstIndex, firstValue, secondIndex, secondValue, 0, "");
            } else {
              listener.onConfirm(firstIndex, firstValue, secondIndex, secondValue, thirdIndex, thirdValue);
            }
          }
        }
        dismiss();
      }
    });
  }

  private void bindWheels() {
    if (null != firstItems) {
      // Reading index 0 requires firstItems to have at least one element.
      String firstValue = firstItems.get(0);
      if (null != firstToSecondMap) {
        List<String> subItems = orOneBlankRow(firstToSecondMap.get(firstValue));
        secondWheel.setData(subItems);
        secondItems = subItems;

        if (secondToThirdMap != null) {
          String secondValue = subItems.get(0);
          // This lookup does not go through orOneBlankRow. A missing key leaves thirdItems null,
          // and confirm then reports 0 and "" for the third level.
          List<String> thirdSubItems = secondToThirdMap.get(secondValue);
          thirdWheel.setData(thirdSubItems);
          thirdItems = thirdSubItems;
        }
      }
    }
    // Scrolling the first wheel replaces the second list and resets the third to the list for the
    // second list's first row. For example, with A→[A1,A2] and A1→[x], choosing A loads A1,A2 and
    // then x.
    firstWheel.setOnItemSelectedListener(new Wheel.OnItemSelectedListener() {
      @Override
      public void onItemSelected(int index) {
        String firstValue = firstItems.get(index);
        if (null != firstToSecondMap) {
          List<String> subItems = orOneBlankRow(firstToSecondMap.get(firstValue));
          secondWheel.setData(subItems);
          secondItems = subItems;

          if (secondToThirdMap != null) {
            String secondValue = subItems.get(0);
            List<String> thirdSubItems = orOneBlankRow(secondToThirdMap.get(secondValue));
            thirdWheel.setData(thirdSubItems);
            thirdItems = thirdSubItems;
          }
        }

        // The selected text becomes the content description. The hover-enter event makes
        // accessibility services announce it.
        firstWheel.setContentDescription(getFirstSelectedValue());
        firstWheel.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER);
      }
    });

    secondWheel.setOnItemSelectedListener(new Wheel.OnItemSelectedListener() {
      @Override
      public void onItemSelected(int index) {
        // A second-level change reloads only the third wheel. The first wheel stays as it is.
        if (null != secondItems) {
          if (secondToThirdMap != null) {
            String secondValue = secondItems.get(index);
            thirdItems = orOneBlankRow(secondToThirdMap.get(secondValue));
            thirdWheel.setData(thirdItems);
          }
        }

        secondWheel.setContentDescription(getSecondSelectedValue());
        secondWheel.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER);
      }
    });

    thirdWheel.setOnItemSelectedListener(new Wheel.OnItemSelectedListener() {
      @Override
      public void onItemSelected(int index) {
        thirdWheel.setContentDescription(getThirdSelectedValue());
        thirdWheel.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER);
      }
    });

    applySelection();
  }

  /**
   * Presets are applied from top to bottom. Each level's list is rebuilt from the preset above it,
   * so the next index is checked against the right list. For example, presets 2, 1 and 0 pick
   * first[2], then index 1 in that row's second list, then index 0 in the resulting third list.
   */
  private void applySelection() {
    if (firstItems != null && firstSelectedIndex >= 0 && firstSelectedIndex < firstItems.size()) {
      firstWheel.setSelectedIndex(firstSelectedIndex);

      String firstValue = firstItems.get(firstSelectedIndex);
      if (firstToSecondMap != null) {
        secondItems = orOneBlankRow(firstToSecondMap.get(firstValue));
        secondWheel.setData(secondItems);
      }
    }

    if (secondItems != null && secondSelectedIndex >= 0 && secondSelectedIndex < secondItems.size()) {
      secondWheel.setSelectedIndex(secondSelectedIndex);

      if (secondToThirdMap != null) {
        String secondValue = secondItems.get(secondSelectedIndex);
        thirdItems = secondToThirdMap.get(secondValue);
        thirdWheel.setData(thirdItems);
      }
    }

    if (thirdItems != null && thirdSelectedIndex >= 0 && thirdSelectedIndex < thirdItems.size()) {
      thirdWheel.setSelectedIndex(thirdSelectedIndex);
    }
  }

  @Override
  protected void bindViews() {
    // The wheel shows the display texts, while the indexes it returns are used against the raw
    // firstItems.
    firstWheel = contentView.findViewById(R.id.wheel_first);
    firstWheel.setData(displayFirstItems);

    secondWheel = contentView.findViewById(R.id.wheel_second);
    thirdWheel = contentView.findViewById(R.id.wheel_third);

    bindTitleAndButtons();
    bindWheels();
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.triple_wheel_popup;
  }

  /**
   * These getters read the wheels, so they work only after bindViews. Each value getter also needs
   * its list to be non-null.
   */
  public int getThirdSelectedIndex() {
    return thirdWheel.getSelectedIndex();
  }

  public String getThirdSelectedValue() {
    return thirdItems.get(getThirdSelectedIndex());
  }

  public String getFirstSelectedValue() {
    return firstItems.get(getFirstSelectedIndex());
  }

  public String getSecondSelectedValue() {
    return secondItems.get(getSecondSelectedIndex());
  }

  public int getFirstSelectedIndex() {
    return firstWheel.getSelectedIndex();
  }

  public int getSecondSelectedIndex() {
    return secondWheel.getSelectedIndex();
  }

  /**
   * The same list serves as both raw values and display texts.
   */
  public void setFirstItems(@NonNull List<String> items) {
    this.firstItems = items;
    this.displayFirstItems = items;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setFirstSelectedIndex(int firstSelectedIndex) {
    this.firstSelectedIndex = firstSelectedIndex;
  }

  public void setSecondSelectedIndex(int secondSelectedIndex) {
    this.secondSelectedIndex = secondSelectedIndex;
  }

  public void setThirdSelectedIndex(int thirdSelectedIndex) {
    this.thirdSelectedIndex = thirdSelectedIndex;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setConfirmListener(View.OnClickListener listener) {
    this.confirmListener = listener;
  }

  public void setFirstToSecondMap(HashMap<String, List<String>> firstToSecondMap) {
    this.firstToSecondMap = firstToSecondMap;
  }

  public void setSecondToThirdMap(HashMap<String, List<String>> secondToThirdMap) {
    this.secondToThirdMap = secondToThirdMap;
  }

  /**
   * The provider's texts become both the raw and the display items. Only the texts are taken from
   * it here.
   */
  public void setItemProvider(@NonNull WheelPopupDialog.ItemProvider itemProvider) {
    this.itemProvider = itemProvider;

    int count = itemProvider.getCount();
    List<String> texts = new ArrayList<>(count);
    for (int i = 0; i < count; i++) {
      texts.add(i, itemProvider.getItemText(i));
    }
    setFirstItems(texts);
  }

  public void setCancelListener(View.OnClickListener listener) {
    this.cancelListener = listener;
  }

  /**
   * suffix is put before each item and affix after it, and only the display list changes. For
   * example, ["1","2"] with "No." and "F" shows "No.1F" and "No.2F", and confirm still reports
   * "1". A null list with non-empty affixes leaves the display list as it was.
   */
  public void setItemsWithAffix(@NonNull List<String> items, String suffix, String affix) {
    this.firstItems = items;
    if (StringEmptyUtil.isEmpty(suffix) && StringEmptyUtil.isEmpty(affix)) {
      this.displayFirstItems = items;
    } else if (null != items) {
      displayFirstItems = new ArrayList<>(items.size());
      if (suffix == null) {
        suffix = "";
      }
      if (affix == null) {
        affix = "";
      }
      for (int i = 0; i < items.size(); i++) {
        displayFirstItems.add(i, suffix + items.get(i) + affix);
      }
    }
  }

  public void setListener(OnTripleConfirmListener listener) {
    this.listener = listener;
  }

  //====================== nested class =========================

  public interface OnTripleConfirmListener {
    /**
     * The values are typed as Object, but this dialog always passes String values or "".
     */
    void onConfirm(int firstIndex, Object firstValue, int secondIndex,
                   Object secondValue, int thirdIndex, Object thirdValue);
  }

  /**
   * A level with no map entry gets one blank row, so its wheel is never given null and get(0) has
   * an element.
   */
  private static List<String> orOneBlankRow(List<String> items) {
    // A non-null list is returned as is, so the wheel shares the map's own list.
    if (items == null) {
      items = new ArrayList<>();
      items.add("");
    }
    return items;
  }
}
