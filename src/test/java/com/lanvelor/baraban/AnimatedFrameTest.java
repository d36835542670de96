/*
 * Checks AnimatedFrame playback on a strip of four 16-pixel regions from a 64x16 texture. A fixed
 * frame time makes each getKeyFrame call move exactly one frame, so the expected indexes can be
 * listed call by call. The tests cover finite and endless LOOP, PINGPONG, FRAME mode and
 * resetAnimation, and count the end-listener calls.
 */
package com.lanvelor.baraban;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.lanvelor.baraban.AnimatedFrame.AnimationMode;
import com.lanvelor.baraban.interfaces.IAnimationEndListener;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

public class AnimatedFrameTest {

    private final AtlasRegion[] regions = new AtlasRegion[4];
    private AnimatedFrame frame;
    private int ended;
    private final IAnimationEndListener listener = () -> ended++;

    @BeforeClass
    public static void fixedFrameTime() {
        // Every frame lasts 0.2 s, longer than the 0.1 s frame duration at 10 fps.
        Gdx.graphics = new MockGraphics() {
            @Override
            public float getDeltaTime() {
                return 0.2f;
            }
        };
    }

    @Before
    public void regions() {
        Texture texture = mock(Texture.class); // stands in for the GPU texture
        when(texture.getWidth()).thenReturn(64);
        when(texture.getHeight()).thenReturn(16);
        for (int i = 0; i < regions.length; i++) regions[i] = new AtlasRegion(texture, i * 16, 0, 16, 16);
        frame = new AnimatedFrame(regions);
    }

    /**
     * Each index costs one getKeyFrame call, so checking also advances the animation; assertSame
     * compares region identity, not equality.
     */
    private void expect(int... indexes) {
        for (int i : indexes) assertSame(regions[i], frame.getKeyFrame());
    }

    @Test
    public void loopPlaysItsLoopsAndRestsOnLastFrame() {
        frame.setAnimation(10, AnimationMode.LOOP, 2, 0, listener);
        // The animation starts at frame 0, so the first call already shows 1, and seven calls
        // finish both passes without ending.
        expect(1, 2, 3, 0, 1, 2, 3);
        assertEquals(0, ended);
        // After that the frame stays on 3, and the listener has run once.
        expect(3, 3);
        assertEquals(1, ended);
    }

    @Test
    public void endlessLoopRepeatsWithoutEnding() {
        frame.setAnimation(10, AnimationMode.LOOP, -1, 0, listener);
        expect(1, 2, 3, 0, 1, 2, 3, 0, 1);
        assertEquals(0, ended);
    }

    @Test
    public void pingPongGoesForwardBackAndRestsOnFirstFrame() {
        frame.setAnimation(10, AnimationMode.PINGPONG, 2, 0, listener);
        // Two loops cover the way up to 3 and back down to 0, and the animation then rests on 0.
        expect(1, 2, 3, 2, 1, 0);
        assertEquals(0, ended);
        expect(0, 0);
        assertEquals(1, ended);
    }

    @Test
    public void frameModeHoldsItsStartFrame() {
        frame.setAnimation(1, AnimationMode.FRAME, 0, 2, null);
        expect(2, 2, 2);
    }

    @Test
    public void resetEndsAnimationOnNextFrame() {
        frame.setAnimation(10, AnimationMode.LOOP, -1, 0, listener);
        expect(1);
        // Reset makes the next call jump to the last frame and run the listener, even though the
        // loop count is endless.
        frame.resetAnimation();
        expect(3);
        assertEquals(1, ended);
    }
}
