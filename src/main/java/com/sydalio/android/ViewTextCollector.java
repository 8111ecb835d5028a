/*
 * Handles one view per call and appends the strings it shows, as StringPosition entries, to a
 * shared list. Text is gathered in one of three ways: with a tagged string key that stringManager
 * recognizes, as plain TextView text with an empty key, or, in showIdMode, only when the trimmed
 * text has a stored translation. Hints follow the same keyed and unkeyed split and are recorded
 * against the parent when the parent's class hierarchy includes a class named TextInputLayout.
 * Action menu items, drawer menus and bottom navigation items get extra handling driven by the
 * menu keys in ALDeviceUtil.sdkConfig, which reads private fields by reflection. It also sets
 * internal.ready when it meets a Compose view.
 */
package com.sydalio.android;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.internal.NavigationMenuView;
import com.google.android.material.navigation.NavigationView;

import java.lang.reflect.Field;
import java.util.List;

public class ViewTextCollector implements ScreenshotCallback<View> {

    /**
     * This is the shared output list, supplied by the caller; every branch below appends to it, so
     * one instance gathers entries across many views.
     */
    public final List views;
    public final ALInternal internal;

    public ViewTextCollector(ALInternal internal, List views) {
        super();
        this.internal = internal;
        this.views = views;
    }

    @Override
    public void execute(View view) {
        // remember that a Compose view is part of the hierarchy
        if (view.getClass().getName().contains("AndroidComposeView")) {
            // This is only ever set to true here; nothing in this class clears it.
            internal.ready = true;
        }

        final boolean isTextView = view instanceof TextView;
        // The tag must be a String or absent, and the drawer branch below writes to this same tag
        // id on label views.
        final String tag = (String) view.getTag(R.id.SYDALIO_TEXT_STRINGID_KEY);
        if (!internal.showIdMode) {
            // The keyed path needs both a tag and a key that stringManager knows for this view's
            // context; otherwise only plain TextView text is taken, with an empty key.
            if (tag != null && internal.stringManager.hasKey(view.getContext(), tag)) { // tag is found
                AppLog.verbose("collect String from %s, tag for SYDALIO_TEXT_STRINGID_KEY is %s", view, tag);
                final TextView sl = isTextView ? (TextView) view : null;
                try {
                    // Views that are not TextViews are read through a public getText method found
                    // by reflection; a view without one throws, and the exception is only logged.
                    CharSequence textViewTxt = isTextView ? sl.getText() : (CharSequence) view.getClass().getMethod("getText").invoke(view);
                    // a tagged view without text is still collected, with an empty text
                    if (textViewTxt == null)
                        textViewTxt = "";

                    this.views.add(this.internal.createStringPosition(tag, textViewTxt.toString(), view));
                } catch (Exception e) {
                    AppLog.warn("Screenshot Text with key Exception: " + e.getMessage());
                }
            }
            else {
                final TextView sl = isTextView ? (TextView) view : null;
                try {
                    // Views that are not TextViews give null here, so untagged custom views add
                    // nothing.
                    final CharSequence textViewTxt = isTextView ? sl.getText() : null;
                    if (textViewTxt != null) {
                        final ALInternal.StringPosition pos = this.internal.createStringPosition("", textViewTxt.toString(), view);
                        this.views.add(pos);
                    }
                } catch (Exception e) {
                    AppLog.warn("Screenshot Text without key Exception: " + e.getMessage());
                }
            }
        }
        else {
            CharSequence textViewTxt;
            final TextView tvLabel = isTextView ? (TextView) view : null;
            try {
                textViewTxt = isTextView ? tvLabel.getText() : (CharSequence) view.getClass().getMethod("getText").invoke(view);

                if(textViewTxt != null){
                    // check id mode
                    if(this.internal.stringStorage.getTranslation(textViewTxt.toString().trim(), this.internal.stringStorage.getProjectId()) != null){
                        final String value = textViewTxt.toString().trim();
                        // In this mode the displayed text serves as both the key and the value.
                        final ALInternal.StringPosition pos = this.internal.createStringPosition(value, value, view);
                        this.views.add(pos);
                    }
                }

            } catch (Exception e) {
                AppLog.debug("Screenshot Text Show Id Mode Exception: " + e.getMessage());
            }
        }

        String tagHint = (String) view.getTag(R.id.SYDALIO_HINT_STRINGID_KEY);
        // view.getParent() is dereferenced without a check, so execute expects a view that is
        // attached to a parent.
        boolean parentInputLayout = ALDeviceUtil.hasSuperclassNamed(view.getParent().getClass(), "TextInputLayout");
        // Hints use the same key check as text, but this part runs in every mode, including
        // showIdMode.
        if (tagHint != null && internal.stringManager.hasKey(view.getContext(), tagHint)) {
            AppLog.verbose("collect String from %s, tag for SYDALIO_HINT_STRINGID_KEY is %s", view, tagHint);
            final TextView sl = isTextView ? (TextView) view : null;
            try {
                CharSequence textViewHint = isTextView ? sl.getHint() : (CharSequence) view.getClass().getMethod("getHint").invoke(view);
                if (textViewHint == null)
                    textViewHint = "";

                // Inside a text input layout the entry is recorded against the parent view rather
                // than the inner field.
                if (parentInputLayout) {
                    this.views.add(this.internal.createStringPosition(tagHint, textViewHint.toString(), (View) view.getParent()));
                } else {
                    this.views.add(this.internal.createStringPosition(tagHint, textViewHint.toString(), view));
                }
            } catch (Exception e) {
                AppLog.warn("Screenshot Hint with key Exception: " + e.getMessage());
            }
        }
        else {
            final TextView sl = isTextView ? (TextView) view : null;
            try {
                // Untagged hints are collected only from TextViews, and only when the hint is not
                // null.
                final CharSequence textViewHint = isTextView ? sl.getHint() : null;
                if (textViewHint != null) {
                    ALInternal.StringPosition pos;
                    if (parentInputLayout) {
                        pos = this.internal.createStringPosition("", textViewHint.toString(), (View) view.getParent());
                    } else {
                        pos = this.internal.createStringPosition("", textViewHint.toString(), view);
                    }
                    this.views.add(pos);
                }
            } catch (Exception e) {
                AppLog.warn("Screenshot Hint without key Exception: " + e.getMessage());
            }
        }
        // add defaultStringKey item for ActionMenu
        if (view.getClass().getSimpleName().equals("ActionMenuItemView")) {
            try {
                String viewId = this.internal.contextProvider.getIdName(view.getContext(), view.getId());
                // The view's resource id name selects the configured menu keys; a null result
                // skips both entries.
                MenuKeys configMenuKeys = ALDeviceUtil.sdkConfig.getMenuKeys(viewId);
                if (configMenuKeys != null && configMenuKeys.getTitleKey() != null) {
                    String menuItemLabel = null;
                    try {
                        // This reads the private item data and then its mTitle field; a missing
                        // field or a null title leaves the label null, and nothing is added.
                        Field mItemData = view.getClass().getDeclaredField("mItemData");
                        mItemData.setAccessible(true);
                        Object menuItemData = mItemData.get(view);
                        Field mTitle = menuItemData.getClass().getDeclaredField("mTitle");
                        mTitle.setAccessible(true);
                        menuItemLabel = mTitle.get(menuItemData).toString();
                    } catch (Exception err) {
                        // ignore
                    }
                    if (menuItemLabel != null) {
                        this.views.add(this.internal.createStringPosition(configMenuKeys.getTitleKey(), menuItemLabel, view));
                    }
                }
                // The condensed title is handled separately, so one view can add up to two
                // entries, one for each configured key.
                if (configMenuKeys != null && configMenuKeys.getTitleCondensedKey() != null) {
                    String menuItemLabel = null;
                    try {
                        Field mItemData = view.getClass().getDeclaredField("mItemData");
                        mItemData.setAccessible(true);
                        Object menuItemData = mItemData.get(view);
                        Field mTitleCondensed = menuItemData.getClass().getDeclaredField("mTitleCondensed");
                        mTitleCondensed.setAccessible(true);
                        menuItemLabel = mTitleCondensed.get(menuItemData).toString();
                    } catch (Exception err) {
                        // ignore
                    }
                    if (menuItemLabel != null) {
                        this.views.add(this.internal.createStringPosition(configMenuKeys.getTitleCondensedKey(), menuItemLabel, view));
                    }
                }
            } catch (Exception e) {
            }
        }

        // tag the Drawer Menu labels with their configured keys
        if (view instanceof NavigationMenuView) {

            try {
                NavigationMenuView navV = (NavigationMenuView) view;
                // This assumes the menu view's parent is a NavigationView; any other parent
                // throws, and the empty catch swallows it.
                NavigationView navView = (NavigationView) navV.getParent();
                Menu menu = navView.getMenu();
                // Items are taken in order from the front of this list, pairing the nth row that
                // has an item with the nth menu item.
                List<MenuItem> items = ALInternal.collectMenuItems(menu);

                // The loop is bounded by the child count but looks up holders by adapter position,
                // so only positions 0 to childCount-1 are checked; for example, 5 children means
                // positions 0 to 4.
                for (int i = 0; i < navV.getChildCount(); i++) {
                    RecyclerView.ViewHolder holder = navV.findViewHolderForAdapterPosition(i);
                    if (holder != null) {
                        View v = holder.itemView;
                        TextView labelView = null;
                        MenuItem item = null;

                        if (v instanceof NavigationMenuItemView) {
                            // Each item row or plain TextView row uses up one menu item, whether
                            // or not a label is found; running out of items throws and ends the
                            // loop through the catch.
                            item = items.remove(0);
                            for (int j = 0; j < ((NavigationMenuItemView) v).getChildCount(); j++) {
                                View child = ((NavigationMenuItemView) v).getChildAt(j);
                                // When several children are TextViews, the last one wins.
                                if (child instanceof TextView) {
                                    labelView = (TextView) child;
                                }
                            }
                        }
                        else if (v instanceof TextView) {
                            labelView = (TextView) v;
                            item = items.remove(0);
                        }

                        if (labelView != null && item != null) {
                            int id = item.getItemId();
                            String viewId = this.internal.contextProvider.getIdName(v.getContext(), id);
                            MenuKeys configMenuKeys = ALDeviceUtil.sdkConfig.getMenuKeys(viewId);
                            if (configMenuKeys != null) {
                                // This sets the tag that the text branch above reads, so the label
                                // is collected with this key if execute later runs on it; a null
                                // title key stores a null tag.
                                labelView.setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, configMenuKeys.getTitleKey());
                            }
                        }

                    }
                }

            } catch (Exception e) {
            }
        }

        // The match is by simple class name; the large label supplies the title and the small
        // label the condensed title.
        if (view.getClass().getSimpleName().equals("BottomNavigationItemView")) {
            try {
                String viewId = this.internal.contextProvider.getIdName(view.getContext(), view.getId());
                MenuKeys configMenuKeys = ALDeviceUtil.sdkConfig.getMenuKeys(viewId);
                if (configMenuKeys != null && configMenuKeys.getTitleKey() != null) {
                    // getmLargeLabel
                    String menuItemLabel = null;
                    try {
                        Field labelField = view.getClass().getDeclaredField("mLargeLabel");
                        labelField.setAccessible(true);
                        // A missing field or a null label view leaves menuItemLabel null, so no
                        // entry is added for that key.
                        menuItemLabel = ((TextView) labelField.get(view)).getText().toString();
                    } catch (Exception err) {
                        // ignore
                    }
                    if (menuItemLabel != null) {
                        this.views.add(this.internal.createStringPosition(configMenuKeys.getTitleKey(), menuItemLabel, view));
                    }
                }
                if (configMenuKeys != null && configMenuKeys.getTitleCondensedKey() != null) {
                    // getmSmallLabel
                    String menuItemLabel = null;
                    try {
                        Field labelField = view.getClass().getDeclaredField("mSmallLabel");
                        labelField.setAccessible(true);
                        menuItemLabel = ((TextView) labelField.get(view)).getText().toString();
                    } catch (Exception err) {
                        // ignore
                    }
                    if (menuItemLabel != null) {
                        this.views.add(this.internal.createStringPosition(configMenuKeys.getTitleCondensedKey(), menuItemLabel, view));
                    }
                }
            } catch (Exception e) {
            }
        }
    }
}
