/*
 * Starts the game in a desktop window titled Baraban through the LWJGL3 backend, whose application
 * constructor runs the game loop until the window closes.
 */
package com.lanvelor.baraban.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.lanvelor.baraban.BarabanGame;

// Запуск игры на компьютере
public class DesktopLauncher {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Baraban");
        new Lwjgl3Application(new BarabanGame(), config);
    }
}
