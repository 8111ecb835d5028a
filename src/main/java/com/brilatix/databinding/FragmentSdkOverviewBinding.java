/*
 * Holds typed references to the views of the fragment_sdk_overview layout so callers can reach
 * them without repeated id lookups. A caller either inflates the layout through one of the inflate
 * overloads, which hand the new root to bind, or passes an already inflated root to bind directly.
 * bind looks up each child by its R.id in a fixed order and builds the binding only when every one
 * is found; otherwise it throws, naming the first absent id. The object holds the views
 * themselves, so changes made through its fields show in the inflated hierarchy.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Every field is public and final and set once in the constructor, so a binding never changes
 * which views it points to.
 */
public final class FragmentSdkOverviewBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the root it receives to ConstraintLayout before
   * storing it here, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView sydalioMode;

  @NonNull
  public final TextView blePermissionButton;

  @NonNull
  public final TextView blePermissionState;

  @NonNull
  public final TextView bluetoothPermissionState;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final RecyclerView buildOverviewItems;

  @NonNull
  public final View buildOverviewLine;

  @NonNull
  public final RecyclerView certificateInfoItems;

  @NonNull
  public final View certificateInfoLine;

  @NonNull
  public final ImageView downloadBuildOverview;

  @NonNull
  public final ImageView downloadCertificateInfo;

  @NonNull
  public final ImageView downloadOverview;

  @NonNull
  public final ImageView downloadSdkOverview;

  @NonNull
  public final TextView headerBuildOverview;

  @NonNull
  public final TextView headerCertificateInfo;

  @NonNull
  public final TextView headerOverviewTools;

  @NonNull
  public final TextView headerSdkOverview;

  @NonNull
  public final TextView locationPermissionButton;

  @NonNull
  public final TextView locationPermissionState;

  @NonNull
  public final TextView nfcPermissionButton;

  @NonNull
  public final TextView nfcPermissionState;

  @NonNull
  public final View overviewToolsLine;

  @NonNull
  public final RecyclerView sdkOverviewItems;

  @NonNull
  public final TextView sdkOverviewName;

  @NonNull
  public final TextView sdkOverviewOrigin;

  @NonNull
  public final LinearLayout sdkOverviewTitle;

  @NonNull
  public final TextView sdkOverviewVersion;

  @NonNull
  public final TextView title;

  /**
   * Found under R.id.toggle_sydalio and typed as SwitchCompat, so the layout must declare that id
   * on a SwitchCompat or a subclass of it.
   */
  @NonNull
  public final SwitchCompat toggleSydalio;

  /**
   * Looked up last in bind, so its absence is reported only when every other child is present.
   */
  @NonNull
  public final Toolbar toolbar;

  public FragmentSdkOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sydalioMode, @NonNull TextView blePermissionButton,
      @NonNull TextView blePermissionState, @NonNull TextView bluetoothPermissionState,
      @NonNull View bottomLine, @NonNull RecyclerView buildOverviewItems,
      @NonNull View buildOverviewLine, @NonNull RecyclerView certificateInfoItems,
      @NonNull View certificateInfoLine, @NonNull ImageView downloadBuildOverview,
      @NonNull ImageView downloadCertificateInfo, @NonNull ImageView downloadOverview,
      @NonNull ImageView downloadSdkOverview, @NonNull TextView headerBuildOverview,
      @NonNull TextView headerCertificateInfo, @NonNull TextView headerOverviewTools,
      @NonNull TextView headerSdkOverview, @NonNull TextView locationPermissionButton,
      @NonNull TextView locationPermissionState, @NonNull TextView nfcPermissionButton,
      @NonNull TextView nfcPermissionState, @NonNull View overviewToolsLine,
      @NonNull RecyclerView sdkOverviewItems, @NonNull TextView sdkOverviewName,
      @NonNull TextView sdkOverviewOrigin, @NonNull LinearLayout sdkOverviewTitle,
      @NonNull TextView sdkOverviewVersion, @NonNull TextView title,
      @NonNull SwitchCompat toggleSydalio, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.sydalioMode = sydalioMode;
    this.blePermissionButton = blePermissionButton;
    this.blePermissionState = blePermissionState;
    this.bluetoothPermissionState = bluetoothPermissionState;
    this.bottomLine = bottomLine;
    this.buildOverviewItems = buildOverviewItems;
    this.buildOverviewLine = buildOverviewLine;
    this.certificateInfoItems = certificateInfoItems;
    this.certificateInfoLine = certificateInfoLine;
    this.downloadBuildOverview = downloadBuildOverview;
    this.downloadCertificateInfo = downloadCertificateInfo;
    this.downloadOverview = downloadOverview;
    this.downloadSdkOverview = downloadSdkOverview;
    this.headerBuildOverview = headerBuildOverview;
    this.headerCertificateInfo = headerCertificateInfo;
    this.headerOverviewTools = headerOverviewTools;
    this.headerSdkOverview = headerSdkOverview;
    this.locationPermissionButton = locationPermissionButton;
    this.locationPermissionState = locationPermissionState;
    this.nfcPermissionButton = nfcPermissionButton;
    this.nfcPermissionState = nfcPermissionState;
    this.overviewToolsLine = overviewToolsLine;
    this.sdkOverviewItems = sdkOverviewItems;
    this.sdkOverviewName = sdkOverviewName;
    this.sdkOverviewOrigin = sdkOverviewOrigin;
    this.sdkOverviewTitle = sdkOverviewTitle;
    this.sdkOverviewVersion = sdkOverviewVersion;
    this.title = title;
    this.toggleSydalio = toggleSydalio;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSdkOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because parent is used for addView when
   * attaching is requested.
   */
  @NonNull
  public static FragmentSdkOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // while leaving the attach decision to the next step.
    View root = inflater.inflate(R.layout.fragment_sdk_overview, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws, the root stays attached to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSdkOverviewBinding bind(@NonNull View rootView) {
    // Any failed lookup leaves the block with the id of the missing view.
    int id;
    // The block holds the success path, and each id is written before its lookup. For example, if
    // download_overview is absent, the eleven lookups before it succeed, id holds
    // R.id.download_overview at the break, and the exception names that resource.
    missingId: {
      id = R.id.sydalio_mode;
      // findChildViewById returns a type inferred from the variable. A view found under this id
      // but of another class therefore fails here with ClassCastException, not with the
      // missing-view message.
      TextView sydalioMode = ViewBindings.findChildViewById(rootView, id);
      if (sydalioMode == null) {
        break missingId;
      }

      id = R.id.ble_permission_button;
      TextView blePermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (blePermissionButton == null) {
        break missingId;
      }

      id = R.id.ble_permission_state;
      TextView blePermissionState = ViewBindings.findChildViewById(rootView, id);
      if (blePermissionState == null) {
        break missingId;
      }

      id = R.id.bluetooth_permission_state;
      TextView bluetoothPermissionState = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothPermissionState == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.build_overview_items;
      // These lookups only confirm that the RecyclerView exists; bind sets no adapter or layout
      // manager, so callers must attach those before any items appear.
      RecyclerView buildOverviewItems = ViewBindings.findChildViewById(rootView, id);
      if (buildOverviewItems == null) {
        break missingId;
      }

      id = R.id.build_overview_line;
      View buildOverviewLine = ViewBindings.findChildViewById(rootView, id);
      if (buildOverviewLine == null) {
        break missingId;
      }

      id = R.id.certificate_info_items;
      RecyclerView certificateInfoItems = ViewBindings.findChildViewById(rootView, id);
      if (certificateInfoItems == null) {
        break missingId;
      }

      id = R.id.certificate_info_line;
      View certificateInfoLine = ViewBindings.findChildViewById(rootView, id);
      if (certificateInfoLine == null) {
        break missingId;
      }

      id = R.id.download_build_overview;
      ImageView downloadBuildOverview = ViewBindings.findChildViewById(rootView, id);
      if (downloadBuildOverview == null) {
        break missingId;
      }

      id = R.id.download_certificate_info;
      ImageView downloadCertificateInfo = ViewBindings.findChildViewById(rootView, id);
      if (downloadCertificateInfo == null) {
        break missingId;
      }

      id = R.id.download_overview;
      ImageView downloadOverview = ViewBindings.findChildViewById(rootView, id);
      if (downloadOverview == null) {
        break missingId;
      }

      id = R.id.download_sdk_overview;
      ImageView downloadSdkOverview = ViewBindings.findChildViewById(rootView, id);
      if (downloadSdkOverview == null) {
        break missingId;
      }

      id = R.id.header_build_overview;
      TextView headerBuildOverview = ViewBindings.findChildViewById(rootView, id);
      if (headerBuildOverview == null) {
        break missingId;
      }

      id = R.id.header_certificate_info;
      TextView headerCertificateInfo = ViewBindings.findChildViewById(rootView, id);
      if (headerCertificateInfo == null) {
        break missingId;
      }

      id = R.id.header_overview_tools;
      TextView headerOverviewTools = ViewBindings.findChildViewById(rootView, id);
      if (headerOverviewTools == null) {
        break missingId;
      }

      id = R.id.header_sdk_overview;
      TextView headerSdkOverview = ViewBindings.findChildViewById(rootView, id);
      if (headerSdkOverview == null) {
        break missingId;
      }

      id = R.id.location_permission_button;
      TextView locationPermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionButton == null) {
        break missingId;
      }

      id = R.id.location_permission_state;
      TextView locationPermissionState = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionState == null) {
        break missingId;
      }

      id = R.id.nfc_permission_button;
      TextView nfcPermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (nfcPermissionButton == null) {
        break missingId;
      }

      id = R.id.nfc_permission_state;
      TextView nfcPermissionState = ViewBindings.findChildViewById(rootView, id);
      if (nfcPermissionState == null) {
        break missingId;
      }

      id = R.id.overview_tools_line;
      View overviewToolsLine = ViewBindings.findChildViewById(rootView, id);
      if (overviewToolsLine == null) {
        break missingId;
      }

      id = R.id.sdk_overview_items;
      RecyclerView sdkOverviewItems = ViewBindings.findChildViewById(rootView, id);
      if (sdkOverviewItems == null) {
        break missingId;
      }

      id = R.id.sdk_overview_name;
      TextView sdkOverviewName = ViewBindings.findChildViewById(rootView, id);
      if (sdkOverviewName == null) {
        break missingId;
      }

      id = R.id.sdk_overview_origin;
      TextView sdkOverviewOrigin = ViewBindings.findChildViewById(rootView, id);
      if (sdkOverviewOrigin == null) {
        break missingId;
      }

      id = R.id.sdk_overview_title;
      // sdk_overview_title is typed as LinearLayout, so the layout must declare that id on a
      // LinearLayout or a subclass.
      LinearLayout sdkOverviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (sdkOverviewTitle == null) {
        break missingId;
      }

      id = R.id.sdk_overview_version;
      TextView sdkOverviewVersion = ViewBindings.findChildViewById(rootView, id);
      if (sdkOverviewVersion == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toggle_sydalio;
      SwitchCompat toggleSydalio = ViewBindings.findChildViewById(rootView, id);
      if (toggleSydalio == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported when several are missing: only the
      // first absent one in this sequence reaches the exception.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeed. The root cast comes last, so a root that is
      // not a ConstraintLayout passes every lookup and only then fails with ClassCastException.
      return new FragmentSdkOverviewBinding((ConstraintLayout) rootView, sydalioMode,
          blePermissionButton, blePermissionState, bluetoothPermissionState, bottomLine,
          buildOverviewItems, buildOverviewLine, certificateInfoItems, certificateInfoLine,
          downloadBuildOverview, downloadCertificateInfo, downloadOverview, downloadSdkOverview,
          headerBuildOverview, headerCertificateInfo, headerOverviewTools, headerSdkOverview,
          locationPermissionButton, locationPermissionState, nfcPermissionButton,
          nfcPermissionState, overviewToolsLine, sdkOverviewItems, sdkOverviewName,
          sdkOverviewOrigin, sdkOverviewTitle, sdkOverviewVersion, title, toggleSydalio, toolbar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned: a caller receives either every view or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
