/*
 * Tests Data's loading and saving against real libGDX preferences in a headless application.
 * Before each test the store is emptied and the language is set back to EN. The tests cover a full
 * save and reload, the defaults on an empty store, the daily lottery bonus keyed on the stored day
 * of the month, the fallback for out-of-range avatar indexes, player names kept per language, and
 * the letter index lookup for each language.
 */
package com.lanvelor.baraban;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Calendar;

import static org.junit.Assert.*;

public class DataTest {

    private static Preferences prefs;

    @BeforeClass
    public static void startHeadless() {
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        config.updatesPerSecond = -1; // create only, no render loop
        // Headless preferences live under user.home, so point them at target/ relative to it.
        config.preferencesDirectory = Paths.get(System.getProperty("user.home"))
                .relativize(Paths.get("target", "test-prefs").toAbsolutePath()).toString();
        // Gdx.app only exists after this constructor runs; the empty adapter just gives the
        // backend something to run.
        new HeadlessApplication(new ApplicationAdapter() {}, config);
        // Data reads and writes the same "prefs" store, so the tests can seed keys and inspect
        // results directly.
        prefs = Gdx.app.getPreferences("prefs");
    }

    @Before
    public void emptyStore() {
        // Clearing and flushing leaves Data no saved keys to find at the start of each test.
        prefs.clear();
        prefs.flush();
        // Language is static and drives the name and letter lookups, so a value left over from one
        // test would leak into the next.
        Language.language = Language.EN;
    }

    private static int today() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    @Test
    public void savedStateIsReadBackByNewData() {
        // Data is created first so its load runs on the empty store before these fields are set;
        // saveData then writes them all.
        Data data = new Data();
        Data.hint = 7;
        Data.numMoney = 1500;
        Data.language = 2;
        Data.RATE = true;
        Data.ADS = false;
        Data.countRealPrize = 2;
        Data.homePrizeList.addAll(Arrays.asList(11, 12));
        Data.countFinishedQuestion = 1;
        Data.finishedQuestionList.add(40);
        Data.randomNumbersNamesList.addAll(Arrays.asList(5, 6, 7));
        SoundManager.isSoundOn = false;
        SoundManager.isMusicOn = false;
        Language.language = Language.RU;
        Data.setName("Иван");
        data.saveData();

        // A fresh Data reads every field back, so matching values confirm the round trip.
        new Data();
        assertEquals(7, Data.hint);
        assertEquals(1500, Data.numMoney);
        assertEquals(2, Data.language);
        assertTrue(Data.RATE);
        assertFalse(Data.ADS);
        assertEquals(Arrays.asList(11, 12), Data.homePrizeList);
        assertEquals(Arrays.asList(40), Data.finishedQuestionList);
        assertEquals(Arrays.asList(5, 6, 7), Data.randomNumbersNamesList);
        assertFalse(SoundManager.isSoundOn);
        assertFalse(SoundManager.isMusicOn);
        assertEquals("Иван", Data.getName());
    }

    @Test
    public void firstStartKeepsDefaults() {
        new Data();
        assertEquals(3, Data.hint);
        assertEquals(3, Data.sektorPlus);
        assertEquals(-1, Data.language);
        assertEquals(Data.countMaxVideoForFreeLottery, Data.countVideoForFreeLottery);
        assertTrue(SoundManager.isSoundOn);
        assertTrue(SoundManager.isMusicOn);
        assertTrue(Data.FIRST_GAME);
    }

    @Test
    public void dailyLotteryOnlyAfterAGap() {
        // With the stored day equal to today, the lottery count stays at 1 and no bonus is
        // flagged.
        prefs.putInteger("noHelper", 0).putInteger("countLottery", 1).putInteger("day", today());
        new Data();
        assertEquals(1, Data.countLottery);
        assertFalse(Data.lotteryPlus);

        // With a gap of two days, the count is expected to rise from 1 to 3, lotteryPlus to be set
        // and today to be written back as the new day.
        prefs.putInteger("day", today() - 2);
        new Data();
        assertEquals(3, Data.countLottery);
        assertTrue(Data.lotteryPlus);
        assertEquals(today(), prefs.getInteger("day"));
    }

    @Test
    public void avatarsOutOfRangeFallBack() {
        // These are out of range: one index below zero, one equal to countAllPlayers and one far
        // above it; the expected fallbacks 0, 2 and 6 differ per slot.
        prefs.putInteger("noHelper", 0).putInteger("avatarPlayer_1", -1)
                .putInteger("avatarPlayer_2", Data.countAllPlayers).putInteger("avatarPlayer_3", 99);
        new Data();
        assertEquals(0, Data.avatarPlayer_1);
        assertEquals(2, Data.avatarPlayer_2);
        assertEquals(6, Data.avatarPlayer_3);
    }

    @Test
    public void nameIsKeptPerLanguage() {
        // setName changes only the current language's name, while FR and EN keep their defaults.
        new Data();
        Language.language = Language.DE;
        Data.setName("Hans");
        assertEquals("Hans", Data.getName());
        Language.language = Language.FR;
        assertEquals("Premier joueur", Data.getName());
        Language.language = Language.EN;
        assertEquals("First player", Data.getName());
    }

    @Test
    public void letterIndexPerLanguage() {
        Language.language = Language.DE;
        // Each case expects the letter's position in the current language's alphabet, with upper-
        // and lower-case inputs both tested.
        assertEquals(27, Data.getAnswerLetter_constructorOnly("Ä"));
        assertEquals(2, Data.getAnswerLetter_constructorOnly("b"));
        Language.language = Language.FR;
        assertEquals(30, Data.getAnswerLetter_constructorOnly("É"));
        assertEquals(26, Data.getAnswerLetter_constructorOnly("Z"));
        Language.language = Language.RU;
        assertEquals(6, Data.getAnswerLetter_constructorOnly("ё"));
        assertEquals(30, Data.getAnswerLetter_constructorOnly("Я"));
        // A Latin letter is not in the Russian alphabet, so the lookup gives 0.
        assertEquals(0, Data.getAnswerLetter_constructorOnly("a"));
        Language.language = Language.ES;
        assertEquals(15, Data.getAnswerLetter_constructorOnly("ñ"));
        assertEquals(16, Data.getAnswerLetter_constructorOnly("O"));
        Language.language = Language.EN;
        assertEquals(15, Data.getAnswerLetter_constructorOnly("o"));
        // A digit and the empty string also give 0.
        assertEquals(0, Data.getAnswerLetter_constructorOnly("7"));
        assertEquals(0, Data.getAnswerLetter_constructorOnly(""));
    }
}
