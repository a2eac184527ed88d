// Stand-in for com.lxj.xpopup.enums.PopupPosition (XPopup, not served by the registry): where an attached popup goes.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Top, Bottom
}
