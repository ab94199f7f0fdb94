// Stand-in for MVPArms (com.jess.arms, not served by any registry): the app only holds the image
// loader (OpenBankHolder) and loads its images with Glide itself.
package com.jess.arms.http.imageloader;

public final class ImageLoader {
}
