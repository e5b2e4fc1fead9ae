/* Stand-in for XPopup's PopupPosition (com.lxj.xpopup.enums): the side a drawer popup opens from. */
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
