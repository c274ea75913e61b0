/*
 * Plays an Animation inside a scene2d Image. The constructor shows frame 0, and every act adds the
 * frame delta to a running time, points the Image's region at the looping key frame for that time,
 * then runs the usual actions.
 */
package com.almebex.actor;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * An Image that shows the frame of its animation for the time it has acted, looping.
 */
public class AnimatedImage extends Image {
	Animation animation;
	float time = 0;

	public AnimatedImage(Animation animation) {
		// Image(TextureRegion) wraps the region in a TextureRegionDrawable, which act relies on
		// when it casts; giving the image a drawable of another type would make that cast throw.
		super(animation.getKeyFrame(0));
		this.animation = animation;
	}

	@Override
	public void act(float delta) {
		// time grows without bound and the looping lookup wraps it, so for a normal-mode animation
		// 1.25 s into a 1 s loop shows the frame at 0.25 s.
		time += delta;
		((TextureRegionDrawable) getDrawable()).setRegion(animation.getKeyFrame(time, true));
		super.act(delta);
	}
}
