/*
 * Registers the app's Glide module; isManifestParsingEnabled returns false, so Glide skips modules
 * declared in the manifest.
 */
package com.lorderen.lib.baseservice.util.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public final class MyAppGlideModule extends AppGlideModule {

    // 如需解析框架的清单配置，设置为true。
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
