// Stand-in for TitleBar (com.hjq.bar, not served on Maven Central): the click callbacks of a TitleBar.
package com.hjq.bar;

public interface OnTitleBarListener {

    void onLeftClick(TitleBar titleBar);

    void onTitleClick(TitleBar titleBar);

    void onRightClick(TitleBar titleBar);
}
