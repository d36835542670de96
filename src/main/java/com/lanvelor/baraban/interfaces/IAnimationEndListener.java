package com.lanvelor.baraban.interfaces;

// Слушатель окончания анимации AnimatedFrame
public interface IAnimationEndListener {
    /**
     * Fired when a finite animation ends or after a reset.
     */
    void OnEndAnimation();
}
