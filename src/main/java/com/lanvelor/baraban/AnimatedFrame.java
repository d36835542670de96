/*
 * Plays an array of texture atlas regions as a sprite animation, timed by the render loop's frame
 * time. setAnimation sets speed, mode, loop count, start frame and an optional end listener, and
 * must run before getKeyFrame in timed modes, since only it sets frameDuration. In LOOP or
 * PINGPONG mode, each getKeyFrame call adds the Gdx delta time to timeCount, moves frameIndex once
 * that passes frameDuration, and counts loop down at each wrap or reversal. The size and offset
 * getters read the same frameIndex, so they describe the region last returned.
 */
package com.lanvelor.baraban;

import com.lanvelor.baraban.interfaces.IAnimationEndListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

// Дополнительный класс для настраиваемых анимаций
public class AnimatedFrame {

    private float frameDuration; // продолжительность кадра
    private final TextureAtlas.AtlasRegion[] texture; // массив для анимации
    private final int totalFrames;  //всего кадров
    /**
     * -1 repeats forever; a positive value counts passes down to 0, where the animation stops and
     * the listener fires.
     */
    private int loop;       //количество проигрывания анимации
    private float timeCount; //счётчик
    private int frameIndex;   //текущий кадр
    private AnimationMode mode;

    /**
     * Direction of travel in PINGPONG mode: +1 forward, -1 backward.
     */
    private int step;
    /**
     * Toggles between 1 and 0, so the PINGPONG test checks the last frame going forward and frame
     * 0 going backward.
     */
    private int bound;
    private IAnimationEndListener listener;
    /**
     * Makes OnEndAnimation run at most once per setAnimation call.
     */
    private boolean isSend=false;

    public AnimatedFrame(TextureAtlas.AtlasRegion[] texture) {
        this.texture = texture;
        totalFrames = texture.length;
        timeCount = 0f;
        frameIndex = 0;
        mode = AnimationMode.FRAME;
    }

    public void setAnimation(float fps, AnimationMode mode, int loop, int startFrame, IAnimationEndListener listener) {
        frameDuration = 1 / fps;
        this.loop = loop;
        step = 1;
        bound = 1;
        this.mode = mode;
        this.listener=listener;
        timeCount=0;
        frameIndex=startFrame;
        isSend=false;
    }

    public void resetAnimation() {
        loop = 0;
        timeCount = 0f;
        frameIndex = 0;
    }

    public TextureRegion getKeyFrame(){
        switch (mode) {
            case PINGPONG:
                return getFramePingPong();
            case FRAME:
                // FRAME mode shows the region chosen by startFrame and never advances.
                return getFrame(frameIndex);
            default:
                return getFrameLoop();

        }
    }

    public TextureRegion getFrame(int i) {
        return  texture[i];
    }

    public int getFrameWidth(){
        return texture[frameIndex].getRegionWidth();
    }

    public int getFrameHeight(){
        return texture[frameIndex].getRegionHeight();
    }

    private TextureRegion getFrameLoop(){
        //Advance frames and count the played loops
        if (loop > 0 || loop == -1) {
            timeCount += Gdx.graphics.getDeltaTime();
            if (timeCount > frameDuration) {
                timeCount = 0f;
                if (frameIndex < totalFrames-1) {
                    frameIndex++;
                } else {
                    if(loop !=-1) {
                        loop--;
                    }
                    frameIndex = 0;
                }
            }
        }
        // A finished loop animation stays on its last frame; a loop of 0 on entry stops it at
        // once.
        if (loop==0){
            frameIndex=totalFrames-1;
            //if IAnimationEndListener not null
            if(listener!=null && !isSend) {
                listener.OnEndAnimation();
                isSend = true;
            }
        }
        return texture[frameIndex];
    }

    private TextureRegion getFramePingPong(){
        //Advance frames and count the played loops
        if (loop > 0 || loop == -1) {
            timeCount += Gdx.graphics.getDeltaTime();
            if (timeCount > frameDuration) {
                timeCount = 0f;
                // With 3 frames going forward (step 1, bound 1), this reads frameIndex < 2; going
                // back (step -1, bound 0), it reads -frameIndex < 0, so frameIndex > 0. The
                // sequence is 0,1,2,1,0,1..., and each reversal uses one loop.
                if (step*frameIndex < (totalFrames - 1)*bound) {
                    frameIndex+=step;
                } else {
                    if(loop !=-1) {
                        loop--;
                    }
                    step =-1*step;
                    frameIndex+=step;
                    bound=(bound+1)%2;
                }
            }
        }
        if (loop==0){
            // A finished ping-pong animation rests on frame 0.
            frameIndex=0;
            //if IAnimationEndListener not null
            if(listener!=null && !isSend) {
                listener.OnEndAnimation();
                isSend = true;
            }
        }
        return texture[frameIndex];
    }

    //get offset

    public float getOffsetX(){
        return texture[frameIndex].offsetX;
    }

    public float getOffsetY(){
        return texture[frameIndex].offsetY;
    }

    //types of animation
    public enum AnimationMode{
        LOOP, // loop
        PINGPONG, // back and forth
        FRAME //frame
    }

}
