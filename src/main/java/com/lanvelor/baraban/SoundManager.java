package com.lanvelor.baraban;

// Настройки звука, музыки и вибрации; Data сбрасывает, загружает и сохраняет их
public class SoundManager {
    /**
     * Sound and music default to on when nothing is saved.
     */
    public static boolean isSoundOn, isMusicOn, isVibroOn;
}
