/*
 * Shows a capture panel where the user types a screen name or picks one of the overlay manager's
 * screen tags, then takes a screenshot under that tag. Confirm takes the tag from the text field,
 * falling back to the spinner selection. It then either passes the tag to the registered
 * ALInternal.screenshotInterface, or hides the panel and asks the screen tag source to capture. In
 * the second case the callback shows a toast and reveals the panel again. overlayView is the
 * shared state: show fills it, hide clears it, and toggleVisibility needs it set.
 */
package com.sydalio.android;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import io.embrace.android.embracesdk.ViewSwazzledHooks;

public class CaptureScreenshotOverlay extends Overlay {

  public CaptureScreenshotOverlay(OverlayManager overlayManager) {
    super(overlayManager);
  }

  @Override
  public boolean show() {
    // A second show while the panel is still attached returns false and leaves the existing view
    // in place.
    if (this.overlayView != null) {
      ALLog.log("Create Capture Screenshot Overlay is already active! Can't add!");
      return false;
    }

    this.overlayView = overlayManager.addDraftOverlay(R.layout.sydalio_overlay_capture_screenshot);
    // addDraftOverlay can yield null; show then reports failure and overlayView stays null.
    if (this.overlayView == null) {
      ALLog.log("Issue Capture Screenshot Overlay couldn't be added.");
      return false;
    }

    final EditText screenNameEdit = overlayView.findViewById(R.id.sydalio_screen_name_edit_text);
    // The confirm handler reads empty text as a request to use the spinner's selection, so the
    // field starts empty.
    screenNameEdit.setText("");

    final Spinner screenTagSpinner = overlayView.findViewById(R.id.sydalio_spinner_screentag_select);
    ArrayAdapter<String> adapter = new ArrayAdapter<>(overlayView.getContext(), R.layout.sydalio_spinner_item);
    for (String screenTag : overlayManager.getScreenTags()) {
      adapter.add(screenTag);
    }
    adapter.setDropDownViewResource(R.layout.sydalio_spinner_dropdown_item);
    screenTagSpinner.setAdapter(adapter);
    screenTagSpinner.setVisibility(View.GONE);
    screenTagSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Copying the pick into the text field makes it the name confirm will use.
        String selected = parent.getItemAtPosition(position).toString();
        screenNameEdit.setText(selected);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {}
    });

    Button cancelButton = overlayView.findViewById(R.id.sydalio_button_cancel_capture);
    cancelButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ViewSwazzledHooks.OnClickListener._preOnClick(this, v);
        overlayManager.dismissScreenshotOverlay();
      }
    });

    final Button selectScreenNameButton = overlayView.findViewById(R.id.sydalio_button_select_screen_name);
    selectScreenNameButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ViewSwazzledHooks.OnClickListener._preOnClick(this, v);
        selectScreenNameButton.setVisibility(View.GONE);
        screenTagSpinner.setVisibility(View.VISIBLE);
        // The spinner is always opened by performClick; the touch event path is never taken
        boolean clickSupported = true;
        if (clickSupported) {
          screenTagSpinner.performClick();
        } else {
          screenTagSpinner.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis() + 100, MotionEvent.ACTION_UP, 0f, 0f, 0));
        }
      }
    });

    Button confirmButton = overlayView.findViewById(R.id.sydalio_button_confirm_capture);
    confirmButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ViewSwazzledHooks.OnClickListener._preOnClick(this, v);
        Spinner spinner = overlayView.findViewById(R.id.sydalio_spinner_screentag_select);
        String currentTagItem = null;
        // getSelectedItem is null when getScreenTags supplied no tags, which leaves the tag null.
        if (spinner.getSelectedItem() != null) {
          currentTagItem = (String) spinner.getSelectedItem();
        }
        String editTextContents = screenNameEdit.getText().toString();
        // Typed text wins over the spinner. Text "" with the spinner on "Home" gives tag "Home"
        // and writes it into the field, while text "Login" gives "Login" whatever the spinner
        // shows.
        if (editTextContents.equals("")) {
          screenNameEdit.setText(currentTagItem);
        } else {
          currentTagItem = editTextContents;
        }

        final String tagForCallback = currentTagItem;
        SydalioScreenshotInterface userInterface = ALInternal.screenshotInterface;

        // With an interface registered, it receives the tag and the panel is neither hidden nor
        // revealed here.
        if (userInterface != null) {
          userInterface.onCaptureScreenshotFromOverlay(tagForCallback);
        } else {
          // The panel goes invisible before the capture and the posted runnable flips it back, so
          // the two toggles must stay paired.
          toggleVisibility();
          overlayManager.getScreenTagSource().captureScreenshot(tagForCallback, new ScreenshotCallback<Boolean>() {
            @Override
            public void execute(Boolean result) {
              // result is unboxed in the condition, so the callback must pass a non-null Boolean.
              String message = result ? "Successfully uploaded screenshot for tag: " + tagForCallback + "!" : "Failed to upload screenshot!";
              ALLog.log(message);

              final String toastMessage = message;
              // Posting to the main looper runs the toast and the visibility flip on the main
              // thread, whichever thread calls execute; the zero delay only queues the work.
              Handler handler = new Handler(Looper.getMainLooper());
              handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                  overlayManager.showToast(toastMessage);
                  toggleVisibility();
                }
              }, 0);
            }
          });
        }
      }
    });

    return true;
  }

  @Override
  public void hide() {
    ALLog.log("Removing CaptureScreenshot Overlay");
    // overlayView is cleared only when the manager reports the removal, so after a failed removal
    // show still refuses to add another panel.
    if (this.overlayManager.removeOverlayView(overlayView)) {
      overlayView = null;
    }
  }

  public void toggleVisibility() {
    // Any state other than VISIBLE, GONE included, becomes VISIBLE. overlayView must be set, so
    // calling this after a successful hide throws NullPointerException.
    int visible = overlayView.getVisibility();
    overlayView.setVisibility(visible == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
  }

}
