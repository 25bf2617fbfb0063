// Stand-in for MultiStatePage (com.zy.multistatepage, not served on Maven Central): OnNotifyListener, told of the state just shown.
package com.zy.multistatepage;

public interface OnNotifyListener<T extends MultiState> {

    void onNotify(T multiState);
}
