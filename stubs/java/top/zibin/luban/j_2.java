// Stand-in: minified name used by the code for Luban's OnNewCompressListener; extends the served interface and hands its callbacks on to the minified hooks the code implements.
package top.zibin.luban;

import java.io.File;

public interface j_2 extends OnNewCompressListener {

    /** onSuccess */
    void a(String source, File compressFile);

    /** onError */
    void b(String source, Throwable e);

    @Override
    default void onSuccess(String source, File compressFile) {
        a(source, compressFile);
    }

    @Override
    default void onError(String source, Throwable e) {
        b(source, e);
    }
}
