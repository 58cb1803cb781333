// Stand-in for Matisse's engine.ImageEngine: the system picker draws its own thumbnails, so it has no members.
package com.zhihu.matisse.engine;

/**
 * Declares no methods, unlike Matisse, whose ImageEngine declares image-loading methods.
 */
public interface ImageEngine {
}
