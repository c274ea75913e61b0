// Stand-in for the device's EGL context (host only): the real one needs Android's native GL
// library. It hands out no GL.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {
	/**
	 * The handle is dropped, whereas Android's EGLContextImpl keeps it as its native context.
	 */
	public EGLContextImpl(long handle) {
	}

	@Override
	public GL getGL() {
		return null;
	}
}
