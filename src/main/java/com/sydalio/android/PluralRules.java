/*
 * Maps an integer count to the Sydalio.PluralRule category a language uses for it, through
 * stateless static methods. pluralRuleForDevice passes a device's locale fields to
 * pluralRuleForLocale, which picks a path by code length. One path reaches pluralRuleForLanguage,
 * a chain of exact two-letter code matches that dispatches to one per-language method or to the
 * English rule. Several methods return Other for every count. ruleNames supplies the lowercase key
 * string for each category.
 */
package com.sydalio.android;

import java.util.HashMap;

public class PluralRules {

    /**
     * Double-brace initialization fills an anonymous HashMap subclass once, when the class loads,
     * mapping each of the six categories put here to its lowercase name.
     */
    public static final HashMap<Sydalio.PluralRule, String> ruleNames = new HashMap<Sydalio.PluralRule, String>() {{
            put(Sydalio.PluralRule.Zero, "zero");
            put(Sydalio.PluralRule.One, "one");
            put(Sydalio.PluralRule.Two, "two");
            put(Sydalio.PluralRule.Few, "few");
            put(Sydalio.PluralRule.Many, "many");
            put(Sydalio.PluralRule.Other, "other");
        }
    };

    /**
     * Only the exact counts 2, 3 and 4 are Few, so 22, 0 and negative counts all fall to Other.
     */
    public static Sydalio.PluralRule pluralRuleSlovak(int num) //Svk
    {
        if (num == 1) {
            return Sydalio.PluralRule.One;
        }
        else if (num == 2 || num == 3 || num == 4) {
            return Sydalio.PluralRule.Few;
        }
        return Sydalio.PluralRule.Other;
    }

    public static Sydalio.PluralRule pluralRuleSpanish(int num) //Spa
    {
        return (num == 1 ? Sydalio.PluralRule.One : Sydalio.PluralRule.Other);
    }

    public static Sydalio.PluralRule pluralRuleSwedish(int num) //Swe
    {
        return (num == 1 ? Sydalio.PluralRule.One : Sydalio.PluralRule.Other);
    }

    /**
     * Always Other, whatever the count; the Uninflected, Invariant, Bare, Singular, Flat, Uniform,
     * Open and Opaque methods behave the same way.
     */
    public static Sydalio.PluralRule pluralRuleUnmarked(int num)
    {
        return Sydalio.PluralRule.Other;
    }

    public static Sydalio.PluralRule pluralRuleUninflected(int num)
    {
        return Sydalio.PluralRule.Other;
    }

    public static Sydalio.PluralRule pluralRuleInvariant(int num)
    {
        return Sydalio.PluralRule.Other;
    }

    public static Sydalio.PluralRule pluralRuleUkrainian(int num) //Ukr
    {
        // Java's % keeps the sign, so a negative count gives negative remainders, matches no test
        // and ends as Many.
        int n10 = num % 10;
        int n100 = num % 100;
        // The teen check must come first: 11 ends in 1 but is Many, while 21 is One, 23 is Few,
        // and 25 or 0 is Many.
        if (n100 == 11 || n100 == 12 || n100 == 13 || n100 == 14) {
            return Sydalio.PluralRule.Many;
        }
        if (n10 == 1) {
            return Sydalio.PluralRule.One;
        }
        if (n10 == 2 || n10 == 3 || n10 == 4) {
            return Sydalio.PluralRule.Few;
        }
        return Sydalio.PluralRule.Many;
    }

    public static Sydalio.PluralRule pluralRuleBare(int num)
    {
        return Sydalio.PluralRule.Other;
    }

    public static Sydalio.PluralRule pluralRuleArabic(int num) //Ara
    {
        // Order matters here. 0 is Zero and 1 is One, a remainder of 3 to 10 mod 100 is Few (103),
        // and 11 or more is Many (111). Only then is exactly 2 Two, so 102 keeps the default
        // Other.
        Sydalio.PluralRule rval = Sydalio.PluralRule.Other;
        if (num == 0) {
            return Sydalio.PluralRule.Zero;
        }
        else if (num == 1) {
            return Sydalio.PluralRule.One;
        }
        else if (num % 100 >= 3 && num % 100 <= 10) {
            rval = Sydalio.PluralRule.Few;
        }
        else if (num % 100 >= 11) {
            rval = Sydalio.PluralRule.Many;
        }
        else if (num == 2) {
            return Sydalio.PluralRule.Two;
        }
        return rval;
    }

    public static Sydalio.PluralRule pluralRuleCatalan(int num) //Cat
    {
        return (num == 1 ? Sydalio.PluralRule.One : Sydalio.PluralRule.Other);
    }

    public static Sydalio.PluralRule pluralRuleCroatian(int num) //Hrv
    {
        int n10 = num % 10;
        int n100 = num % 100;

        // 21 is One because it ends in 1 and is not 11; 11 falls through to the teen test below.
        if (n10 == 1 && n100 != 11) {
            return Sydalio.PluralRule.One;
        }
        // && binds tighter than ||, so this reads as n100 in 11 to 14, or a last digit outside 1
        // to 4.
        if (n100 == 11 || n100 == 12 || n100 == 13 || n100 == 14 || n10 != 1 && n10 != 2 && n10 != 3 && n10 != 4) {
            return Sydalio.PluralRule.Many;
        }
        // What reaches here ends in 2 to 4 outside 12 to 14, e.g. 22 gives Few, while 12 and 25
        // were already Many.
        return Sydalio.PluralRule.Few;
    }

    public static Sydalio.PluralRule pluralRuleCzech(int num) //Ces
    {
        // Same steps as the Slovak rule: only 1 is One and only exactly 2, 3 or 4 is Few.
        if (num == 1) {
            return Sydalio.PluralRule.One;
        }

        if (num == 2 || num == 3 || num == 4) {
            return Sydalio.PluralRule.Few;
        }
        return Sydalio.PluralRule.Other;
    }

    public static Sydalio.PluralRule pluralRuleDanish(int num) //Dan
    {
        return (num == 1 ? Sydalio.PluralRule.One : Sydalio.PluralRule.Other);
    }

    public static Sydalio.PluralRule pluralRuleDutch(int num) //Nld
    {
        return (num == 1 ? Sydalio.PluralRule.One : Sydalio.PluralRule.Other);
    }

    // English
    public static Sydalio.PluralRule pluralRuleEnglish(int num) //Eng
    {
        return (num == 1 ? Sydalio.PluralRule.One : Sydalio.PluralRule.Other);
    }

    // Finnish
    public static Sydalio.PluralRule pluralRuleFinnish(int num) //Fin
    {
        return (num == 1 ? Sydalio.PluralRule.One : Sydalio.PluralRule.Other);
    }

    // French
    public static Sydalio.PluralRule pluralRuleFrench(int num) //Fra
    {
        // 0 counts as One here as well as 1; 2 and above are Other.
        return (num == 0 || num == 1 ? Sydalio.PluralRule.One : Sydalio.PluralRule.Other);
    }

    // German
    public static Sydalio.PluralRule pluralRuleGerman(int num) //Deu
    {
        return (num == 1 ? Sydalio.PluralRule.One : Sydalio.PluralRule.Other);
    }

    // Greek
    public static Sydalio.PluralRule pluralRuleGreek(int num) //Ell
    {
        return (num == 1 ? Sydalio.PluralRule.One : Sydalio.PluralRule.Other);
    }

    // Hebrew
    public static Sydalio.PluralRule pluralRuleHebrew(int num) //Heb
    {
        Sydalio.PluralRule rval = Sydalio.PluralRule.Other;
        // 1 and 2 return at once. Otherwise Many needs a last digit of 0 outside 3 to 10, so 20
        // and 100 are Many, 10 stays Other, and 0 is Many because it is below 3.
        if (num == 1) {
            return Sydalio.PluralRule.One;
        }
        if (num == 2) {
            return Sydalio.PluralRule.Two;
        }
        int n10 = num % 10;
        if ((num < 3 || num > 10) && n10 == 0) {
            rval = Sydalio.PluralRule.Many;
        }
        return rval;
    }

    // Hungarian
    public static Sydalio.PluralRule pluralRuleHungarian(int num) //Hun
    {
        return (num == 1 ? Sydalio.PluralRule.One : Sydalio.PluralRule.Other);
    }

    public static Sydalio.PluralRule pluralRuleSingular(int num)
    {
        return Sydalio.PluralRule.Other;
    }

    public static Sydalio.PluralRule pluralRuleItalian(int num) //Ita
    {
        return (num == 1 ? Sydalio.PluralRule.One : Sydalio.PluralRule.Other);
    }

    public static Sydalio.PluralRule pluralRuleFlat(int num)
    {
        return Sydalio.PluralRule.Other;
    }

    public static Sydalio.PluralRule pluralRuleUniform(int num)
    {
        return Sydalio.PluralRule.Other;
    }

    public static Sydalio.PluralRule pluralRuleLatvian(int num) //Lav
    {
        int n10 = num % 10;
        int n100 = num % 100;
        // 0 is Zero, and any count ending in 1 but not in 11 is One (1, 21, 101); everything else,
        // 11 and 2 included, is Many.
        if (num == 0) {
            return Sydalio.PluralRule.Zero;
        }
        if (num == 1) {
            return Sydalio.PluralRule.One;
        }
        if (n10 == 1 && n100 != 11) {
            return Sydalio.PluralRule.One;
        }
        return Sydalio.PluralRule.Many;
    }

    public static Sydalio.PluralRule pluralRuleOpen(int num)
    {
        return Sydalio.PluralRule.Other;
    }

    public static Sydalio.PluralRule pluralRuleNorwegianBokmal(int num) //Nob
    {
        return (num == 1 ? Sydalio.PluralRule.One : Sydalio.PluralRule.Other);
    }

    public static Sydalio.PluralRule pluralRuleNorwegianNynorsk(int num) //Nno
    {
        return (num == 1 ? Sydalio.PluralRule.One : Sydalio.PluralRule.Other);
    }

    public static Sydalio.PluralRule pluralRulePolish(int num) //Pol
    {
        Sydalio.PluralRule rval = Sydalio.PluralRule.Other;
        // Only 1 itself is One, so 21 ends as Many. Counts with 12 to 14 mod 100 are Many, other
        // endings of 2 to 4 are Few (22, 104), and the rest are Many (0, 5, 11).
        if (num == 1) {
            return Sydalio.PluralRule.One;
        }
        int n10 = num % 10;
        int n100 = num % 100;
        if (n100 == 12 || n100 == 13 || n100 == 14) {
            rval = Sydalio.PluralRule.Many;
        }
        else if (n10 == 2 || n10 == 3 || n10 == 4) {
            rval = Sydalio.PluralRule.Few;
        }
        else {
            rval = Sydalio.PluralRule.Many;
        }
        return rval;
    }

    public static Sydalio.PluralRule pluralRulePortuguese(int num) //Por
    {
        return (num == 1 ? Sydalio.PluralRule.One : Sydalio.PluralRule.Other);
    }

    public static Sydalio.PluralRule pluralRuleRomanian(int num) //Ron
    {
        int n100 = num % 100;
        // 1 is One; 0 and any count whose last two digits are 2 to 19 are Few (19, 119); the rest,
        // such as 20 or 101, are Other.
        return (num == 1 ? Sydalio.PluralRule.One : (num == 0 || (n100 > 1 && n100 <= 19) ? Sydalio.PluralRule.Few : Sydalio.PluralRule.Other));
    }

    // Russian
    public static Sydalio.PluralRule pluralRuleRussian(int num) //Rus
    {
        int n10 = num % 10;
        int n100 = num % 100;
        // Same steps as the Ukrainian rule: 11 to 14 mod 100 are Many, then a last digit of 1 is
        // One, 2 to 4 is Few, and anything else is Many.
        if (n100 == 11 || n100 == 12 || n100 == 13 || n100 == 14) {
            return Sydalio.PluralRule.Many;
        }
        if (n10 == 1) {
            return Sydalio.PluralRule.One;
        }
        if (n10 == 2 || n10 == 3 || n10 == 4) {
            return Sydalio.PluralRule.Few;
        }
        return Sydalio.PluralRule.Many;
    }

    public static Sydalio.PluralRule pluralRuleOpaque(int num)
    {
        return Sydalio.PluralRule.Other;
    }

    // Languages without an own rule fall back to the English rule
    public static Sydalio.PluralRule pluralRuleForLanguage(int num, String language)
    {
        Sydalio.PluralRule rval = Sydalio.PluralRule.Other;
        // Codes match exactly and case-sensitively, so "EN" or "en-US" reach the English rule in
        // the final else; a null language throws NullPointerException at this first equals.
        if (language.equals("ar")) {
            rval = pluralRuleArabic(num);
        }
        else if (language.equals("ca")) {
            rval = pluralRuleCatalan(num);
        }
        else if (language.equals("hr")) {
            rval = pluralRuleCroatian(num);
        }
        else if (language.equals("cs")) {
            rval = pluralRuleCzech(num);
        }
        else if (language.equals("da")) {
            rval = pluralRuleDanish(num);
        }
        else if (language.equals("nl")) {
            rval = pluralRuleDutch(num);
        }
        else if (language.equals("en")) {
            rval = pluralRuleEnglish(num);
        }
        else if (language.equals("fr")) {
            rval = pluralRuleFrench(num);
        }
        else if (language.equals("de")) {
            rval = pluralRuleGerman(num);
        }
        else if (language.equals("fi")) {
            rval = pluralRuleFinnish(num);
        }
        else if (language.equals("el")) {
            rval = pluralRuleGreek(num);
        }
        else if (language.equals("he")) {
            rval = pluralRuleHebrew(num);
        }
        else if (language.equals("hu")) {
            rval = pluralRuleHungarian(num);
        }
        else if (language.equals("id")) {
            // id, ja, ko and ms all use the invariant rule, so every count is Other for them.
            rval = pluralRuleInvariant(num);
        }
        else if (language.equals("it")) {
            rval = pluralRuleItalian(num);
        }
        else if (language.equals("ja") || language.equals("ko")) {
            rval = pluralRuleInvariant(num);
        }
        else if (language.equals("lv")) {
            rval = pluralRuleLatvian(num);
        }
        else if (language.equals("ms")) {
            rval = pluralRuleInvariant(num);
        }
        else if (language.equals("nb")) {
            rval = pluralRuleNorwegianBokmal(num);
        }
        else if (language.equals("nn")) {
            rval = pluralRuleNorwegianNynorsk(num);
        }
        else if (language.equals("pl")) {
            rval = pluralRulePolish(num);
        }
        else if (language.equals("pt")) {
            rval = pluralRulePortuguese(num);
        }
        else if (language.equals("ro")) {
            rval = pluralRuleRomanian(num);
        }
        else if (language.equals("ru")) {
            rval = pluralRuleRussian(num);
        }
        else if (language.equals("es")) {
            rval = pluralRuleSpanish(num);
        }
        else if (language.equals("sk")) {
            rval = pluralRuleSlovak(num);
        }
        else if (language.equals("sv")) {
            rval = pluralRuleSwedish(num);
        }
        else if (language.equals("th") || language.equals("tr") || language.equals("vi")) {
            // th, tr and vi use pluralRuleSingular, which also gives Other for every count.
            rval = pluralRuleSingular(num);
        }
        else if (language.equals("uk")) {
            rval = pluralRuleUkrainian(num);
        }
        else {
            rval = pluralRuleEnglish(num);
        }
        return rval;
    }

    public static Sydalio.PluralRule pluralRuleFallback(int num, String locale) {
        // locale is ignored; every count goes through the English rule, so only 1 is One.
        return pluralRuleEnglish(num);
    }

    public static Sydalio.PluralRule pluralRuleChinese(int num, String locale)
    {
        Sydalio.PluralRule rval = Sydalio.PluralRule.Other;

        if(locale.startsWith("zh-")) {
            // Chinese has no plural distinction; keep the default rule
        } else if (locale.equals("zh")) {
            // Chinese has no plural distinction; keep the default rule
        }
        return rval;
    }

    public static Sydalio.PluralRule pluralRuleForDevice(ALDeviceUtil device, int num) {
        Sydalio.PluralRule rval = Sydalio.PluralRule.Other;
        // device.localeTag fills the lang parameter and device.language the country parameter, so
        // device.language is the code whose length and value select the rule.
        rval = PluralRules.pluralRuleForLocale(num, device.localeTag, device.language);
        return rval;
    }

    public static HashMap<Sydalio.PluralRule, String> getRuleNames() {
        // Returns the shared map itself, so a change made through it is seen by every caller and
        // through ruleNames.
        return ruleNames;
    }

    public static Sydalio.PluralRule pluralRuleForLocale(int num, String lang, String country) {
        Sydalio.PluralRule rval = Sydalio.PluralRule.Other;
        Sydalio.PluralRule chinesePlural = pluralRuleChinese(num, lang);
        if(chinesePlural != Sydalio.PluralRule.Other) {
            rval = chinesePlural;
        } else {
            // Only the length of country picks the path. Two letters go to pluralRuleForLanguage
            // ("pl" with 22 gives Few) and three letters always use the English rule ("pol" with
            // 22 gives Other). Any other length, empty included, keeps Other, and a null country
            // throws here.
            if (country.length() == 2) {
                rval = PluralRules.pluralRuleForLanguage(num, country);
            }
            else if (country.length() == 3) {
                rval = PluralRules.pluralRuleEnglish(num);
            }
        }
        return rval;
    }

}
