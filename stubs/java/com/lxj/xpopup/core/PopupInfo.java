// Stand-in for XPopup (com.lxj.xpopup, not served on Maven Central): the settings a Builder gives a popup (n = borderRadius, G = isDarkTheme).
package com.lxj.xpopup.core;

public class PopupInfo {

    /** Corner radius of the popup's top corners, in pixels. */
    public float n;
    /** Dark theme. */
    public boolean G;
    /** Largest height of the popup's content, in pixels; 0 for no limit. */
    public int maxHeight;
}
