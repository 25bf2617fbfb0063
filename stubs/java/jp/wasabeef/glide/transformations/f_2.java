// Stand-in: minified name used by the code for glide-transformations' CropCircleWithBorderTransformation (border size, border colour); extends the served class.
package jp.wasabeef.glide.transformations;

public class f_2 extends CropCircleWithBorderTransformation {

    public f_2(int borderSize, int borderColor) {
        super(borderSize, borderColor);
    }
}
