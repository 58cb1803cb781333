// Stand-in for Matisse's engine.impl.GlideEngine (the Glide 3 engine).
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * Empty body, unlike Matisse's GlideEngine, which loads images through Glide.
 */
public class GlideEngine implements ImageEngine {
}
