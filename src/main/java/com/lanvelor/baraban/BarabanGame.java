/*
 * Runs the game through libGDX callbacks: create loads the saved state and starts an endless
 * animation from the atlas's "frame" regions, render draws its current frame each tick, pause
 * saves the state, and dispose frees the batch and atlas.
 */
package com.lanvelor.baraban;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.ScreenUtils;

// Игра: загружает сохранение и крутит анимацию из атласа
public class BarabanGame extends ApplicationAdapter {

    private Data data;
    private SpriteBatch batch;
    private TextureAtlas atlas;
    private AnimatedFrame frame;

    @Override
    public void create() {
        data = new Data();
        batch = new SpriteBatch();
        atlas = new TextureAtlas("placeholder.atlas");
        frame = new AnimatedFrame(atlas.findRegions("frame").toArray(TextureAtlas.AtlasRegion.class));
        // Plays at 4 frames per second, with -1 meaning endless loops, starting at frame 0 and
        // with no end listener.
        frame.setAnimation(4, AnimatedFrame.AnimationMode.LOOP, -1, 0, null);
    }

    @Override
    public void render() {
        ScreenUtils.clear(0, 0, 0, 1);
        batch.begin();
        // getKeyFrame advances the animation on each call, so it must run only once per render.
        batch.draw(frame.getKeyFrame(), 100 + frame.getOffsetX(), 100 + frame.getOffsetY());
        batch.end();
    }

    // libGDX calls pause when the app goes to the background and before dispose on exit
    @Override
    public void pause() {
        data.saveData();
    }

    @Override
    public void dispose() {
        batch.dispose();
        atlas.dispose();
    }
}
