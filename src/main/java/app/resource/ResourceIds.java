/*
 * Holds integer resource identifiers for an Android app as compile-time constants, sorted into ten
 * nested classes by resource kind: animation, attribute, color, dimension, drawable, view id,
 * layout, string, style and styleable. The numbering runs upward without a gap across the groups
 * in declaration order, from 1 in the animation group to 923 at the end of the styleable group, so
 * no two fields in the file share a value. Each field carries the matching androidx resource
 * annotation, which lets lint check at each call site that an id of the right kind is passed. No
 * methods, mutable state or required call order exist here; callers only read the constants, for
 * example as ResourceIds.ColorIds.color32.
 */
package app.resource;

import androidx.annotation.AnimRes;
import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Acts only as a namespace for the nested groups and declares no fields or methods of its own. The
 * groups follow the alphabetical order of their annotation kinds, and each group's first value is
 * one more than the previous group's last value. Because every field is static final and set from
 * an int literal, javac inlines each value into every class that reads it. If a value here
 * changes, every caller must be recompiled, or it keeps the old number. The same property lets any
 * of these fields serve as a case label in a switch.
 */
public final class ResourceIds {


    /**
     * The smallest group, with one member covering the range 1 to 1. Values in the next group
     * start at 2.
     */
    public static final class AnimIds {

        @AnimRes
        public static final int anim1 = 1;
    }

    /**
     * Thirty attribute ids, covering 2 through 31 (31 − 2 + 1 = 30). The block sits between anim1
     * and the first color id without overlapping either.
     */
    public static final class AttrIds {

        @AttrRes
        public static final int attr2 = 2;
        @AttrRes
        public static final int attr3 = 3;
        @AttrRes
        public static final int attr4 = 4;
        @AttrRes
        public static final int attr5 = 5;
        @AttrRes
        public static final int attr6 = 6;
        @AttrRes
        public static final int attr7 = 7;
        @AttrRes
        public static final int attr8 = 8;
        @AttrRes
        public static final int attr9 = 9;
        @AttrRes
        public static final int attr10 = 10;
        @AttrRes
        public static final int attr11 = 11;
        @AttrRes
        public static final int attr12 = 12;
        @AttrRes
        public static final int attr13 = 13;
        @AttrRes
        public static final int attr14 = 14;
        @AttrRes
        public static final int attr15 = 15;
        @AttrRes
        public static final int attr16 = 16;
        /**
         * Every field name in this file ends with the decimal form of its own value, as with
         * attr17 = 17 here. Given a raw number, the field that holds it can be read straight off
         * its name within its group.
         */
        @AttrRes
        public static final int attr17 = 17;
        @AttrRes
        public static final int attr18 = 18;
        @AttrRes
        public static final int attr19 = 19;
        @AttrRes
        public static final int attr20 = 20;
        @AttrRes
        public static final int attr21 = 21;
        @AttrRes
        public static final int attr22 = 22;
        @AttrRes
        public static final int attr23 = 23;
        @AttrRes
        public static final int attr24 = 24;
        @AttrRes
        public static final int attr25 = 25;
        @AttrRes
        public static final int attr26 = 26;
        @AttrRes
        public static final int attr27 = 27;
        @AttrRes
        public static final int attr28 = 28;
        @AttrRes
        public static final int attr29 = 29;
        @AttrRes
        public static final int attr30 = 30;
        /**
         * Last attribute id. The next value, 32, belongs to ColorIds, so a new attribute entry
         * with value 32 would duplicate color32 unless the later groups were renumbered.
         */
        @AttrRes
        public static final int attr31 = 31;
    }

    /**
     * The second largest group: 179 color resource ids, covering 32 through 210 (210 − 32 + 1 =
     * 179).
     */
    public static final class ColorIds {

        @ColorRes
        public static final int color32 = 32;
        @ColorRes
        public static final int color33 = 33;
        @ColorRes
        public static final int color34 = 34;
        @ColorRes
        public static final int color35 = 35;
        @ColorRes
        public static final int color36 = 36;
        @ColorRes
        public static final int color37 = 37;
        @ColorRes
        public static final int color38 = 38;
        @ColorRes
        public static final int color39 = 39;
        @ColorRes
        public static final int color40 = 40;
        @ColorRes
        public static final int color41 = 41;
        @ColorRes
        public static final int color42 = 42;
        @ColorRes
        public static final int color43 = 43;
        @ColorRes
        public static final int color44 = 44;
        @ColorRes
        public static final int color45 = 45;
        @ColorRes
        public static final int color46 = 46;
        @ColorRes
        public static final int color47 = 47;
        @ColorRes
        public static final int color48 = 48;
        @ColorRes
        public static final int color49 = 49;
        @ColorRes
        public static final int color50 = 50;
        @ColorRes
        public static final int color51 = 51;
        @ColorRes
        public static final int color52 = 52;
        @ColorRes
        public static final int color53 = 53;
        @ColorRes
        public static final int color54 = 54;
        @ColorRes
        public static final int color55 = 55;
        @ColorRes
        public static final int color56 = 56;
        @ColorRes
        public static final int color57 = 57;
        @ColorRes
        public static final int color58 = 58;
        @ColorRes
        public static final int color59 = 59;
        @ColorRes
        public static final int color60 = 60;
        @ColorRes
        public static final int color61 = 61;
        @ColorRes
        public static final int color62 = 62;
        @ColorRes
        public static final int color63 = 63;
        @ColorRes
        public static final int color64 = 64;
        @ColorRes
        public static final int color65 = 65;
        @ColorRes
        public static final int color66 = 66;
        @ColorRes
        public static final int color67 = 67;
        @ColorRes
        public static final int color68 = 68;
        @ColorRes
        public static final int color69 = 69;
        @ColorRes
        public static final int color70 = 70;
        @ColorRes
        public static final int color71 = 71;
        @ColorRes
        public static final int color72 = 72;
        @ColorRes
        public static final int color73 = 73;
        @ColorRes
        public static final int color74 = 74;
        @ColorRes
        public static final int color75 = 75;
        @ColorRes
        public static final int color76 = 76;
        @ColorRes
        public static final int color77 = 77;
        @ColorRes
        public static final int color78 = 78;
        @ColorRes
        public static final int color79 = 79;
        @ColorRes
        public static final int color80 = 80;
        @ColorRes
        public static final int color81 = 81;
        @ColorRes
        public static final int color82 = 82;
        @ColorRes
        public static final int color83 = 83;
        @ColorRes
        public static final int color84 = 84;
        @ColorRes
        public static final int color85 = 85;
        @ColorRes
        public static final int color86 = 86;
        /**
         * The field and its value share the suffix 87. Any value v with 32 ≤ v ≤ 210 is found as
         * ColorIds.color followed by v.
         */
        @ColorRes
        public static final int color87 = 87;
        @ColorRes
        public static final int color88 = 88;
        @ColorRes
        public static final int color89 = 89;
        @ColorRes
        public static final int color90 = 90;
        @ColorRes
        public static final int color91 = 91;
        @ColorRes
        public static final int color92 = 92;
        @ColorRes
        public static final int color93 = 93;
        @ColorRes
        public static final int color94 = 94;
        @ColorRes
        public static final int color95 = 95;
        @ColorRes
        public static final int color96 = 96;
        @ColorRes
        public static final int color97 = 97;
        @ColorRes
        public static final int color98 = 98;
        @ColorRes
        public static final int color99 = 99;
        @ColorRes
        public static final int color100 = 100;
        @ColorRes
        public static final int color101 = 101;
        @ColorRes
        public static final int color102 = 102;
        @ColorRes
        public static final int color103 = 103;
        @ColorRes
        public static final int color104 = 104;
        @ColorRes
        public static final int color105 = 105;
        @ColorRes
        public static final int color106 = 106;
        @ColorRes
        public static final int color107 = 107;
        @ColorRes
        public static final int color108 = 108;
        @ColorRes
        public static final int color109 = 109;
        @ColorRes
        public static final int color110 = 110;
        @ColorRes
        public static final int color111 = 111;
        @ColorRes
        public static final int color112 = 112;
        @ColorRes
        public static final int color113 = 113;
        @ColorRes
        public static final int color114 = 114;
        @ColorRes
        public static final int color115 = 115;
        @ColorRes
        public static final int color116 = 116;
        @ColorRes
        public static final int color117 = 117;
        @ColorRes
        public static final int color118 = 118;
        @ColorRes
        public static final int color119 = 119;
        @ColorRes
        public static final int color120 = 120;
        @ColorRes
        public static final int color121 = 121;
        @ColorRes
        public static final int color122 = 122;
        @ColorRes
        public static final int color123 = 123;
        @ColorRes
        public static final int color124 = 124;
        @ColorRes
        public static final int color125 = 125;
        @ColorRes
        public static final int color126 = 126;
        @ColorRes
        public static final int color127 = 127;
        @ColorRes
        public static final int color128 = 128;
        @ColorRes
        public static final int color129 = 129;
        @ColorRes
        public static final int color130 = 130;
        @ColorRes
        public static final int color131 = 131;
        @ColorRes
        public static final int color132 = 132;
        @ColorRes
        public static final int color133 = 133;
        @ColorRes
        public static final int color134 = 134;
        @ColorRes
        public static final int color135 = 135;
        @ColorRes
        public static final int color136 = 136;
        @ColorRes
        public static final int color137 = 137;
        @ColorRes
        public static final int color138 = 138;
        @ColorRes
        public static final int color139 = 139;
        @ColorRes
        public static final int color140 = 140;
        @ColorRes
        public static final int color141 = 141;
        @ColorRes
        public static final int color142 = 142;
        @ColorRes
        public static final int color143 = 143;
        @ColorRes
        public static final int color144 = 144;
        @ColorRes
        public static final int color145 = 145;
        @ColorRes
        public static final int color146 = 146;
        @ColorRes
        public static final int color147 = 147;
        @ColorRes
        public static final int color148 = 148;
        @ColorRes
        public static final int color149 = 149;
        @ColorRes
        public static final int color150 = 150;
        @ColorRes
        public static final int color151 = 151;
        @ColorRes
        public static final int color152 = 152;
        @ColorRes
        public static final int color153 = 153;
        @ColorRes
        public static final int color154 = 154;
        @ColorRes
        public static final int color155 = 155;
        @ColorRes
        public static final int color156 = 156;
        @ColorRes
        public static final int color157 = 157;
        @ColorRes
        public static final int color158 = 158;
        @ColorRes
        public static final int color159 = 159;
        @ColorRes
        public static final int color160 = 160;
        @ColorRes
        public static final int color161 = 161;
        @ColorRes
        public static final int color162 = 162;
        @ColorRes
        public static final int color163 = 163;
        @ColorRes
        public static final int color164 = 164;
        @ColorRes
        public static final int color165 = 165;
        @ColorRes
        public static final int color166 = 166;
        @ColorRes
        public static final int color167 = 167;
        @ColorRes
        public static final int color168 = 168;
        @ColorRes
        public static final int color169 = 169;
        @ColorRes
        public static final int color170 = 170;
        @ColorRes
        public static final int color171 = 171;
        @ColorRes
        public static final int color172 = 172;
        @ColorRes
        public static final int color173 = 173;
        @ColorRes
        public static final int color174 = 174;
        @ColorRes
        public static final int color175 = 175;
        @ColorRes
        public static final int color176 = 176;
        @ColorRes
        public static final int color177 = 177;
        @ColorRes
        public static final int color178 = 178;
        @ColorRes
        public static final int color179 = 179;
        @ColorRes
        public static final int color180 = 180;
        @ColorRes
        public static final int color181 = 181;
        @ColorRes
        public static final int color182 = 182;
        @ColorRes
        public static final int color183 = 183;
        @ColorRes
        public static final int color184 = 184;
        @ColorRes
        public static final int color185 = 185;
        @ColorRes
        public static final int color186 = 186;
        @ColorRes
        public static final int color187 = 187;
        @ColorRes
        public static final int color188 = 188;
        @ColorRes
        public static final int color189 = 189;
        @ColorRes
        public static final int color190 = 190;
        @ColorRes
        public static final int color191 = 191;
        @ColorRes
        public static final int color192 = 192;
        @ColorRes
        public static final int color193 = 193;
        @ColorRes
        public static final int color194 = 194;
        @ColorRes
        public static final int color195 = 195;
        @ColorRes
        public static final int color196 = 196;
        @ColorRes
        public static final int color197 = 197;
        @ColorRes
        public static final int color198 = 198;
        @ColorRes
        public static final int color199 = 199;
        @ColorRes
        public static final int color200 = 200;
        @ColorRes
        public static final int color201 = 201;
        @ColorRes
        public static final int color202 = 202;
        @ColorRes
        public static final int color203 = 203;
        @ColorRes
        public static final int color204 = 204;
        @ColorRes
        public static final int color205 = 205;
        @ColorRes
        public static final int color206 = 206;
        @ColorRes
        public static final int color207 = 207;
        @ColorRes
        public static final int color208 = 208;
        @ColorRes
        public static final int color209 = 209;
        /**
         * Last color id. The dimension block begins at 211 immediately afterwards.
         */
        @ColorRes
        public static final int color210 = 210;
    }

    /**
     * By far the largest group: 428 dimension ids covering 211 through 638 (638 − 211 + 1 = 428).
     * That is a little under half of the 923 constants in the file.
     */
    public static final class DimenIds {

        @DimenRes
        public static final int dimen211 = 211;
        @DimenRes
        public static final int dimen212 = 212;
        @DimenRes
        public static final int dimen213 = 213;
        @DimenRes
        public static final int dimen214 = 214;
        @DimenRes
        public static final int dimen215 = 215;
        @DimenRes
        public static final int dimen216 = 216;
        @DimenRes
        public static final int dimen217 = 217;
        @DimenRes
        public static final int dimen218 = 218;
        @DimenRes
        public static final int dimen219 = 219;
        @DimenRes
        public static final int dimen220 = 220;
        @DimenRes
        public static final int dimen221 = 221;
        @DimenRes
        public static final int dimen222 = 222;
        @DimenRes
        public static final int dimen223 = 223;
        @DimenRes
        public static final int dimen224 = 224;
        @DimenRes
        public static final int dimen225 = 225;
        @DimenRes
        public static final int dimen226 = 226;
        @DimenRes
        public static final int dimen227 = 227;
        @DimenRes
        public static final int dimen228 = 228;
        @DimenRes
        public static final int dimen229 = 229;
        @DimenRes
        public static final int dimen230 = 230;
        @DimenRes
        public static final int dimen231 = 231;
        @DimenRes
        public static final int dimen232 = 232;
        @DimenRes
        public static final int dimen233 = 233;
        @DimenRes
        public static final int dimen234 = 234;
        @DimenRes
        public static final int dimen235 = 235;
        @DimenRes
        public static final int dimen236 = 236;
        @DimenRes
        public static final int dimen237 = 237;
        @DimenRes
        public static final int dimen238 = 238;
        @DimenRes
        public static final int dimen239 = 239;
        @DimenRes
        public static final int dimen240 = 240;
        @DimenRes
        public static final int dimen241 = 241;
        @DimenRes
        public static final int dimen242 = 242;
        @DimenRes
        public static final int dimen243 = 243;
        @DimenRes
        public static final int dimen244 = 244;
        @DimenRes
        public static final int dimen245 = 245;
        @DimenRes
        public static final int dimen246 = 246;
        @DimenRes
        public static final int dimen247 = 247;
        @DimenRes
        public static final int dimen248 = 248;
        @DimenRes
        public static final int dimen249 = 249;
        @DimenRes
        public static final int dimen250 = 250;
        @DimenRes
        public static final int dimen251 = 251;
        @DimenRes
        public static final int dimen252 = 252;
        @DimenRes
        public static final int dimen253 = 253;
        @DimenRes
        public static final int dimen254 = 254;
        @DimenRes
        public static final int dimen255 = 255;
        @DimenRes
        public static final int dimen256 = 256;
        @DimenRes
        public static final int dimen257 = 257;
        @DimenRes
        public static final int dimen258 = 258;
        @DimenRes
        public static final int dimen259 = 259;
        @DimenRes
        public static final int dimen260 = 260;
        @DimenRes
        public static final int dimen261 = 261;
        @DimenRes
        public static final int dimen262 = 262;
        @DimenRes
        public static final int dimen263 = 263;
        @DimenRes
        public static final int dimen264 = 264;
        @DimenRes
        public static final int dimen265 = 265;
        @DimenRes
        public static final int dimen266 = 266;
        @DimenRes
        public static final int dimen267 = 267;
        @DimenRes
        public static final int dimen268 = 268;
        @DimenRes
        public static final int dimen269 = 269;
        @DimenRes
        public static final int dimen270 = 270;
        @DimenRes
        public static final int dimen271 = 271;
        @DimenRes
        public static final int dimen272 = 272;
        @DimenRes
        public static final int dimen273 = 273;
        @DimenRes
        public static final int dimen274 = 274;
        @DimenRes
        public static final int dimen275 = 275;
        @DimenRes
        public static final int dimen276 = 276;
        @DimenRes
        public static final int dimen277 = 277;
        @DimenRes
        public static final int dimen278 = 278;
        @DimenRes
        public static final int dimen279 = 279;
        @DimenRes
        public static final int dimen280 = 280;
        @DimenRes
        public static final int dimen281 = 281;
        @DimenRes
        public static final int dimen282 = 282;
        @DimenRes
        public static final int dimen283 = 283;
        @DimenRes
        public static final int dimen284 = 284;
        @DimenRes
        public static final int dimen285 = 285;
        @DimenRes
        public static final int dimen286 = 286;
        @DimenRes
        public static final int dimen287 = 287;
        @DimenRes
        public static final int dimen288 = 288;
        @DimenRes
        public static final int dimen289 = 289;
        @DimenRes
        public static final int dimen290 = 290;
        @DimenRes
        public static final int dimen291 = 291;
        @DimenRes
        public static final int dimen292 = 292;
        @DimenRes
        public static final int dimen293 = 293;
        @DimenRes
        public static final int dimen294 = 294;
        @DimenRes
        public static final int dimen295 = 295;
        @DimenRes
        public static final int dimen296 = 296;
        @DimenRes
        public static final int dimen297 = 297;
        @DimenRes
        public static final int dimen298 = 298;
        @DimenRes
        public static final int dimen299 = 299;
        @DimenRes
        public static final int dimen300 = 300;
        @DimenRes
        public static final int dimen301 = 301;
        @DimenRes
        public static final int dimen302 = 302;
        @DimenRes
        public static final int dimen303 = 303;
        @DimenRes
        public static final int dimen304 = 304;
        @DimenRes
        public static final int dimen305 = 305;
        @DimenRes
        public static final int dimen306 = 306;
        @DimenRes
        public static final int dimen307 = 307;
        @DimenRes
        public static final int dimen308 = 308;
        @DimenRes
        public static final int dimen309 = 309;
        @DimenRes
        public static final int dimen310 = 310;
        @DimenRes
        public static final int dimen311 = 311;
        @DimenRes
        public static final int dimen312 = 312;
        @DimenRes
        public static final int dimen313 = 313;
        @DimenRes
        public static final int dimen314 = 314;
        @DimenRes
        public static final int dimen315 = 315;
        @DimenRes
        public static final int dimen316 = 316;
        @DimenRes
        public static final int dimen317 = 317;
        @DimenRes
        public static final int dimen318 = 318;
        @DimenRes
        public static final int dimen319 = 319;
        @DimenRes
        public static final int dimen320 = 320;
        @DimenRes
        public static final int dimen321 = 321;
        @DimenRes
        public static final int dimen322 = 322;
        @DimenRes
        public static final int dimen323 = 323;
        @DimenRes
        public static final int dimen324 = 324;
        @DimenRes
        public static final int dimen325 = 325;
        @DimenRes
        public static final int dimen326 = 326;
        @DimenRes
        public static final int dimen327 = 327;
        @DimenRes
        public static final int dimen328 = 328;
        @DimenRes
        public static final int dimen329 = 329;
        @DimenRes
        public static final int dimen330 = 330;
        @DimenRes
        public static final int dimen331 = 331;
        @DimenRes
        public static final int dimen332 = 332;
        @DimenRes
        public static final int dimen333 = 333;
        @DimenRes
        public static final int dimen334 = 334;
        @DimenRes
        public static final int dimen335 = 335;
        @DimenRes
        public static final int dimen336 = 336;
        @DimenRes
        public static final int dimen337 = 337;
        @DimenRes
        public static final int dimen338 = 338;
        @DimenRes
        public static final int dimen339 = 339;
        @DimenRes
        public static final int dimen340 = 340;
        @DimenRes
        public static final int dimen341 = 341;
        @DimenRes
        public static final int dimen342 = 342;
        @DimenRes
        public static final int dimen343 = 343;
        @DimenRes
        public static final int dimen344 = 344;
        @DimenRes
        public static final int dimen345 = 345;
        @DimenRes
        public static final int dimen346 = 346;
        @DimenRes
        public static final int dimen347 = 347;
        @DimenRes
        public static final int dimen348 = 348;
        @DimenRes
        public static final int dimen349 = 349;
        @DimenRes
        public static final int dimen350 = 350;
        @DimenRes
        public static final int dimen351 = 351;
        @DimenRes
        public static final int dimen352 = 352;
        @DimenRes
        public static final int dimen353 = 353;
        @DimenRes
        public static final int dimen354 = 354;
        @DimenRes
        public static final int dimen355 = 355;
        @DimenRes
        public static final int dimen356 = 356;
        @DimenRes
        public static final int dimen357 = 357;
        @DimenRes
        public static final int dimen358 = 358;
        @DimenRes
        public static final int dimen359 = 359;
        @DimenRes
        public static final int dimen360 = 360;
        @DimenRes
        public static final int dimen361 = 361;
        @DimenRes
        public static final int dimen362 = 362;
        @DimenRes
        public static final int dimen363 = 363;
        @DimenRes
        public static final int dimen364 = 364;
        @DimenRes
        public static final int dimen365 = 365;
        @DimenRes
        public static final int dimen366 = 366;
        @DimenRes
        public static final int dimen367 = 367;
        @DimenRes
        public static final int dimen368 = 368;
        @DimenRes
        public static final int dimen369 = 369;
        @DimenRes
        public static final int dimen370 = 370;
        @DimenRes
        public static final int dimen371 = 371;
        @DimenRes
        public static final int dimen372 = 372;
        @DimenRes
        public static final int dimen373 = 373;
        @DimenRes
        public static final int dimen374 = 374;
        @DimenRes
        public static final int dimen375 = 375;
        @DimenRes
        public static final int dimen376 = 376;
        @DimenRes
        public static final int dimen377 = 377;
        @DimenRes
        public static final int dimen378 = 378;
        @DimenRes
        public static final int dimen379 = 379;
        @DimenRes
        public static final int dimen380 = 380;
        @DimenRes
        public static final int dimen381 = 381;
        @DimenRes
        public static final int dimen382 = 382;
        @DimenRes
        public static final int dimen383 = 383;
        @DimenRes
        public static final int dimen384 = 384;
        @DimenRes
        public static final int dimen385 = 385;
        @DimenRes
        public static final int dimen386 = 386;
        @DimenRes
        public static final int dimen387 = 387;
        @DimenRes
        public static final int dimen388 = 388;
        @DimenRes
        public static final int dimen389 = 389;
        @DimenRes
        public static final int dimen390 = 390;
        @DimenRes
        public static final int dimen391 = 391;
        @DimenRes
        public static final int dimen392 = 392;
        @DimenRes
        public static final int dimen393 = 393;
        @DimenRes
        public static final int dimen394 = 394;
        @DimenRes
        public static final int dimen395 = 395;
        @DimenRes
        public static final int dimen396 = 396;
        @DimenRes
        public static final int dimen397 = 397;
        @DimenRes
        public static final int dimen398 = 398;
        @DimenRes
        public static final int dimen399 = 399;
        @DimenRes
        public static final int dimen400 = 400;
        @DimenRes
        public static final int dimen401 = 401;
        @DimenRes
        public static final int dimen402 = 402;
        @DimenRes
        public static final int dimen403 = 403;
        @DimenRes
        public static final int dimen404 = 404;
        @DimenRes
        public static final int dimen405 = 405;
        @DimenRes
        public static final int dimen406 = 406;
        @DimenRes
        public static final int dimen407 = 407;
        @DimenRes
        public static final int dimen408 = 408;
        @DimenRes
        public static final int dimen409 = 409;
        @DimenRes
        public static final int dimen410 = 410;
        @DimenRes
        public static final int dimen411 = 411;
        @DimenRes
        public static final int dimen412 = 412;
        @DimenRes
        public static final int dimen413 = 413;
        @DimenRes
        public static final int dimen414 = 414;
        @DimenRes
        public static final int dimen415 = 415;
        @DimenRes
        public static final int dimen416 = 416;
        @DimenRes
        public static final int dimen417 = 417;
        @DimenRes
        public static final int dimen418 = 418;
        @DimenRes
        public static final int dimen419 = 419;
        @DimenRes
        public static final int dimen420 = 420;
        @DimenRes
        public static final int dimen421 = 421;
        @DimenRes
        public static final int dimen422 = 422;
        @DimenRes
        public static final int dimen423 = 423;
        @DimenRes
        public static final int dimen424 = 424;
        @DimenRes
        public static final int dimen425 = 425;
        @DimenRes
        public static final int dimen426 = 426;
        @DimenRes
        public static final int dimen427 = 427;
        @DimenRes
        public static final int dimen428 = 428;
        @DimenRes
        public static final int dimen429 = 429;
        @DimenRes
        public static final int dimen430 = 430;
        @DimenRes
        public static final int dimen431 = 431;
        @DimenRes
        public static final int dimen432 = 432;
        @DimenRes
        public static final int dimen433 = 433;
        @DimenRes
        public static final int dimen434 = 434;
        @DimenRes
        public static final int dimen435 = 435;
        @DimenRes
        public static final int dimen436 = 436;
        @DimenRes
        public static final int dimen437 = 437;
        @DimenRes
        public static final int dimen438 = 438;
        @DimenRes
        public static final int dimen439 = 439;
        @DimenRes
        public static final int dimen440 = 440;
        @DimenRes
        public static final int dimen441 = 441;
        @DimenRes
        public static final int dimen442 = 442;
        @DimenRes
        public static final int dimen443 = 443;
        @DimenRes
        public static final int dimen444 = 444;
        @DimenRes
        public static final int dimen445 = 445;
        @DimenRes
        public static final int dimen446 = 446;
        @DimenRes
        public static final int dimen447 = 447;
        @DimenRes
        public static final int dimen448 = 448;
        @DimenRes
        public static final int dimen449 = 449;
        @DimenRes
        public static final int dimen450 = 450;
        @DimenRes
        public static final int dimen451 = 451;
        @DimenRes
        public static final int dimen452 = 452;
        @DimenRes
        public static final int dimen453 = 453;
        @DimenRes
        public static final int dimen454 = 454;
        @DimenRes
        public static final int dimen455 = 455;
        @DimenRes
        public static final int dimen456 = 456;
        @DimenRes
        public static final int dimen457 = 457;
        @DimenRes
        public static final int dimen458 = 458;
        @DimenRes
        public static final int dimen459 = 459;
        @DimenRes
        public static final int dimen460 = 460;
        @DimenRes
        public static final int dimen461 = 461;
        @DimenRes
        public static final int dimen462 = 462;
        @DimenRes
        public static final int dimen463 = 463;
        @DimenRes
        public static final int dimen464 = 464;
        @DimenRes
        public static final int dimen465 = 465;
        @DimenRes
        public static final int dimen466 = 466;
        @DimenRes
        public static final int dimen467 = 467;
        @DimenRes
        public static final int dimen468 = 468;
        @DimenRes
        public static final int dimen469 = 469;
        @DimenRes
        public static final int dimen470 = 470;
        @DimenRes
        public static final int dimen471 = 471;
        @DimenRes
        public static final int dimen472 = 472;
        @DimenRes
        public static final int dimen473 = 473;
        @DimenRes
        public static final int dimen474 = 474;
        @DimenRes
        public static final int dimen475 = 475;
        @DimenRes
        public static final int dimen476 = 476;
        @DimenRes
        public static final int dimen477 = 477;
        @DimenRes
        public static final int dimen478 = 478;
        @DimenRes
        public static final int dimen479 = 479;
        @DimenRes
        public static final int dimen480 = 480;
        @DimenRes
        public static final int dimen481 = 481;
        @DimenRes
        public static final int dimen482 = 482;
        @DimenRes
        public static final int dimen483 = 483;
        @DimenRes
        public static final int dimen484 = 484;
        /**
         * As an example of locating a value by range, 485 satisfies 211 ≤ 485 ≤ 638. It therefore
         * lies in DimenIds, and the field is dimen485 on this line.
         */
        @DimenRes
        public static final int dimen485 = 485;
        @DimenRes
        public static final int dimen486 = 486;
        @DimenRes
        public static final int dimen487 = 487;
        @DimenRes
        public static final int dimen488 = 488;
        @DimenRes
        public static final int dimen489 = 489;
        @DimenRes
        public static final int dimen490 = 490;
        @DimenRes
        public static final int dimen491 = 491;
        @DimenRes
        public static final int dimen492 = 492;
        @DimenRes
        public static final int dimen493 = 493;
        @DimenRes
        public static final int dimen494 = 494;
        @DimenRes
        public static final int dimen495 = 495;
        @DimenRes
        public static final int dimen496 = 496;
        @DimenRes
        public static final int dimen497 = 497;
        @DimenRes
        public static final int dimen498 = 498;
        @DimenRes
        public static final int dimen499 = 499;
        @DimenRes
        public static final int dimen500 = 500;
        @DimenRes
        public static final int dimen501 = 501;
        @DimenRes
        public static final int dimen502 = 502;
        @DimenRes
        public static final int dimen503 = 503;
        @DimenRes
        public static final int dimen504 = 504;
        @DimenRes
        public static final int dimen505 = 505;
        @DimenRes
        public static final int dimen506 = 506;
        @DimenRes
        public static final int dimen507 = 507;
        @DimenRes
        public static final int dimen508 = 508;
        @DimenRes
        public static final int dimen509 = 509;
        @DimenRes
        public static final int dimen510 = 510;
        @DimenRes
        public static final int dimen511 = 511;
        @DimenRes
        public static final int dimen512 = 512;
        @DimenRes
        public static final int dimen513 = 513;
        @DimenRes
        public static final int dimen514 = 514;
        @DimenRes
        public static final int dimen515 = 515;
        @DimenRes
        public static final int dimen516 = 516;
        @DimenRes
        public static final int dimen517 = 517;
        @DimenRes
        public static final int dimen518 = 518;
        @DimenRes
        public static final int dimen519 = 519;
        @DimenRes
        public static final int dimen520 = 520;
        @DimenRes
        public static final int dimen521 = 521;
        @DimenRes
        public static final int dimen522 = 522;
        @DimenRes
        public static final int dimen523 = 523;
        @DimenRes
        public static final int dimen524 = 524;
        @DimenRes
        public static final int dimen525 = 525;
        @DimenRes
        public static final int dimen526 = 526;
        @DimenRes
        public static final int dimen527 = 527;
        @DimenRes
        public static final int dimen528 = 528;
        @DimenRes
        public static final int dimen529 = 529;
        @DimenRes
        public static final int dimen530 = 530;
        @DimenRes
        public static final int dimen531 = 531;
        @DimenRes
        public static final int dimen532 = 532;
        @DimenRes
        public static final int dimen533 = 533;
        @DimenRes
        public static final int dimen534 = 534;
        @DimenRes
        public static final int dimen535 = 535;
        @DimenRes
        public static final int dimen536 = 536;
        @DimenRes
        public static final int dimen537 = 537;
        @DimenRes
        public static final int dimen538 = 538;
        @DimenRes
        public static final int dimen539 = 539;
        @DimenRes
        public static final int dimen540 = 540;
        @DimenRes
        public static final int dimen541 = 541;
        @DimenRes
        public static final int dimen542 = 542;
        @DimenRes
        public static final int dimen543 = 543;
        @DimenRes
        public static final int dimen544 = 544;
        @DimenRes
        public static final int dimen545 = 545;
        @DimenRes
        public static final int dimen546 = 546;
        @DimenRes
        public static final int dimen547 = 547;
        @DimenRes
        public static final int dimen548 = 548;
        @DimenRes
        public static final int dimen549 = 549;
        @DimenRes
        public static final int dimen550 = 550;
        @DimenRes
        public static final int dimen551 = 551;
        @DimenRes
        public static final int dimen552 = 552;
        @DimenRes
        public static final int dimen553 = 553;
        @DimenRes
        public static final int dimen554 = 554;
        @DimenRes
        public static final int dimen555 = 555;
        @DimenRes
        public static final int dimen556 = 556;
        @DimenRes
        public static final int dimen557 = 557;
        @DimenRes
        public static final int dimen558 = 558;
        @DimenRes
        public static final int dimen559 = 559;
        @DimenRes
        public static final int dimen560 = 560;
        @DimenRes
        public static final int dimen561 = 561;
        @DimenRes
        public static final int dimen562 = 562;
        @DimenRes
        public static final int dimen563 = 563;
        @DimenRes
        public static final int dimen564 = 564;
        @DimenRes
        public static final int dimen565 = 565;
        @DimenRes
        public static final int dimen566 = 566;
        @DimenRes
        public static final int dimen567 = 567;
        @DimenRes
        public static final int dimen568 = 568;
        @DimenRes
        public static final int dimen569 = 569;
        @DimenRes
        public static final int dimen570 = 570;
        @DimenRes
        public static final int dimen571 = 571;
        @DimenRes
        public static final int dimen572 = 572;
        @DimenRes
        public static final int dimen573 = 573;
        @DimenRes
        public static final int dimen574 = 574;
        @DimenRes
        public static final int dimen575 = 575;
        @DimenRes
        public static final int dimen576 = 576;
        @DimenRes
        public static final int dimen577 = 577;
        @DimenRes
        public static final int dimen578 = 578;
        @DimenRes
        public static final int dimen579 = 579;
        @DimenRes
        public static final int dimen580 = 580;
        @DimenRes
        public static final int dimen581 = 581;
        @DimenRes
        public static final int dimen582 = 582;
        @DimenRes
        public static final int dimen583 = 583;
        @DimenRes
        public static final int dimen584 = 584;
        @DimenRes
        public static final int dimen585 = 585;
        @DimenRes
        public static final int dimen586 = 586;
        @DimenRes
        public static final int dimen587 = 587;
        @DimenRes
        public static final int dimen588 = 588;
        @DimenRes
        public static final int dimen589 = 589;
        @DimenRes
        public static final int dimen590 = 590;
        @DimenRes
        public static final int dimen591 = 591;
        @DimenRes
        public static final int dimen592 = 592;
        @DimenRes
        public static final int dimen593 = 593;
        @DimenRes
        public static final int dimen594 = 594;
        @DimenRes
        public static final int dimen595 = 595;
        @DimenRes
        public static final int dimen596 = 596;
        @DimenRes
        public static final int dimen597 = 597;
        @DimenRes
        public static final int dimen598 = 598;
        @DimenRes
        public static final int dimen599 = 599;
        @DimenRes
        public static final int dimen600 = 600;
        @DimenRes
        public static final int dimen601 = 601;
        @DimenRes
        public static final int dimen602 = 602;
        @DimenRes
        public static final int dimen603 = 603;
        @DimenRes
        public static final int dimen604 = 604;
        @DimenRes
        public static final int dimen605 = 605;
        @DimenRes
        public static final int dimen606 = 606;
        @DimenRes
        public static final int dimen607 = 607;
        @DimenRes
        public static final int dimen608 = 608;
        @DimenRes
        public static final int dimen609 = 609;
        @DimenRes
        public static final int dimen610 = 610;
        @DimenRes
        public static final int dimen611 = 611;
        @DimenRes
        public static final int dimen612 = 612;
        @DimenRes
        public static final int dimen613 = 613;
        @DimenRes
        public static final int dimen614 = 614;
        @DimenRes
        public static final int dimen615 = 615;
        @DimenRes
        public static final int dimen616 = 616;
        @DimenRes
        public static final int dimen617 = 617;
        @DimenRes
        public static final int dimen618 = 618;
        @DimenRes
        public static final int dimen619 = 619;
        @DimenRes
        public static final int dimen620 = 620;
        @DimenRes
        public static final int dimen621 = 621;
        @DimenRes
        public static final int dimen622 = 622;
        @DimenRes
        public static final int dimen623 = 623;
        @DimenRes
        public static final int dimen624 = 624;
        @DimenRes
        public static final int dimen625 = 625;
        @DimenRes
        public static final int dimen626 = 626;
        @DimenRes
        public static final int dimen627 = 627;
        @DimenRes
        public static final int dimen628 = 628;
        @DimenRes
        public static final int dimen629 = 629;
        @DimenRes
        public static final int dimen630 = 630;
        @DimenRes
        public static final int dimen631 = 631;
        @DimenRes
        public static final int dimen632 = 632;
        @DimenRes
        public static final int dimen633 = 633;
        @DimenRes
        public static final int dimen634 = 634;
        @DimenRes
        public static final int dimen635 = 635;
        @DimenRes
        public static final int dimen636 = 636;
        @DimenRes
        public static final int dimen637 = 637;
        /**
         * Highest dimension id. The drawable block starts at 639, one above it.
         */
        @DimenRes
        public static final int dimen638 = 638;
    }

    /**
     * Thirty-five drawable ids, covering 639 through 673 (673 − 639 + 1 = 35).
     */
    public static final class DrawableIds {

        @DrawableRes
        public static final int drawable639 = 639;
        @DrawableRes
        public static final int drawable640 = 640;
        @DrawableRes
        public static final int drawable641 = 641;
        @DrawableRes
        public static final int drawable642 = 642;
        @DrawableRes
        public static final int drawable643 = 643;
        @DrawableRes
        public static final int drawable644 = 644;
        @DrawableRes
        public static final int drawable645 = 645;
        @DrawableRes
        public static final int drawable646 = 646;
        @DrawableRes
        public static final int drawable647 = 647;
        @DrawableRes
        public static final int drawable648 = 648;
        @DrawableRes
        public static final int drawable649 = 649;
        @DrawableRes
        public static final int drawable650 = 650;
        @DrawableRes
        public static final int drawable651 = 651;
        @DrawableRes
        public static final int drawable652 = 652;
        @DrawableRes
        public static final int drawable653 = 653;
        @DrawableRes
        public static final int drawable654 = 654;
        @DrawableRes
        public static final int drawable655 = 655;
        @DrawableRes
        public static final int drawable656 = 656;
        @DrawableRes
        public static final int drawable657 = 657;
        @DrawableRes
        public static final int drawable658 = 658;
        @DrawableRes
        public static final int drawable659 = 659;
        @DrawableRes
        public static final int drawable660 = 660;
        @DrawableRes
        public static final int drawable661 = 661;
        @DrawableRes
        public static final int drawable662 = 662;
        @DrawableRes
        public static final int drawable663 = 663;
        @DrawableRes
        public static final int drawable664 = 664;
        @DrawableRes
        public static final int drawable665 = 665;
        @DrawableRes
        public static final int drawable666 = 666;
        @DrawableRes
        public static final int drawable667 = 667;
        @DrawableRes
        public static final int drawable668 = 668;
        @DrawableRes
        public static final int drawable669 = 669;
        @DrawableRes
        public static final int drawable670 = 670;
        @DrawableRes
        public static final int drawable671 = 671;
        @DrawableRes
        public static final int drawable672 = 672;
        /**
         * Last drawable id. View ids follow from 674.
         */
        @DrawableRes
        public static final int drawable673 = 673;
    }

    /**
     * One hundred and five view ids, covering 674 through 778 (778 − 674 + 1 = 105). The class
     * name ends in ViewIds, but each field name starts with id followed by its value.
     */
    public static final class ViewIds {

        @IdRes
        public static final int id674 = 674;
        @IdRes
        public static final int id675 = 675;
        @IdRes
        public static final int id676 = 676;
        @IdRes
        public static final int id677 = 677;
        @IdRes
        public static final int id678 = 678;
        @IdRes
        public static final int id679 = 679;
        @IdRes
        public static final int id680 = 680;
        @IdRes
        public static final int id681 = 681;
        @IdRes
        public static final int id682 = 682;
        @IdRes
        public static final int id683 = 683;
        @IdRes
        public static final int id684 = 684;
        @IdRes
        public static final int id685 = 685;
        @IdRes
        public static final int id686 = 686;
        @IdRes
        public static final int id687 = 687;
        @IdRes
        public static final int id688 = 688;
        @IdRes
        public static final int id689 = 689;
        @IdRes
        public static final int id690 = 690;
        @IdRes
        public static final int id691 = 691;
        @IdRes
        public static final int id692 = 692;
        @IdRes
        public static final int id693 = 693;
        @IdRes
        public static final int id694 = 694;
        @IdRes
        public static final int id695 = 695;
        @IdRes
        public static final int id696 = 696;
        @IdRes
        public static final int id697 = 697;
        @IdRes
        public static final int id698 = 698;
        @IdRes
        public static final int id699 = 699;
        @IdRes
        public static final int id700 = 700;
        @IdRes
        public static final int id701 = 701;
        @IdRes
        public static final int id702 = 702;
        @IdRes
        public static final int id703 = 703;
        @IdRes
        public static final int id704 = 704;
        @IdRes
        public static final int id705 = 705;
        @IdRes
        public static final int id706 = 706;
        @IdRes
        public static final int id707 = 707;
        @IdRes
        public static final int id708 = 708;
        @IdRes
        public static final int id709 = 709;
        @IdRes
        public static final int id710 = 710;
        @IdRes
        public static final int id711 = 711;
        @IdRes
        public static final int id712 = 712;
        @IdRes
        public static final int id713 = 713;
        @IdRes
        public static final int id714 = 714;
        @IdRes
        public static final int id715 = 715;
        @IdRes
        public static final int id716 = 716;
        @IdRes
        public static final int id717 = 717;
        @IdRes
        public static final int id718 = 718;
        @IdRes
        public static final int id719 = 719;
        @IdRes
        public static final int id720 = 720;
        /**
         * Value 721 falls in the view id range 674 to 778, so this is the only field in the file
         * holding 721.
         */
        @IdRes
        public static final int id721 = 721;
        @IdRes
        public static final int id722 = 722;
        @IdRes
        public static final int id723 = 723;
        @IdRes
        public static final int id724 = 724;
        @IdRes
        public static final int id725 = 725;
        @IdRes
        public static final int id726 = 726;
        @IdRes
        public static final int id727 = 727;
        @IdRes
        public static final int id728 = 728;
        @IdRes
        public static final int id729 = 729;
        @IdRes
        public static final int id730 = 730;
        @IdRes
        public static final int id731 = 731;
        @IdRes
        public static final int id732 = 732;
        @IdRes
        public static final int id733 = 733;
        @IdRes
        public static final int id734 = 734;
        @IdRes
        public static final int id735 = 735;
        @IdRes
        public static final int id736 = 736;
        @IdRes
        public static final int id737 = 737;
        @IdRes
        public static final int id738 = 738;
        @IdRes
        public static final int id739 = 739;
        @IdRes
        public static final int id740 = 740;
        @IdRes
        public static final int id741 = 741;
        @IdRes
        public static final int id742 = 742;
        @IdRes
        public static final int id743 = 743;
        @IdRes
        public static final int id744 = 744;
        @IdRes
        public static final int id745 = 745;
        @IdRes
        public static final int id746 = 746;
        @IdRes
        public static final int id747 = 747;
        @IdRes
        public static final int id748 = 748;
        @IdRes
        public static final int id749 = 749;
        @IdRes
        public static final int id750 = 750;
        @IdRes
        public static final int id751 = 751;
        @IdRes
        public static final int id752 = 752;
        @IdRes
        public static final int id753 = 753;
        @IdRes
        public static final int id754 = 754;
        @IdRes
        public static final int id755 = 755;
        @IdRes
        public static final int id756 = 756;
        @IdRes
        public static final int id757 = 757;
        @IdRes
        public static final int id758 = 758;
        @IdRes
        public static final int id759 = 759;
        @IdRes
        public static final int id760 = 760;
        @IdRes
        public static final int id761 = 761;
        @IdRes
        public static final int id762 = 762;
        @IdRes
        public static final int id763 = 763;
        @IdRes
        public static final int id764 = 764;
        @IdRes
        public static final int id765 = 765;
        @IdRes
        public static final int id766 = 766;
        @IdRes
        public static final int id767 = 767;
        @IdRes
        public static final int id768 = 768;
        @IdRes
        public static final int id769 = 769;
        @IdRes
        public static final int id770 = 770;
        @IdRes
        public static final int id771 = 771;
        @IdRes
        public static final int id772 = 772;
        @IdRes
        public static final int id773 = 773;
        @IdRes
        public static final int id774 = 774;
        @IdRes
        public static final int id775 = 775;
        @IdRes
        public static final int id776 = 776;
        @IdRes
        public static final int id777 = 777;
        /**
         * Last view id. The layout block begins at 779.
         */
        @IdRes
        public static final int id778 = 778;
    }

    /**
     * Thirty-eight layout ids, covering 779 through 816 (816 − 779 + 1 = 38).
     */
    public static final class LayoutIds {

        @LayoutRes
        public static final int layout779 = 779;
        @LayoutRes
        public static final int layout780 = 780;
        @LayoutRes
        public static final int layout781 = 781;
        @LayoutRes
        public static final int layout782 = 782;
        @LayoutRes
        public static final int layout783 = 783;
        @LayoutRes
        public static final int layout784 = 784;
        @LayoutRes
        public static final int layout785 = 785;
        @LayoutRes
        public static final int layout786 = 786;
        @LayoutRes
        public static final int layout787 = 787;
        @LayoutRes
        public static final int layout788 = 788;
        @LayoutRes
        public static final int layout789 = 789;
        @LayoutRes
        public static final int layout790 = 790;
        @LayoutRes
        public static final int layout791 = 791;
        @LayoutRes
        public static final int layout792 = 792;
        @LayoutRes
        public static final int layout793 = 793;
        @LayoutRes
        public static final int layout794 = 794;
        @LayoutRes
        public static final int layout795 = 795;
        @LayoutRes
        public static final int layout796 = 796;
        @LayoutRes
        public static final int layout797 = 797;
        @LayoutRes
        public static final int layout798 = 798;
        @LayoutRes
        public static final int layout799 = 799;
        @LayoutRes
        public static final int layout800 = 800;
        @LayoutRes
        public static final int layout801 = 801;
        @LayoutRes
        public static final int layout802 = 802;
        @LayoutRes
        public static final int layout803 = 803;
        @LayoutRes
        public static final int layout804 = 804;
        @LayoutRes
        public static final int layout805 = 805;
        @LayoutRes
        public static final int layout806 = 806;
        @LayoutRes
        public static final int layout807 = 807;
        @LayoutRes
        public static final int layout808 = 808;
        @LayoutRes
        public static final int layout809 = 809;
        @LayoutRes
        public static final int layout810 = 810;
        @LayoutRes
        public static final int layout811 = 811;
        @LayoutRes
        public static final int layout812 = 812;
        @LayoutRes
        public static final int layout813 = 813;
        @LayoutRes
        public static final int layout814 = 814;
        @LayoutRes
        public static final int layout815 = 815;
        /**
         * Last layout id. String ids start at 817.
         */
        @LayoutRes
        public static final int layout816 = 816;
    }

    /**
     * Thirty-four string ids, covering 817 through 850 (850 − 817 + 1 = 34).
     */
    public static final class StringIds {

        @StringRes
        public static final int string817 = 817;
        @StringRes
        public static final int string818 = 818;
        @StringRes
        public static final int string819 = 819;
        @StringRes
        public static final int string820 = 820;
        @StringRes
        public static final int string821 = 821;
        @StringRes
        public static final int string822 = 822;
        @StringRes
        public static final int string823 = 823;
        @StringRes
        public static final int string824 = 824;
        @StringRes
        public static final int string825 = 825;
        @StringRes
        public static final int string826 = 826;
        @StringRes
        public static final int string827 = 827;
        @StringRes
        public static final int string828 = 828;
        @StringRes
        public static final int string829 = 829;
        @StringRes
        public static final int string830 = 830;
        @StringRes
        public static final int string831 = 831;
        @StringRes
        public static final int string832 = 832;
        @StringRes
        public static final int string833 = 833;
        @StringRes
        public static final int string834 = 834;
        @StringRes
        public static final int string835 = 835;
        @StringRes
        public static final int string836 = 836;
        @StringRes
        public static final int string837 = 837;
        @StringRes
        public static final int string838 = 838;
        @StringRes
        public static final int string839 = 839;
        @StringRes
        public static final int string840 = 840;
        @StringRes
        public static final int string841 = 841;
        @StringRes
        public static final int string842 = 842;
        @StringRes
        public static final int string843 = 843;
        @StringRes
        public static final int string844 = 844;
        @StringRes
        public static final int string845 = 845;
        @StringRes
        public static final int string846 = 846;
        @StringRes
        public static final int string847 = 847;
        @StringRes
        public static final int string848 = 848;
        @StringRes
        public static final int string849 = 849;
        /**
         * Last string id. Style ids follow from 851.
         */
        @StringRes
        public static final int string850 = 850;
    }

    /**
     * Twenty-three style ids, covering 851 through 873 (873 − 851 + 1 = 23).
     */
    public static final class StyleIds {

        @StyleRes
        public static final int style851 = 851;
        @StyleRes
        public static final int style852 = 852;
        @StyleRes
        public static final int style853 = 853;
        @StyleRes
        public static final int style854 = 854;
        @StyleRes
        public static final int style855 = 855;
        @StyleRes
        public static final int style856 = 856;
        @StyleRes
        public static final int style857 = 857;
        @StyleRes
        public static final int style858 = 858;
        @StyleRes
        public static final int style859 = 859;
        @StyleRes
        public static final int style860 = 860;
        @StyleRes
        public static final int style861 = 861;
        @StyleRes
        public static final int style862 = 862;
        @StyleRes
        public static final int style863 = 863;
        @StyleRes
        public static final int style864 = 864;
        @StyleRes
        public static final int style865 = 865;
        @StyleRes
        public static final int style866 = 866;
        @StyleRes
        public static final int style867 = 867;
        @StyleRes
        public static final int style868 = 868;
        @StyleRes
        public static final int style869 = 869;
        @StyleRes
        public static final int style870 = 870;
        @StyleRes
        public static final int style871 = 871;
        @StyleRes
        public static final int style872 = 872;
        /**
         * Last style id. The styleable block starts at 874.
         */
        @StyleRes
        public static final int style873 = 873;
    }

    /**
     * Fifty styleable ids, covering 874 through 923 (923 − 874 + 1 = 50). This is the last group,
     * so its final member is the highest value in the file.
     */
    public static final class StyleableIds {

        @StyleableRes
        public static final int styleable874 = 874;
        @StyleableRes
        public static final int styleable875 = 875;
        @StyleableRes
        public static final int styleable876 = 876;
        @StyleableRes
        public static final int styleable877 = 877;
        @StyleableRes
        public static final int styleable878 = 878;
        @StyleableRes
        public static final int styleable879 = 879;
        @StyleableRes
        public static final int styleable880 = 880;
        @StyleableRes
        public static final int styleable881 = 881;
        @StyleableRes
        public static final int styleable882 = 882;
        @StyleableRes
        public static final int styleable883 = 883;
        @StyleableRes
        public static final int styleable884 = 884;
        @StyleableRes
        public static final int styleable885 = 885;
        @StyleableRes
        public static final int styleable886 = 886;
        @StyleableRes
        public static final int styleable887 = 887;
        @StyleableRes
        public static final int styleable888 = 888;
        @StyleableRes
        public static final int styleable889 = 889;
        @StyleableRes
        public static final int styleable890 = 890;
        @StyleableRes
        public static final int styleable891 = 891;
        @StyleableRes
        public static final int styleable892 = 892;
        @StyleableRes
        public static final int styleable893 = 893;
        @StyleableRes
        public static final int styleable894 = 894;
        @StyleableRes
        public static final int styleable895 = 895;
        @StyleableRes
        public static final int styleable896 = 896;
        @StyleableRes
        public static final int styleable897 = 897;
        @StyleableRes
        public static final int styleable898 = 898;
        @StyleableRes
        public static final int styleable899 = 899;
        @StyleableRes
        public static final int styleable900 = 900;
        @StyleableRes
        public static final int styleable901 = 901;
        @StyleableRes
        public static final int styleable902 = 902;
        @StyleableRes
        public static final int styleable903 = 903;
        @StyleableRes
        public static final int styleable904 = 904;
        @StyleableRes
        public static final int styleable905 = 905;
        @StyleableRes
        public static final int styleable906 = 906;
        @StyleableRes
        public static final int styleable907 = 907;
        /**
         * Value 908 sits in the styleable range, and the field name again carries that number
         * unchanged.
         */
        @StyleableRes
        public static final int styleable908 = 908;
        @StyleableRes
        public static final int styleable909 = 909;
        @StyleableRes
        public static final int styleable910 = 910;
        @StyleableRes
        public static final int styleable911 = 911;
        @StyleableRes
        public static final int styleable912 = 912;
        @StyleableRes
        public static final int styleable913 = 913;
        @StyleableRes
        public static final int styleable914 = 914;
        @StyleableRes
        public static final int styleable915 = 915;
        /**
         * This field and the three after it, 916 through 919, use the prefix styleableResIds
         * rather than styleable. Their values still continue the sequence and still match the name
         * suffix. Code that builds a field name by joining styleable with a number would not find
         * these four.
         */
        @StyleableRes
        public static final int styleableResIds916 = 916;
        @StyleableRes
        public static final int styleableResIds917 = 917;
        @StyleableRes
        public static final int styleableResIds918 = 918;
        @StyleableRes
        public static final int styleableResIds919 = 919;
        /**
         * The styleable prefix resumes here at 920 and runs to the end of the group.
         */
        @StyleableRes
        public static final int styleable920 = 920;
        @StyleableRes
        public static final int styleable921 = 921;
        @StyleableRes
        public static final int styleable922 = 922;
        /**
         * The highest value in the file. Counting the groups, 1 + 30 + 179 + 428 + 35 + 105 + 38 +
         * 34 + 23 + 50 = 923, which matches this last value because numbering began at 1 with no
         * gaps. A new constant added after this one would take 924 to keep every value distinct.
         */
        @StyleableRes
        public static final int styleable923 = 923;
    }

}
