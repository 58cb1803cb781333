// Stand-in for Matisse's MimeType: the system picker is asked for images only.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    /**
     * This is the only value here, while Matisse's enum lists separate image and video types.
     */
    IMAGE;

    public static Set<MimeType> allOf() {
        return EnumSet.allOf(MimeType.class);
    }
}
