// Stand-in: minified name used by the code for Luban's OnRenameListener; extends the served interface and hands rename on to the minified hook the code implements.
package top.zibin.luban;

public interface k_2 extends OnRenameListener {

    /** rename: the file name for the compressed copy of filePath */
    String a(String filePath);

    @Override
    default String rename(String filePath) {
        return a(filePath);
    }
}
