/* Stand-in for XPopup's PopupInfo (com.lxj.xpopup.core): the options an XPopup.Builder collects
   for one popup. */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public boolean isDestroyOnDismiss = false;
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean moveUpToKeyboard = true;
    public boolean autoFocusEditText = true;
    public boolean isCenterHorizontal = false;
    public int offsetY = 0;
    public View atView;
    public PopupPosition popupPosition = PopupPosition.Left;
}
