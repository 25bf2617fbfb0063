// Stand-in for MultiStatePage (com.zy.multistatepage, not served on Maven Central): OnNotifyListener, told of the state just shown (b = onNotify).
package com.zy.multistatepage;

public interface g_2<T extends MultiState> {

    void b(T multiState);
}
