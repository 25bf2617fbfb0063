/*
 * Holds Android resource ids as int constants, split into one nested class per resource type so
 * that each group carries the matching AndroidX annotation (@AttrRes, @ColorRes and so on). The
 * annotations only feed Android lint. Passing, say, a ColorIds value to a parameter marked
 * @StringRes still compiles, since both are plain int, but lint reports the mismatch. The classes
 * hold no state and no methods, and callers read the fields directly. Values run from 1 to 282 in
 * declaration order, and each value appears exactly once across all groups, so one number never
 * names two constants.
 */
package app.resources;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

// Resource ids, grouped by resource type.
public final class ResourceIds {

  /**
   * Attribute ids, 15 constants numbered 1 to 15 with no gaps. Every field here is static final
   * with a constant initializer, so the Java compiler copies the value into each class that reads
   * it. Changing a number therefore takes effect in other classes only after they are recompiled.
   */
  public static final class AttrIds {
    @AttrRes
    public static final int attrId1 = 1;
    @AttrRes
    public static final int attrId2 = 2;
    @AttrRes
    public static final int attrId3 = 3;

    /**
     * The numbering continues from 3 to 4 across the blank line. The break changes neither the
     * values nor their annotation.
     */
    @AttrRes
    public static final int attrId4 = 4;
    @AttrRes
    public static final int attrId5 = 5;
    @AttrRes
    public static final int attrId6 = 6;
    @AttrRes
    public static final int attrId7 = 7;
    @AttrRes
    public static final int attrId8 = 8;
    @AttrRes
    public static final int attrId9 = 9;
    @AttrRes
    public static final int attrId10 = 10;
    @AttrRes
    public static final int attrId11 = 11;
    @AttrRes
    public static final int attrId12 = 12;
    @AttrRes
    public static final int attrId13 = 13;
    @AttrRes
    public static final int attrId14 = 14;
    /**
     * attrId15 ends the attribute range, and ColorIds starts at 16, so the two groups never share
     * a value.
     */
    @AttrRes
    public static final int attrId15 = 15;
  }

  /**
   * Color ids, 15 constants numbered 16 to 30. Because they are constant expressions, a caller can
   * use them as case labels, for example case ColorIds.colorId16: in a switch over an int id. The
   * compiler rejects two labels with the same value, and the unique numbering across all groups
   * keeps that from happening even when ids of different types share one switch.
   */
  public static final class ColorIds {
    @ColorRes
    public static final int colorId16 = 16;
    @ColorRes
    public static final int colorId17 = 17;
    @ColorRes
    public static final int colorId18 = 18;
    @ColorRes
    public static final int colorId19 = 19;
    @ColorRes
    public static final int colorId20 = 20;
    @ColorRes
    public static final int colorId21 = 21;
    @ColorRes
    public static final int colorId22 = 22;
    @ColorRes
    public static final int colorId23 = 23;
    @ColorRes
    public static final int colorId24 = 24;
    @ColorRes
    public static final int colorId25 = 25;
    @ColorRes
    public static final int colorId26 = 26;
    @ColorRes
    public static final int colorId27 = 27;
    @ColorRes
    public static final int colorId28 = 28;
    @ColorRes
    public static final int colorId29 = 29;
    @ColorRes
    public static final int colorId30 = 30;
  }

  /**
   * The only drawable id, 31, sits between the color range ending at 30 and the view range
   * starting at 32.
   */
  public static final class DrawableIds {
    @DrawableRes
    public static final int drawableId31 = 31;
  }

  public static final class ViewIds {
    @IdRes
    public static final int viewId32 = 32;
    @IdRes
    public static final int viewId33 = 33;
    @IdRes
    public static final int viewId34 = 34;
    @IdRes
    public static final int viewId35 = 35;
    @IdRes
    public static final int viewId36 = 36;
    @IdRes
    public static final int viewId37 = 37;
    @IdRes
    public static final int viewId38 = 38;
    @IdRes
    public static final int viewId39 = 39;
    @IdRes
    public static final int viewId40 = 40;
    @IdRes
    public static final int viewId41 = 41;
    @IdRes
    public static final int viewId42 = 42;
    @IdRes
    public static final int viewId43 = 43;
    @IdRes
    public static final int viewId44 = 44;
    @IdRes
    public static final int viewId45 = 45;
    @IdRes
    public static final int viewId46 = 46;
    @IdRes
    public static final int viewId47 = 47;
    @IdRes
    public static final int viewId48 = 48;
    @IdRes
    public static final int viewId49 = 49;
    @IdRes
    public static final int viewId50 = 50;
    @IdRes
    public static final int viewId51 = 51;
    @IdRes
    public static final int viewId52 = 52;
    @IdRes
    public static final int viewId53 = 53;
    @IdRes
    public static final int viewId54 = 54;
    @IdRes
    public static final int viewId55 = 55;
    @IdRes
    public static final int viewId56 = 56;
    @IdRes
    public static final int viewId57 = 57;

    /**
     * From here on, the annotation sits in among the modifiers. The values keep counting up by one
     * from viewId57, so the change of style does not affect numbering.
     */
    public static final @IdRes int viewId58 = 58;
    public static final @IdRes int viewId59 = 59;
    public static final @IdRes int viewId60 = 60;
    public static final @IdRes int viewId61 = 61;
    public static final @IdRes int viewId62 = 62;
    public static final @IdRes int viewId63 = 63;
    public static final @IdRes int viewId64 = 64;
    public static final @IdRes int viewId65 = 65;
    public static final @IdRes int viewId66 = 66;
    public static final @IdRes int viewId67 = 67;
    public static final @IdRes int viewId68 = 68;
    public static final @IdRes int viewId69 = 69;
    public static final @IdRes int viewId70 = 70;
    public static final @IdRes int viewId71 = 71;
    public static final @IdRes int viewId72 = 72;
    public static final @IdRes int viewId73 = 73;
    public static final @IdRes int viewId74 = 74;
    public static final @IdRes int viewId75 = 75;
    public static final @IdRes int viewId76 = 76;
    public static final @IdRes int viewId77 = 77;
    public static final @IdRes int viewId78 = 78;
    public static final @IdRes int viewId79 = 79;
    public static final @IdRes int viewId80 = 80;
    public static final @IdRes int viewId81 = 81;
    public static final @IdRes int viewId82 = 82;
    public static final @IdRes int viewId83 = 83;
    public static final @IdRes int viewId84 = 84;
    public static final @IdRes int viewId85 = 85;
    public static final @IdRes int viewId86 = 86;
    public static final @IdRes int viewId87 = 87;
    public static final @IdRes int viewId88 = 88;
    public static final @IdRes int viewId89 = 89;
    public static final @IdRes int viewId90 = 90;
    public static final @IdRes int viewId91 = 91;
    public static final @IdRes int viewId92 = 92;
    public static final @IdRes int viewId93 = 93;
    public static final @IdRes int viewId94 = 94;
    public static final @IdRes int viewId95 = 95;

    /**
     * The blank lines in this group split the run into smaller blocks, but the code gives the
     * blocks no separate meaning. Each block resumes exactly one past the last value of the
     * previous block, here 96 after 95.
     */
    public static final @IdRes int viewId96 = 96;
    public static final @IdRes int viewId97 = 97;
    public static final @IdRes int viewId98 = 98;
    public static final @IdRes int viewId99 = 99;
    public static final @IdRes int viewId100 = 100;

    public static final @IdRes int viewId101 = 101;
    public static final @IdRes int viewId102 = 102;
    public static final @IdRes int viewId103 = 103;
    public static final @IdRes int viewId104 = 104;
    public static final @IdRes int viewId105 = 105;
    public static final @IdRes int viewId106 = 106;
    public static final @IdRes int viewId107 = 107;
    public static final @IdRes int viewId108 = 108;

    public static final @IdRes int viewId109 = 109;
    public static final @IdRes int viewId110 = 110;
    public static final @IdRes int viewId111 = 111;
    public static final @IdRes int viewId112 = 112;
    public static final @IdRes int viewId113 = 113;
    public static final @IdRes int viewId114 = 114;
    public static final @IdRes int viewId115 = 115;
    public static final @IdRes int viewId116 = 116;
    public static final @IdRes int viewId117 = 117;
    public static final @IdRes int viewId118 = 118;

    public static final @IdRes int viewId119 = 119;
    public static final @IdRes int viewId120 = 120;
    public static final @IdRes int viewId121 = 121;
    public static final @IdRes int viewId122 = 122;
    public static final @IdRes int viewId123 = 123;
    public static final @IdRes int viewId124 = 124;
    public static final @IdRes int viewId125 = 125;
    public static final @IdRes int viewId126 = 126;
    public static final @IdRes int viewId127 = 127;
    public static final @IdRes int viewId128 = 128;
    public static final @IdRes int viewId129 = 129;
    public static final @IdRes int viewId130 = 130;
    public static final @IdRes int viewId131 = 131;

    /**
     * viewId132 and viewId133 form a two-field block. Like the others, it carries on the count
     * from 131 without skipping.
     */
    public static final @IdRes int viewId132 = 132;
    public static final @IdRes int viewId133 = 133;

    public static final @IdRes int viewId134 = 134;
    public static final @IdRes int viewId135 = 135;
    public static final @IdRes int viewId136 = 136;
    public static final @IdRes int viewId137 = 137;
    public static final @IdRes int viewId138 = 138;
    public static final @IdRes int viewId139 = 139;
    public static final @IdRes int viewId140 = 140;
    public static final @IdRes int viewId141 = 141;
    public static final @IdRes int viewId142 = 142;

    public static final @IdRes int viewId143 = 143;
    public static final @IdRes int viewId144 = 144;
    public static final @IdRes int viewId145 = 145;
    public static final @IdRes int viewId146 = 146;
    public static final @IdRes int viewId147 = 147;
    public static final @IdRes int viewId148 = 148;
    public static final @IdRes int viewId149 = 149;
    public static final @IdRes int viewId150 = 150;

    public static final @IdRes int viewId151 = 151;
    public static final @IdRes int viewId152 = 152;
    public static final @IdRes int viewId153 = 153;
    public static final @IdRes int viewId154 = 154;

    /**
     * viewId155 stands alone between blank lines, with consecutive values on both sides (154
     * before, 156 after).
     */
    public static final @IdRes int viewId155 = 155;

    public static final @IdRes int viewId156 = 156;
    public static final @IdRes int viewId157 = 157;
    public static final @IdRes int viewId158 = 158;
    public static final @IdRes int viewId159 = 159;
    public static final @IdRes int viewId160 = 160;
    public static final @IdRes int viewId161 = 161;
    public static final @IdRes int viewId162 = 162;
    public static final @IdRes int viewId163 = 163;
    public static final @IdRes int viewId164 = 164;
    public static final @IdRes int viewId165 = 165;
    public static final @IdRes int viewId166 = 166;
    public static final @IdRes int viewId167 = 167;
    public static final @IdRes int viewId168 = 168;
    public static final @IdRes int viewId169 = 169;
    public static final @IdRes int viewId170 = 170;
    public static final @IdRes int viewId171 = 171;
    public static final @IdRes int viewId172 = 172;
    public static final @IdRes int viewId173 = 173;
    public static final @IdRes int viewId174 = 174;
    public static final @IdRes int viewId175 = 175;
    public static final @IdRes int viewId176 = 176;
    public static final @IdRes int viewId177 = 177;
    public static final @IdRes int viewId178 = 178;
    public static final @IdRes int viewId179 = 179;
    public static final @IdRes int viewId180 = 180;
    public static final @IdRes int viewId181 = 181;
    public static final @IdRes int viewId182 = 182;
    public static final @IdRes int viewId183 = 183;
    public static final @IdRes int viewId184 = 184;
    public static final @IdRes int viewId185 = 185;
    public static final @IdRes int viewId186 = 186;
    public static final @IdRes int viewId187 = 187;
    public static final @IdRes int viewId188 = 188;
    public static final @IdRes int viewId189 = 189;
    public static final @IdRes int viewId190 = 190;
    public static final @IdRes int viewId191 = 191;
    public static final @IdRes int viewId192 = 192;
    public static final @IdRes int viewId193 = 193;
    public static final @IdRes int viewId194 = 194;
    public static final @IdRes int viewId195 = 195;
    public static final @IdRes int viewId196 = 196;
    public static final @IdRes int viewId197 = 197;
    public static final @IdRes int viewId198 = 198;
    public static final @IdRes int viewId199 = 199;
    public static final @IdRes int viewId200 = 200;
    public static final @IdRes int viewId201 = 201;
    public static final @IdRes int viewId202 = 202;
    public static final @IdRes int viewId203 = 203;
    /**
     * viewId204 closes the view range, and LayoutIds picks up at 205.
     */
    public static final @IdRes int viewId204 = 204;
  }

  /**
   * Layout ids, 40 constants numbered 205 to 244. Inserting an id in the middle of any group would
   * either break the one-step ascending numbering or shift every later value. Any shifted value
   * reaches other classes only after they are recompiled, because the values are inlined.
   */
  public static final class LayoutIds {
    @LayoutRes
    public static final int layoutId205 = 205;
    @LayoutRes
    public static final int layoutId206 = 206;
    @LayoutRes
    public static final int layoutId207 = 207;
    @LayoutRes
    public static final int layoutId208 = 208;
    @LayoutRes
    public static final int layoutId209 = 209;
    @LayoutRes
    public static final int layoutId210 = 210;
    @LayoutRes
    public static final int layoutId211 = 211;
    @LayoutRes
    public static final int layoutId212 = 212;
    @LayoutRes
    public static final int layoutId213 = 213;
    @LayoutRes
    public static final int layoutId214 = 214;
    @LayoutRes
    public static final int layoutId215 = 215;
    @LayoutRes
    public static final int layoutId216 = 216;
    @LayoutRes
    public static final int layoutId217 = 217;
    @LayoutRes
    public static final int layoutId218 = 218;
    @LayoutRes
    public static final int layoutId219 = 219;
    @LayoutRes
    public static final int layoutId220 = 220;
    @LayoutRes
    public static final int layoutId221 = 221;
    @LayoutRes
    public static final int layoutId222 = 222;
    @LayoutRes
    public static final int layoutId223 = 223;
    @LayoutRes
    public static final int layoutId224 = 224;
    @LayoutRes
    public static final int layoutId225 = 225;
    @LayoutRes
    public static final int layoutId226 = 226;
    @LayoutRes
    public static final int layoutId227 = 227;
    @LayoutRes
    public static final int layoutId228 = 228;
    @LayoutRes
    public static final int layoutId229 = 229;
    @LayoutRes
    public static final int layoutId230 = 230;

    /**
     * The blank line splits the layouts after layoutId230. The next value is 231, with no jump.
     */
    @LayoutRes
    public static final int layoutId231 = 231;
    @LayoutRes
    public static final int layoutId232 = 232;
    @LayoutRes
    public static final int layoutId233 = 233;
    @LayoutRes
    public static final int layoutId234 = 234;
    @LayoutRes
    public static final int layoutId235 = 235;
    @LayoutRes
    public static final int layoutId236 = 236;
    @LayoutRes
    public static final int layoutId237 = 237;
    @LayoutRes
    public static final int layoutId238 = 238;
    @LayoutRes
    public static final int layoutId239 = 239;
    @LayoutRes
    public static final int layoutId240 = 240;
    @LayoutRes
    public static final int layoutId241 = 241;
    @LayoutRes
    public static final int layoutId242 = 242;
    @LayoutRes
    public static final int layoutId243 = 243;
    @LayoutRes
    public static final int layoutId244 = 244;
  }

  public static final class StringIds {
    @StringRes
    public static final int stringId245 = 245;
    @StringRes
    public static final int stringId246 = 246;
    @StringRes
    public static final int stringId247 = 247;
    @StringRes
    public static final int stringId248 = 248;
    @StringRes
    public static final int stringId249 = 249;
    @StringRes
    public static final int stringId250 = 250;
    @StringRes
    public static final int stringId251 = 251;
    @StringRes
    public static final int stringId252 = 252;
    @StringRes
    public static final int stringId253 = 253;
    @StringRes
    public static final int stringId254 = 254;
    @StringRes
    public static final int stringId255 = 255;
    @StringRes
    public static final int stringId256 = 256;
    @StringRes
    public static final int stringId257 = 257;
    @StringRes
    public static final int stringId258 = 258;
    @StringRes
    public static final int stringId259 = 259;
    @StringRes
    public static final int stringId260 = 260;
    @StringRes
    public static final int stringId261 = 261;
    @StringRes
    public static final int stringId262 = 262;
    @StringRes
    public static final int stringId263 = 263;
    @StringRes
    public static final int stringId264 = 264;
  }

  public static final class StyleIds {
    @StyleRes
    public static final int styleId265 = 265;
    @StyleRes
    public static final int styleId266 = 266;
    @StyleRes
    public static final int styleId267 = 267;
  }

  /**
   * Styleable ids, 15 constants numbered 268 to 282, the last group in the class. 282 is the
   * largest value anywhere in ResourceIds, so a new constant that keeps the numbering unique and
   * ascending would take 283.
   */
  public static final class StyleableIds {
    @StyleableRes
    public static final int styleableId268 = 268;
    @StyleableRes
    public static final int styleableId269 = 269;
    /**
     * styleableId270 continues the one-step sequence from 269. Like every constant in the class,
     * it differs from all other values, so comparing an int against these fields with ==
     * identifies at most one constant.
     */
    @StyleableRes
    public static final int styleableId270 = 270;
    @StyleableRes
    public static final int styleableId271 = 271;
    @StyleableRes
    public static final int styleableId272 = 272;
    @StyleableRes
    public static final int styleableId273 = 273;
    @StyleableRes
    public static final int styleableId274 = 274;
    @StyleableRes
    public static final int styleableId275 = 275;
    @StyleableRes
    public static final int styleableId276 = 276;
    @StyleableRes
    public static final int styleableId277 = 277;
    @StyleableRes
    public static final int styleableId278 = 278;
    @StyleableRes
    public static final int styleableId279 = 279;
    @StyleableRes
    public static final int styleableId280 = 280;
    @StyleableRes
    public static final int styleableId281 = 281;
    @StyleableRes
    public static final int styleableId282 = 282;
  }
}
