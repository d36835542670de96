package com.lanvelor.baraban;

// Языки интерфейса; language - текущий язык
public enum Language {
    EN, RU, DE, FR, ES;

    /**
     * Mutable global; Data's name and letter lookups read it.
     */
    public static Language language = EN;
}
