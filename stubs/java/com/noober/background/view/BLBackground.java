// Stand-in for BackgroundLibrary (com.noober.background, not served on Maven Central): reads the bl_* background attributes a layout sets on a BL view.
package com.noober.background.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.noober.background.drawable.DrawableCreator;

/**
 * Supported attributes (declare them in the app's attrs to use them in layouts):
 * bl_corners_radius (dimension), bl_solid_color (color), bl_stroke_color (color),
 * bl_stroke_width (dimension). A view that sets none keeps its own background.
 */
final class BLBackground {

    private BLBackground() {
    }

    static void apply(View view, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        Context context = view.getContext();
        TypedArray radius = read(context, attrs, "bl_corners_radius");
        TypedArray solid = read(context, attrs, "bl_solid_color");
        TypedArray strokeColor = read(context, attrs, "bl_stroke_color");
        TypedArray strokeWidth = read(context, attrs, "bl_stroke_width");
        if (radius == null && solid == null && strokeColor == null && strokeWidth == null) {
            return;
        }
        DrawableCreator.Builder builder = new DrawableCreator.Builder();
        if (radius != null) {
            builder.setCornersRadius(radius.getDimension(0, 0));
            radius.recycle();
        }
        if (solid != null) {
            builder.setSolidColor(solid.getColor(0, 0));
            solid.recycle();
        }
        if (strokeColor != null) {
            builder.setStrokeColor(strokeColor.getColor(0, 0));
            strokeColor.recycle();
        }
        if (strokeWidth != null) {
            builder.setStrokeWidth(strokeWidth.getDimension(0, 0));
            strokeWidth.recycle();
        }
        view.setBackground(builder.build());
    }

    /** The attribute's value as a one-entry TypedArray, or null when it is undeclared or unset. */
    private static TypedArray read(Context context, AttributeSet attrs, String name) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (id == 0) {
            return null;
        }
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{id});
        if (!array.hasValue(0)) {
            array.recycle();
            return null;
        }
        return array;
    }
}
