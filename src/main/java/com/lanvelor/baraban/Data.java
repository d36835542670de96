/*
 * Keeps the game's settings and progress in static fields, backed by the libGDX preferences store
 * named "prefs". Creating a Data instance first sets fields to defaults. If a save exists, it then
 * overwrites them from storage. Finally it may call lotteryPlus when the calendar day has moved
 * on. saveData writes the fields back and flushes, storing each list as a count key plus one key
 * per index. The static name accessors and the letter lookup read Language.language to pick the
 * player's name slot and the alphabet used to number an answer letter.
 */
package com.lanvelor.baraban;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Only the constructor, saveData and lotteryPlus need an instance, because they use the
 * preferences handle. Everything else is static, so each value is shared by every class that reads
 * Data.
 */
public class Data {
    public final static int costForVideo = 1000;
    public static final int secToFreeVideo = 1000;
    /**
     * Starting value of countVideoForFreeLottery in resetData. loadData also uses it as the
     * fallback when that key is missing.
     */
    public static final int countMaxVideoForFreeLottery = 3;
    public static final int MaxSound_AAA = 5;
    public static final int MaxSound_UUU = 2;
    /**
     * Only HOUR_NOTIFICATION is read here: it is the hour from which a next-day or month-wrapped
     * visit in the constructor calls lotteryPlus.
     */
    public static final int HOUR_NOTIFICATION = 17, MIN_NOTIFICATION = 0, SEC_NOTIFICATION = 0;
    final public static int startLotteryAtHour=17;
    final static public int maxNumPrize= 322;
    /**
     * Exclusive upper bound for the three player avatar indices; loadData replaces any loaded
     * value at or above it, or below zero.
     */
    final static public int countAllPlayers = 10;
    final static public int countAllOldPlayers = 20;
    final static public int numKrutitBarabanForPrize = 25;

    /**
     * countLottery grows by two on each lotteryPlus call and is persisted under "countLottery".
     */
    public static int  sound_AAA, sound_UUU, countLottery ,  countPreloader;
    public static boolean   oldStyle, firstLanguage,  rewardedVideo,  bankrotVideo , lotteryPlus;
    public static boolean    firstMenu, RATE,nextQuestion  ,REWARD_FOR_PUSH,REWARD_FOR_CRAZY,REWARD_FOR_IQ;

    public static int countVideoForFreeLottery , finishTimeForNewVideo , bankrotVideoCost;

    public static int language, numMoney,   countRealPrize,
    noHelper, yesHelper,
    numKrutitBaraban,
    sektorPlus,  hint, ball_1,
    tur, countFinishedQuestion;
    public static int avatarPlayer_1,  avatarPlayer_2 , avatarPlayer_3 , avatarOldPlayer_1;
    public static int firstPlayer , numMoneyCasketOrNoMoney;
    /**
     * Unlike the lists, this is an instance field. saveData ignores it and writes the list's
     * actual size instead.
     */
    private int randomNumbersNamesListSize ; // Нужно, чтобы узнать, сколько элементов сохранено
    public static boolean openLetter, ADS, FIRST_GAME,   failedToDisplay, newNewGame;
    public static int  startPrizeInRoom , endPrizeInRoom;
    /**
     * Handle to the "prefs" store. It is assigned only after resetData runs, so resetData must
     * never touch it.
     */
    private final Preferences save;

    /**
     * Each list is stored as indexed keys such as "homePrizeList0", "homePrizeList1". loadData
     * appends to the fresh lists that resetData creates.
     */
    public static ArrayList<Integer> homePrizeList, finishedQuestionList ,  randomNumbersNamesList;
    /**
     * One player name slot per language; getName and setName pick the slot from Language.language.
     */
    private static String  name_De_1, name_En_1, name_Fr_1, name_Ru_1, name_Es_1;
    /**
     * day is today's day of month (1 to 31). yesterday is the day recorded by the last lotteryPlus
     * call, loaded from the "day" key, and stays 0 when that key was never written.
     */
    public static int day ,yesterday;

    /**
     * The order matters: defaults first, then the preferences handle, then loading, then the day
     * check that may call lotteryPlus.
     */
    public Data () {
        resetData();
        save = Gdx.app.getPreferences("prefs");
        // saveData always writes "noHelper", so its presence shows that at least one save
        // happened; without it the resetData defaults stand.
        if (save.contains("noHelper"))
        loadData();

        day = Calendar.getInstance ().get (Calendar.DAY_OF_MONTH);
        // && binds tighter than ||, so a gap of two or more days in the same month triggers at any
        // hour. The next day, or a smaller day number after a month wrap, triggers only from
        // HOUR_NOTIFICATION on. Example: yesterday 5, day 7 triggers at once; yesterday 5, day 6
        // at 16:00 does not, at 17:00 it does; yesterday 31, day 1 needs 17:00. The same day gives
        // 0 and never triggers.
        if (day - yesterday > 1 || (yesterday+1 == day || day - yesterday<0)
                && Calendar.getInstance ().get (Calendar.HOUR_OF_DAY)>= Data.HOUR_NOTIFICATION)
            lotteryPlus();


    }
    /**
     * Sets the defaults used on a first launch and for any key loadData skips, including the
     * SoundManager flags.
     */
    private void resetData () {
        FIRST_GAME = true;
        newNewGame =true;
        ADS = true;
        openLetter =false;
        oldStyle = true;
        firstLanguage = false;
        rewardedVideo = false;
        bankrotVideo = false;
        lotteryPlus = false;
        firstMenu = false;
        RATE = false;
        nextQuestion = false;
        REWARD_FOR_PUSH = false;
        REWARD_FOR_CRAZY = false;
        REWARD_FOR_IQ = false;
        SoundManager.isSoundOn = true;
        SoundManager.isMusicOn = true;
        SoundManager.isVibroOn = false;
        countVideoForFreeLottery = Data.countMaxVideoForFreeLottery;
        countPreloader = 0;
        finishTimeForNewVideo = 0;
        countLottery = 0;
        language = -1;
        numMoney = -1;
        avatarPlayer_1 = 0;
        avatarOldPlayer_1=0;
        avatarPlayer_2 =2;
        avatarPlayer_3 = 6;
        numMoneyCasketOrNoMoney = 0;
        numKrutitBaraban = 0;
        countRealPrize = 0;
        noHelper = 0;
        yesHelper = 0;
        countFinishedQuestion = 0;
        tur = 0;
        ball_1 =  0;
        firstPlayer = 1;
        hint = 3;
        sektorPlus = 3;
        bankrotBalance = 1000;
        bankrotVideoCost = 0;
        randomNumbersNamesListSize= 0;
        // Fresh lists are created here so that loadData's appends start from empty. Running
        // loadData twice without resetData would duplicate entries.
        homePrizeList = new ArrayList<Integer> ();
        finishedQuestionList = new ArrayList<Integer> ();
        randomNumbersNamesList = new ArrayList<Integer> ();

        name_En_1 = "First player";
        name_De_1 ="Spieler";
        name_Ru_1 = "Первый игрок";
        name_Fr_1 = "Premier joueur";
        name_Es_1 = "Primer jugador";
    }

    /**
     * Copies stored values over the defaults. It needs save to be assigned and the lists from
     * resetData in place.
     */
    private void loadData () {
        avatarPlayer_1 = save.getInteger ("avatarPlayer_1", 0);
        avatarPlayer_2 = save.getInteger ("avatarPlayer_2", 3);
        avatarPlayer_3  = save.getInteger ("avatarPlayer_3", 4);

        // Out-of-range stored avatars fall back to 0, 2 and 6. A missing key gives 3 or 4, which
        // pass this check unchanged.
        if (avatarPlayer_1 >= countAllPlayers || avatarPlayer_1<0 ) avatarPlayer_1 = 0;
        if (avatarPlayer_2>= countAllPlayers || avatarPlayer_2<0) avatarPlayer_2 = 2;
        if (avatarPlayer_3>= countAllPlayers || avatarPlayer_3<0) avatarPlayer_3 = 6;

        firstPlayer = save.getInteger ("firstPlayer",1);
        numMoney = save.getInteger ("numMoney", -1);
        noHelper = save.getInteger ("noHelper",0);
        yesHelper = save.getInteger ("yesHelper",0);
        sektorPlus = save.getInteger ("sektorPlus", 3);
        hint = save.getInteger ("hint",3);

        // saveData does not write "day"; only lotteryPlus puts it, and it is persisted on the next
        // flush.
        if (save.contains ("day")) yesterday = save.getInteger ("day");
        tur = save.getInteger ("tur",0);
        ball_1 = save.getInteger ("ball_1",0);
        countRealPrize = save.getInteger ("countRealPrize",0);
        RATE = save.getBoolean("RATE");


        // Reads exactly countRealPrize indexed entries. Keys left from a longer earlier list are
        // ignored.
        if (countRealPrize>0) {
            for (int i = 0; i< countRealPrize; i++) {
                homePrizeList.add (save.getInteger ("homePrizeList" + i));
            }
        }

        countFinishedQuestion = save.getInteger ("countFinishedQuestion",0);
        if (countFinishedQuestion>0){
            for (int i = 0; i< countFinishedQuestion; i++) {
                finishedQuestionList.add (save.getInteger ("finishedQuestionList" + i));
            }
        }
        // This list has its own size key, so it loads only when saveData has written that key.
        if (save.contains ("randomNumbersNamesListSize")){
            randomNumbersNamesListSize = save.getInteger ("randomNumbersNamesListSize");
            for (int i = 0; i< randomNumbersNamesListSize; i++) {
                randomNumbersNamesList.add (save.getInteger ("randomNumbersNamesList" + i));
            }
        }
        nextQuestion = save.getBoolean("nextQuestion",false);
        SoundManager.isSoundOn = save.getBoolean("isSoundOn", true);
        SoundManager.isMusicOn = save.getBoolean("isMusicOn", true);
        if (save.contains ("language")) language = save.getInteger ("language");
        if (save.contains ("name_Fr_1")) name_Fr_1 = save.getString ("name_Fr_1");
        if (save.contains ("name_De_1")) name_De_1 = save.getString ("name_De_1");
        if (save.contains ("name_Ru_1")) name_Ru_1 = save.getString ("name_Ru_1");
        if (save.contains ("name_En_1"))  name_En_1 = save.getString("name_En_1");
        if (save.contains ("name_Es_1")) name_Es_1 = save.getString ("name_Es_1");
        // Several keys act as markers for a group saved together. When the marker is missing, the
        // whole group keeps its resetData defaults.
        if (save.contains ("ADS")) ADS = save.getBoolean ("ADS", true);

        if (save.contains ("numMoneyCasketOrNoMoney")) {
            numMoneyCasketOrNoMoney = save.getInteger ("numMoneyCasketOrNoMoney",0);
            numKrutitBaraban = save.getInteger ("numKrutitBaraban",0);
        }
        if (save.contains ("FIRST_GAME")) {
            FIRST_GAME = save.getBoolean ("FIRST_GAME", true);
            newNewGame = save.getBoolean ("newNewGame", true);
        }
        if (save.contains ("countLottery")) {
            countLottery =  save.getInteger ("countLottery", 0);
            REWARD_FOR_PUSH = save.getBoolean("REWARD_FOR_PUSH", false);
            REWARD_FOR_CRAZY =save.getBoolean("REWARD_FOR_CRAZY", false);
            REWARD_FOR_IQ = save.getBoolean("REWARD_FOR_IQ", false);
        }
        if (save.contains ("oldStyle")) {
            avatarOldPlayer_1 = save.getInteger ("avatarOldPlayer_1", 0);
            oldStyle =  save.getBoolean ("oldStyle", true);
        }
        if (save.contains ("firstLanguage")) {
            countVideoForFreeLottery =  save.getInteger ("countVideoForFreeLottery", countVideoForFreeLottery);
            firstLanguage = save.getBoolean ("firstLanguage", false);
            firstMenu = save.getBoolean ("firstMenu", false);
        }

        // A saved value of 0 and a missing key give the same result.
        if (save.contains ("finishTimeForNewVideo")) {
            finishTimeForNewVideo = save.getInteger ("finishTimeForNewVideo", 0);
        }
        if (save.contains ("countPreloader")) countPreloader = save.getInteger ("countPreloader", 0);
    }

    /**
     * Writes the fields and then flushes. Values it does not write, such as bankrotBalance,
     * openLetter and SoundManager.isVibroOn, return to their resetData defaults on the next
     * launch.
     */
    public void   saveData () {
        save.putInteger ("noHelper", noHelper);
        save.putInteger ("yesHelper", yesHelper);
        save.putInteger ("avatarPlayer_1", avatarPlayer_1);
        save.putInteger ("avatarOldPlayer_1", avatarOldPlayer_1);
        save.putInteger ("avatarPlayer_2", avatarPlayer_2);
        save.putInteger ("avatarPlayer_3", avatarPlayer_3);
        save.putInteger ("language", language);
        save.putInteger ("countLottery", countLottery);

        save.putInteger ("countVideoForFreeLottery", countVideoForFreeLottery);
        save.putInteger ("finishTimeForNewVideo", finishTimeForNewVideo);

        save.putInteger ("firstPlayer",firstPlayer);
        save.putInteger ("numMoney", numMoney);
        save.putInteger("sektorPlus", sektorPlus);
        save.putInteger ("hint",hint);
        save.putInteger ("tur",tur);
        save.putInteger ("ball_1",ball_1);
        save.putInteger ("countRealPrize", countRealPrize);
        save.putInteger ("numMoneyCasketOrNoMoney", numMoneyCasketOrNoMoney);
        save.putInteger ("numKrutitBaraban", numKrutitBaraban);
        save.putInteger ("countPreloader", countPreloader);

        save.putBoolean("nextQuestion", nextQuestion);
        save.putBoolean("isSoundOn", SoundManager.isSoundOn);
        save.putBoolean("isMusicOn", SoundManager.isMusicOn);


        // Loops by countRealPrize, not by list size, so countRealPrize must not exceed
        // homePrizeList.size() or get(i) throws. The same holds for countFinishedQuestion and
        // finishedQuestionList below.
        if (countRealPrize>0) for (int i=0;i<countRealPrize;i++) {
            save.putInteger ("homePrizeList"+i, homePrizeList.get(i));
        }
        save.putInteger ("countFinishedQuestion", countFinishedQuestion);
        if (countFinishedQuestion>0) for (int i=0;i<countFinishedQuestion;i++) {
            save.putInteger ("finishedQuestionList" + i, finishedQuestionList.get (i));
        }

        // Writes the live size, keeping size key and indexed entries consistent.
        save.putInteger ("randomNumbersNamesListSize", randomNumbersNamesList.size ());
        for (int i=0;i<randomNumbersNamesList.size ();i++)
            save.putInteger ("randomNumbersNamesList"+i, randomNumbersNamesList.get(i));

        save.putString ("name_Fr_1", name_Fr_1);
        save.putString ("name_En_1", name_En_1);
        save.putString ("name_Es_1", name_Es_1);
        save.putString ("name_De_1", name_De_1);
        save.putString ("name_Ru_1", name_Ru_1);
        save.putBoolean("REWARD_FOR_PUSH",REWARD_FOR_PUSH);
        save.putBoolean("REWARD_FOR_CRAZY",REWARD_FOR_CRAZY);
        save.putBoolean("REWARD_FOR_IQ",REWARD_FOR_IQ);
        save.putBoolean ("oldStyle", oldStyle);
        save.putBoolean ("RATE", RATE);

        save.putBoolean ("ADS", ADS);
        save.putBoolean ("FIRST_GAME", FIRST_GAME);
        save.putBoolean ("newNewGame", newNewGame);
        save.putBoolean ("firstLanguage", firstLanguage);
        save.putBoolean ("firstMenu", firstMenu);
        // Until this flush, the puts here and the "day" put in lotteryPlus exist only in memory.
        save.flush ();
    }

    /**
     * Set to 1000 by resetData and never persisted in this class.
     */
    public static int bankrotBalance;


    /**
     * DE, ES, FR and RU have their own slots; any other language value reads the English slot.
     */
    public static String getName () {
        String name;
        switch (Language.language) {
            case DE:
                name = name_De_1;
                break;
            case ES:
                name = name_Es_1;
                break;
            case FR:
                name = name_Fr_1;
                break;
            case RU:
                name = name_Ru_1;
                break;
            default: name = name_En_1;
        }
        return name;
    }


    /**
     * Overwrites only the slot for the current language; saveData must run for it to survive a
     * restart.
     */
    public static void setName (String name) {
        switch (Language.language) {
            case DE:
                name_De_1 = name;
                break;
            case ES:
                name_Es_1 = name;
                break;
            case FR:
                name_Fr_1 = name;
                break;
            case RU:
                name_Ru_1 = name;
                break;
            default:
                name_En_1 = name;
        }
    }

    /**
     * Returns the 1-based position of a single letter in the current language's alphabet, ignoring
     * case, or 0 when it is not found. The whole CharSequence is compared, so any input longer
     * than one letter gives 0.
     */
    public static int getAnswerLetter_constructorOnly (CharSequence sb) {
        int letterIndex = 0;
        switch (Language.language) {
            // French and German start from the Latin numbering 1 to 26, then override it with 27
            // and up for their extra letters. Example: "É" gives 30.
            case FR:
                letterIndex=getLatinLetterIndex (sb);
                if (sb.toString ().equals ("â")||sb.toString ().equals ("Â"))letterIndex=27;
                else if (sb.toString ().equals ("à")||sb.toString ().equals ("À"))letterIndex=28;
                else if (sb.toString ().equals ("ç")||sb.toString ().equals ("Ç"))letterIndex=29;
                else if (sb.toString ().equals ("é")||sb.toString ().equals ("É"))letterIndex=30;
                else if (sb.toString ().equals ("ê")||sb.toString ().equals ("Ê"))letterIndex=31;
                else if (sb.toString ().equals ("è")||sb.toString ().equals ("È"))letterIndex=32;
                else if (sb.toString ().equals ("î")||sb.toString ().equals ("Î"))letterIndex=33;
                else if (sb.toString ().equals ("ô")||sb.toString ().equals ("Ô"))letterIndex=34;
                break;
            case DE:
                letterIndex=getLatinLetterIndex (sb);

                if (sb.toString ().equals ("ä")||sb.toString ().equals ("Ä"))letterIndex=27;
                else if (sb.toString ().equals ("ö")||sb.toString ().equals ("Ö"))letterIndex=28;
                else if (sb.toString ().equals ("ü")||sb.toString ().equals ("Ü"))letterIndex=29;
                else if (sb.toString ().equals ("ß"))letterIndex=30;
                break;
            // Russian returns directly. е and ё share 6, и and й share 9, so the alphabet runs 1
            // to 30.
            case RU:
                if (sb.toString ().equals ("а")||sb.toString ().equals ("А"))return 1;
                else if (sb.toString ().equals ("б")||sb.toString ().equals ("Б"))return 2;
                else if (sb.toString ().equals ("в")||sb.toString ().equals ("В"))return 3;
                else if (sb.toString ().equals ("г")||sb.toString ().equals ("Г"))return 4;
                else if (sb.toString ().equals ("д")||sb.toString ().equals ("Д"))return 5;
                else if (sb.toString ().equals ("е")||sb.toString ().equals ("Е")||sb.toString ().equals ("ё")||sb.toString ().equals ("Ё"))return 6;
                else if (sb.toString ().equals ("ж")||sb.toString ().equals ("Ж"))return 7;
                else if (sb.toString ().equals ("з")||sb.toString ().equals ("З"))return 8;
                else if (sb.toString ().equals ("и")||sb.toString ().equals ("И")||sb.toString ().equals ("й")||sb.toString ().equals ("Й"))return 9;
                else if (sb.toString ().equals ("к")||sb.toString ().equals ("К"))return 10;
                else if (sb.toString ().equals ("л")||sb.toString ().equals ("Л"))return 11;
                else if (sb.toString ().equals ("м")||sb.toString ().equals ("М"))return 12;
                else if (sb.toString ().equals ("н")||sb.toString ().equals ("Н"))return 13;
                else if (sb.toString ().equals ("о")||sb.toString ().equals ("О"))return 14;
                else if (sb.toString ().equals ("п")||sb.toString ().equals ("П"))return 15;
                else if (sb.toString ().equals ("р")||sb.toString ().equals ("Р"))return 16;
                else if (sb.toString ().equals ("с")||sb.toString ().equals ("С"))return 17;
                else if (sb.toString ().equals ("т")||sb.toString ().equals ("Т"))return 18;
                else if (sb.toString ().equals ("у")||sb.toString ().equals ("У"))return 19;
                else if (sb.toString ().equals ("ф")||sb.toString ().equals ("Ф"))return 20;
                else if (sb.toString ().equals ("х")||sb.toString ().equals ("Х"))return 21;
                else if (sb.toString ().equals ("ц")||sb.toString ().equals ("Ц"))return 22;
                else if (sb.toString ().equals ("ч")||sb.toString ().equals ("Ч"))return 23;
                else if (sb.toString ().equals ("ш")||sb.toString ().equals ("Ш"))return 24;
                else if (sb.toString ().equals ("щ")||sb.toString ().equals ("Щ"))return 25;
                else if (sb.toString ().equals ("ы")||sb.toString ().equals ("Ы"))return 26;
                else if (sb.toString ().equals ("ь")||sb.toString ().equals ("Ь"))return 27;
                else if (sb.toString ().equals ("э")||sb.toString ().equals ("Э"))return 28;
                else if (sb.toString ().equals ("ю")||sb.toString ().equals ("Ю"))return 29;
                else if (sb.toString ().equals ("я")||sb.toString ().equals ("Я"))return 30;
                // Reached only when no Russian letter matched, leaving 0.
                break;
            // Spanish uses its own table with ñ at 15, which shifts o through z up by one from the
            // Latin numbering. Example: "o" gives 16 here but 15 in getLatinLetterIndex. Accented
            // vowels share their base vowel's number.
            case ES:
                if (sb.toString ().equals ("a")||sb.toString ().equals ("A")||sb.toString ().equals ("Á")||sb.toString ().equals ("á"))return 1;
                else if (sb.toString ().equals ("b")||sb.toString ().equals ("B"))return 2;
                else if (sb.toString ().equals ("c")||sb.toString ().equals ("C"))return 3;
                else if (sb.toString ().equals ("d")||sb.toString ().equals ("D"))return 4;
                else if (sb.toString ().equals ("e")||sb.toString ().equals ("E")||sb.toString ().equals ("É")||sb.toString ().equals ("é"))return 5;
                else if (sb.toString ().equals ("f")||sb.toString ().equals ("F"))return 6;
                else if (sb.toString ().equals ("g")||sb.toString ().equals ("G"))return 7;
                else if (sb.toString ().equals ("h")||sb.toString ().equals ("H"))return 8;
                else if (sb.toString ().equals ("i")||sb.toString ().equals ("I")||sb.toString ().equals ("Í")||sb.toString ().equals ("í"))return 9;
                else if (sb.toString ().equals ("j")||sb.toString ().equals ("J"))return 10;
                else if (sb.toString ().equals ("k")||sb.toString ().equals ("K"))return 11;
                else if (sb.toString ().equals ("l")||sb.toString ().equals ("L"))return 12;
                else if (sb.toString ().equals ("m")||sb.toString ().equals ("M"))return 13;
                else if (sb.toString ().equals ("n")||sb.toString ().equals ("N"))return 14;
                else if (sb.toString ().equals ("ñ")||sb.toString ().equals ("Ñ"))return 15;
                else if (sb.toString ().equals ("o")||sb.toString ().equals ("O")||sb.toString ().equals ("Ó")||sb.toString ().equals ("ó"))return 16;
                else if (sb.toString ().equals ("p")||sb.toString ().equals ("P"))return 17;
                else if (sb.toString ().equals ("q")||sb.toString ().equals ("Q"))return 18;
                else if (sb.toString ().equals ("r")||sb.toString ().equals ("R"))return 19;
                else if (sb.toString ().equals ("s")||sb.toString ().equals ("S"))return 20;
                else if (sb.toString ().equals ("t")||sb.toString ().equals ("T"))return 21;
                else if (sb.toString ().equals ("u")||sb.toString ().equals ("U")||sb.toString ().equals ("Ú")||sb.toString ().equals ("ú"))return 22;
                else if (sb.toString ().equals ("v")||sb.toString ().equals ("V"))return 23;
                else if (sb.toString ().equals ("w")||sb.toString ().equals ("W"))return 24;
                else if (sb.toString ().equals ("x")||sb.toString ().equals ("X"))return 25;
                else if (sb.toString ().equals ("y")||sb.toString ().equals ("Y"))return 26;
                else if (sb.toString ().equals ("z")||sb.toString ().equals ("Z"))return 27;
                break;

                // Any other language uses the plain Latin numbering.
                default:
            letterIndex=getLatinLetterIndex (sb);
        }

        return letterIndex;
    }


    /**
     * Maps a to z in either case to 1 to 26, and anything else to 0.
     */
    private static int getLatinLetterIndex(CharSequence sb) {
        int letterIndex=0;
        if (sb.toString ().equals ("a")||sb.toString ().equals ("A"))letterIndex=1;
        else if (sb.toString ().equals ("b")||sb.toString ().equals ("B"))letterIndex=2;
        else if (sb.toString ().equals ("c")||sb.toString ().equals ("C"))letterIndex=3;
        else if (sb.toString ().equals ("d")||sb.toString ().equals ("D"))letterIndex=4;
        else if (sb.toString ().equals ("e")||sb.toString ().equals ("E"))letterIndex=5;
        else if (sb.toString ().equals ("f")||sb.toString ().equals ("F"))letterIndex=6;
        else if (sb.toString ().equals ("g")||sb.toString ().equals ("G"))letterIndex=7;
        else if (sb.toString ().equals ("h")||sb.toString ().equals ("H"))letterIndex=8;
        else if (sb.toString ().equals ("i")||sb.toString ().equals ("I"))letterIndex=9;
        else if (sb.toString ().equals ("j")||sb.toString ().equals ("J"))letterIndex=10;
        else if (sb.toString ().equals ("k")||sb.toString ().equals ("K"))letterIndex=11;
        else if (sb.toString ().equals ("l")||sb.toString ().equals ("L"))letterIndex=12;
        else if (sb.toString ().equals ("m")||sb.toString ().equals ("M"))letterIndex=13;
        else if (sb.toString ().equals ("n")||sb.toString ().equals ("N"))letterIndex=14;
        else if (sb.toString ().equals ("o")||sb.toString ().equals ("O"))letterIndex=15;
        else if (sb.toString ().equals ("p")||sb.toString ().equals ("P"))letterIndex=16;
        else if (sb.toString ().equals ("q")||sb.toString ().equals ("Q"))letterIndex=17;
        else if (sb.toString ().equals ("r")||sb.toString ().equals ("R"))letterIndex=18;
        else if (sb.toString ().equals ("s")||sb.toString ().equals ("S"))letterIndex=19;
        else if (sb.toString ().equals ("t")||sb.toString ().equals ("T"))letterIndex=20;
        else if (sb.toString ().equals ("u")||sb.toString ().equals ("U"))letterIndex=21;
        else if (sb.toString ().equals ("v")||sb.toString ().equals ("V"))letterIndex=22;
        else if (sb.toString ().equals ("w")||sb.toString ().equals ("W"))letterIndex=23;
        else if (sb.toString ().equals ("x")||sb.toString ().equals ("X"))letterIndex=24;
        else if (sb.toString ().equals ("y")||sb.toString ().equals ("Y"))letterIndex=25;
        else if (sb.toString ().equals ("z")||sb.toString ().equals ("Z"))letterIndex=26;
        return letterIndex;
    }

    /**
     * Adds two to countLottery and records today as the last lottery day. It needs day to be set,
     * which the constructor does before its check.
     */
    public void lotteryPlus () {
        countLottery += 2;
        // yesterday is updated in memory at once, so repeated checks on the same day no longer
        // match. The "day" key is persisted only when saveData flushes.
        save.putInteger ("day", yesterday = day);
        Data.lotteryPlus = true;
    }
}
