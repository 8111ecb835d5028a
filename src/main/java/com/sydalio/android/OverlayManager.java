/*
 * Keeps at most one active Overlay and switches between upload, screenshot-capture, branch and
 * menu overlays. Each show method builds the new overlay first, and only if its show() succeeds
 * does it dismiss the previous one and store the new one, so a failed show leaves the current
 * overlay in place. Dismissing the screenshot, branch or menu overlay falls back to the upload
 * overlay. Separately, it adds and removes plain draft views through the WindowManager when draft
 * mode and the overlay permission allow it. Screen tags arrive through a callback started in the
 * constructor, and branch data is exposed only while branching is enabled.
 */
package com.sydalio.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class OverlayManager {
    @NonNull
    public final Context context;
    @NonNull
    public final ScreenTagSource screenTagSource;
    @NonNull
    public final ALDeviceUtil deviceUtil;
    public final boolean draftMode;
    @Nullable
    public final String branchKey;
    @Nullable
    public final List<Branch2> branches;
    /**
     * Starts as an empty list and is replaced only when the load callback delivers a non-null
     * list, so getScreenTags can return the empty list until then.
     */
    public List<String> screenTags = new ArrayList<>();
    @Nullable public Overlay overlay = null;

    public OverlayManager(@NonNull Context context, @NonNull ALDeviceUtil deviceUtil, boolean draftMode,
                          @Nullable String branchKey, @Nullable List<Branch2> branches, @NonNull ScreenTagSource screenCaptureSource) {
        this.context = context;
        this.deviceUtil = deviceUtil;
        this.screenTagSource = screenCaptureSource;

        this.draftMode = draftMode;
        this.branches = branches;
        this.branchKey = branchKey;

        // The callback writes screenTags whenever the source invokes it, which may be after the
        // constructor has returned.
        screenTagSource.loadScreenTags(
                new ScreenshotCallback<List<String>>() {
                    @Override
                    public void execute(List<String> result) {
                        ALLog.debug("loadScreentags result %s, size %s",result, result!=null?result.size():null);
                        // A null result keeps whatever list is already held instead of storing
                        // null.
                        if (result == null) {
                            ALLog.debug("Screen Tag List returned null!");
                        } else {
                            screenTags = result;
                        }
                    }
                }
        );

    }

    public static int getOverlayType() {
        return WindowManager.LayoutParams.TYPE_PHONE;
    }

    public List<String> getScreenTags() {
        return screenTags;
    }

    public boolean isOverlayBusy(){
        // False when no overlay is held; otherwise the overlay itself decides.
        return overlay!=null && overlay.isBusy();
    }

    /**
     * Shows the upload overlay unless it is already active.
     * @return displayed
     */
    public boolean showUploadOverlay(){
        // Returns false without touching anything when the upload overlay is already the current
        // one.
        if(overlay instanceof UploadOverlay) return false;
        final UploadOverlay uploadOverlay = new UploadOverlay(this);
        boolean show = uploadOverlay.show();
        // The previous overlay is dismissed only after the new one is showing, so there is no
        // moment with nothing on screen; on failure the old overlay stays current.
        if (show){
            if(overlay!=null) overlay.dismiss();
            overlay = uploadOverlay;
        }
        return show;
    }

    public void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void dismissOverlay() {
        if (overlay != null) overlay.dismiss();
    }

    public boolean isBranchingEnabled(){
        // All three must hold: a non-null, non-empty branch list and a non-null key.
        return branches != null && !branches.isEmpty() && branchKey!=null;
    }

    public List<Branch2> getBranches() {
        // Returns a new list on each call, which is empty while branching is disabled, so callers
        // can modify it without affecting the stored branches.
        final ArrayList<Branch2> result = new ArrayList<>();
        if(isBranchingEnabled()){
            // Holds because isBranchingEnabled has already checked branches for null.
            assert branches != null;
            result.addAll(branches);
        }
        return result; // copy list, detach!
    }

    public Branch2 findBranch(final String branchName){
        if(isBranchingEnabled()){
            // Returns the first branch whose name equals branchName. It returns null when
            // branching is disabled, when nothing matches, or when branchName is null.
            for (Branch2 branch : branches){
                if(branch.name.equals(branchName)) return branch;
            }
        }
        return null;
    }

    public void showScreenshotOverlay(){
        if(overlay==null || !(overlay instanceof CaptureScreenshotOverlay)){
            CaptureScreenshotOverlay capScreenshotOverlay = new CaptureScreenshotOverlay(this);
            if(capScreenshotOverlay.show()){
                if(overlay!=null) overlay.dismiss();
                overlay = capScreenshotOverlay;
            }
        } else ALLog.debug("CaptureScreenshotOverlay already active");
    }

    public void dismissScreenshotOverlay() {
        if(overlay instanceof CaptureScreenshotOverlay){
            // Only acts while the screenshot overlay is current; showUploadOverlay then replaces
            // it, but only if the upload overlay shows successfully.
            showUploadOverlay();
        }
    }

    public void showBranchOverlay(){
        if(!isBranchingEnabled()){
            ALLog.debug("branching not enabled.");
            return;
        }
        if(overlay==null || !(overlay instanceof BranchOverlay)){
            final BranchOverlay branchOverlay = new BranchOverlay(this);
            if(branchOverlay.show()){
                if(overlay!=null) overlay.dismiss();
                overlay = branchOverlay;
            }
        } else ALLog.debug("BranchMenuOverlay already active");
    }

    public void dismissBranchOverlay(){
        if(overlay instanceof BranchOverlay){
            // The field is cleared before the upload overlay is requested, so if that show fails
            // no overlay is held.
            overlay.dismiss();
            overlay = null;
            showUploadOverlay();
        }
    }

    public void showMenuOverlay(){
        if(overlay==null || !(overlay instanceof MenuOverlay)){
            MenuOverlay menuOverlay = new MenuOverlay(this);
            if(menuOverlay.show()){
                if(overlay!=null) overlay.dismiss();
                overlay = menuOverlay;
            }
        } else ALLog.debug("CaptureScreenshotOverlay already active");
    }

    public void dismissMenuOverlay(){
        if(overlay instanceof MenuOverlay){
            overlay.dismiss();
            overlay = null;
            showUploadOverlay();
        }
    }

    // Create the overlay ...
    @Nullable
    public ViewGroup addDraftOverlay(int layoutResId) {
        ViewGroup vg = null;
        // Returns null outside draft mode before the permission check, so the settings screen is
        // never opened in that case.
        if ( !draftMode ) {
            ALLog.debug("Overlay will only be added in draftmode!");
            return null;
        }
        // Without overlay permission no view is added; the current activity, if any, is sent to
        // the overlay-permission settings screen and null is returned.
        if (Settings.canDrawOverlays(context)){

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            vg = (ViewGroup)inflater.inflate(layoutResId, null);

            WindowManager wManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            // The view spans the full width and takes the height of its content, pinned
            // top-centre; NOT_TOUCH_MODAL lets touches outside it reach the windows behind.
            WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                    PixelFormat.TRANSLUCENT);
            wmParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;

            // Any failure, including a missing WindowManager, discards the inflated view and
            // returns null, so callers only get a view that was actually added.
            try {
                if (wManager == null) {
                    throw new Exception();
                }
                wManager.addView(vg, wmParams);
            } catch (Exception ex) {
                vg = null;
                ALLog.debug("Error adding overlay : %s", ex);
                ALLog.error("Could not create draft menu overlay. You might need to add the permission: 'android.permission.SYSTEM_ALERT_WINDOW' to your manifest.");
            }
        } else {
            ALLog.error("Could not create draft menu overlay. You need to manually activate the settings permission: 'ACTION_MANAGE_OVERLAY_PERMISSION'.");
            final Activity act = deviceUtil.getCurrentActivity();
            if (act != null) {
                act.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION));
            }
        }
        return vg;
    }

    /**
     * Returns true only when removeView finished without throwing; a null view or any exception
     * gives false.
     */
    public boolean removeOverlayView(ViewGroup overlay){
        if (overlay == null) {
            ALLog.debug("Overlay is not active! Can't remove!");
            return false;
        } else {
            try {
                WindowManager wManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                if (wManager == null) {
                    throw new Exception();
                }
                wManager.removeView(overlay);
            } catch (Exception ex) {
                ALLog.debug("Error removing overlay : %s", ex);
                return false;
            }
        }
        ALLog.debug("Removed Overlay!");
        return true;
    }

    public ALDeviceUtil getDeviceUtil(){
        return deviceUtil;
    }

    @NonNull
    public ScreenTagSource getScreenTagSource() {
        return screenTagSource;
    }

    @Nullable
    public Overlay getOverlay() {
        return overlay;
    }
}
