/*
 * Replaces the spinner's popup with the given ListView. A touch shows the spinner's items as a
 * full-size list inside the capture overlay. Tapping an item selects it in the spinner, copies its
 * text into the edit field and removes the list.
 */
package com.sydalio.android;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;

public class SpinnerTouchListener implements View.OnTouchListener {

  public final CaptureScreenshotOverlay captureOverlay;
  public final Spinner spinner;
  public final ListView listView;
  public final EditText editText;

  public SpinnerTouchListener(CaptureScreenshotOverlay captureOverlay, Spinner spinner, ListView listView, EditText editText) {
    this.captureOverlay = captureOverlay;
    this.spinner = spinner;
    this.listView = listView;
    this.editText = editText;
  }

  @Override
  @SuppressLint("ClickableViewAccessibility")
  public boolean onTouch(View v, MotionEvent event) {

    ListAdapter adapter = (ListAdapter) spinner.getAdapter();
    // Removing first avoids the IllegalStateException that addView throws for a view that already
    // has a parent, which would occur when the spinner is touched again.
    captureOverlay.overlayView.removeView(listView);
    listView.setAdapter(adapter);
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        captureOverlay.overlayView.removeView(listView);
        // Selecting the same position in the spinner keeps its selected item in step with the text
        // the list writes into the field.
        spinner.setSelection(position);

        String selected = parent.getItemAtPosition(position).toString();
        editText.setText(selected);
      }
    });

    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    // The list's top is placed 8 pixels below the spinner's own y offset.
    listView.setY(spinner.getY() + 8);
    listView.setLayoutParams(layoutParams);
    captureOverlay.overlayView.addView(listView);
    // Returning true consumes the touch, so the spinner's onTouchEvent does not run for it.
    return true;
  }
}
