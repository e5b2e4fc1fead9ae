/* Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the builder that collects a
   popup's options and hands them to the popup. */
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;

public class XPopup {

    private XPopup() {
    }

    public static class Builder {

        private final PopupInfo info = new PopupInfo();

        /** The popup shows over the Activity its own context belongs to. */
        public Builder(Context context) {
        }

        public Builder isDestroyOnDismiss(boolean value) {
            info.isDestroyOnDismiss = value;
            return this;
        }

        public Builder dismissOnBackPressed(Boolean value) {
            info.dismissOnBackPressed = value;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean value) {
            info.dismissOnTouchOutside = value;
            return this;
        }

        public Builder moveUpToKeyboard(Boolean value) {
            info.moveUpToKeyboard = value;
            return this;
        }

        public Builder autoFocusEditText(boolean value) {
            info.autoFocusEditText = value;
            return this;
        }

        /** Anchor of an AttachPopupView. */
        public Builder atView(View view) {
            info.atView = view;
            return this;
        }

        /** Side a DrawerPopupView opens from. */
        public Builder popupPosition(PopupPosition position) {
            info.popupPosition = position;
            return this;
        }

        /** Distance of a PositionPopupView from the top. */
        public Builder offsetY(int offset) {
            info.offsetY = offset;
            return this;
        }

        /** Centres a PositionPopupView horizontally. */
        public Builder isCenterHorizontal(boolean value) {
            info.isCenterHorizontal = value;
            return this;
        }

        /** Gives the options to {@code popupView} and returns that same instance. */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }
    }
}
